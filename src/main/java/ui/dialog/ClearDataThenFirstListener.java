/*
 * Dialog button handler that deletes every table01 row through First's DatabaseHelper, closes that
 * helper's connection, then starts First again with an explicit intent.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.galrovel.twpension.First;

public final class ClearDataThenFirstListener implements DialogInterface.OnClickListener {

    public final First.ClearDataListener target;

    public ClearDataThenFirstListener(First.ClearDataListener target) {this.target = target;}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        target.first.database.deleteAll();
        // Closed only after deleteAll, because deleteAll runs its SQL through this same
        // connection.
        target.first.database.database.close();

        Intent intent = new Intent();
        intent.setClass(target.first, First.class);
        target.first.startActivity(intent);
    }
}
