/*
 * Dialog button handler on MainActivity that opens the app's Google Play listing with an
 * ACTION_VIEW intent, so the system chooses which installed app shows it.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galrovel.twpension.MainActivity;

public final class OpenStoreListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public OpenStoreListener(MainActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Play Store
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.galrovel.twpension");
        // When no installed app can handle this URI, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
