/*
 * Dialog button handler that finishes the One activity and then starts MainActivity. It leaves the
 * stored rows and One's database connection as they are.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.galrovel.twpension.MainActivity;
import com.galrovel.twpension.One;

public final class OneToMainListener implements DialogInterface.OnClickListener {

    public final One activity;

    public OneToMainListener(One activity) {this.activity = activity;}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
