package ui.dialog;

import android.content.DialogInterface;
import android.widget.Toast;

import com.galrovel.twpension.First;

/**
 * Deletes all rows, confirms with a toast and redraws First without leaving it.
 */
public final class DeleteDataListener implements DialogInterface.OnClickListener {

    public final First activity;

    public DeleteDataListener(First activity) {this.activity = activity;}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.database.deleteAll();
        Toast.makeText(activity.getApplicationContext(), "資料已刪除 !", Toast.LENGTH_SHORT).show();
        // Re-query after deleting so that showRecords draws the now-empty latest list instead of
        // stale rows; the old cursor is closed first.
        activity.records.close();
        activity.records = activity.database.findLatest();
        activity.showRecords(activity.records);
    }
}
