/*
 * Dialog button handler on One that deletes every table01 row through One's DatabaseHelper,
 * finishes One, then starts First.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.galrovel.twpension.First;
import com.galrovel.twpension.One;

public final class OneToFirstListener implements DialogInterface.OnClickListener {

    public final One activity;

    public OneToFirstListener(One activity) {this.activity = activity;}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.database.deleteAll();
        // finish() only schedules teardown, so startActivity on the next lines still runs from
        // this activity.
        activity.finish();
        Intent intent = new Intent();
        intent.setClass(activity, First.class);
        activity.startActivity(intent);
    }
}
