/*
 * Dialog button handler that closes the First activity's database connection, starts MainActivity,
 * then finishes First, leaving the rows of table01 in place.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.galrovel.twpension.First;
import com.galrovel.twpension.MainActivity;

public final class FirstToMainListener implements DialogInterface.OnClickListener {

    public final First activity;

    public FirstToMainListener(First activity) {this.activity = activity;}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closed because First is about to finish, and nothing on this path opens it again.
        activity.database.database.close();

        //*** 메인 화면으로 넘기기
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);

        //***자기를 종료한다.
        activity.finish();
    }
}
