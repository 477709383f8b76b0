package com.galrovel.twpension;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import ui.dialog.DatabaseHelper;

/**
 * Test helper: walks the screens as the app joins them, and reads the rows they write.
 */
final class Screens {

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that from started last, checking that it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a button of the dialog shown last. */
    static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        idle();
    }

    /** MainActivity → One → First, with no rows yet. */
    static First first() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btn1).performClick();
        return next(next(main, One.class), First.class);
    }

    /** Fills First's form, picks a salary grade and presses 建立. */
    static void fill(First first, String year, String month, String rate, String self, String lumpSum,
                     int grade) {
        ((EditText) first.findViewById(R.id.ed2)).setText(year);
        ((EditText) first.findViewById(R.id.ed3)).setText(month);
        ((EditText) first.findViewById(R.id.ed4)).setText(rate);
        ((EditText) first.findViewById(R.id.ed5)).setText(self);
        ((EditText) first.findViewById(R.id.ed6)).setText(lumpSum);
        ((Spinner) first.findViewById(R.id.spnPrefer)).setSelection(grade);
        idle();
        first.findViewById(R.id.Rbtn).performClick();
        idle();
    }

    /** Builds rows from year/month with 6 % and a lump sum of 100,000, and opens Second. */
    static Second build(String year, String month, int grade) {
        First first = first();
        fill(first, year, month, "6", "0", "100000", grade);
        return next(first, Second.class);
    }

    /** Rows First writes from ROC year/month through last month. */
    static int monthsSince(int year, int month) {
        Calendar now = Calendar.getInstance();
        return (now.get(Calendar.YEAR) - 1911 - year) * 12 + now.get(Calendar.MONTH) + 1 - month;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static DatabaseHelper database(Activity activity) {
        DatabaseHelper database = new DatabaseHelper(activity);
        database.open();
        return database;
    }

    /** Row id's year, month and balance text: "110/2 114,466". */
    static String row(DatabaseHelper database, int id) {
        Cursor cursor = database.findById(id);
        return cursor.getInt(1) + "/" + cursor.getInt(2) + " " + cursor.getString(10);
    }
}
