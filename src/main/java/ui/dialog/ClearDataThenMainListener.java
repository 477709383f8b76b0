/*
 * Dialog button handler that leaves First for MainActivity without deleting anything: it closes
 * the SQLite connection held by First's DatabaseHelper, starts MainActivity, then finishes First.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.galrovel.twpension.MainActivity;
import com.galrovel.twpension.First;

public final class ClearDataThenMainListener implements DialogInterface.OnClickListener {

    public final First.ClearDataListener target;

    public ClearDataThenMainListener(First.ClearDataListener target) {this.target = target;}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // After this close the helper's database field still refers to the closed connection, so
        // open() has to run again before any later query through it.
        target.first.database.database.close();

        // 메인 화면으로 넘기기
        Intent intent = new Intent();
        intent.setClass(target.first, MainActivity.class);
        target.first.startActivity(intent);

        // 자신을 종료한다.
        target.first.finish();
    }
}
