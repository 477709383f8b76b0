/*
 * Drives Second and Three through Robolectric, then reads the stored rows back to check what a
 * save rewrites. Each test builds from 109/11 with the Screens helpers. Because the list runs
 * newest first, position rows - 2 is row id 2 (December 109) and rows - 4 is id 4 (February 110).
 */
package com.galrovel.twpension;

import static com.galrovel.twpension.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui.dialog.DatabaseHelper;

/**
 * Second's list and Three's editing, on rows that First builds from 109/11 with 30,300 at 6 %.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTest {

    /** Taps the row with position in Second's list and opens it in Three. */
    static Three tap(Second second, int position) {
        ListView list = second.findViewById(R.id.listview02);
        // The click passes the adapter's item id for that position, the same _id that Second's
        // listener forwards; no view is needed.
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
        // Second finishes on a tap, so this is checked before following the activity it started.
        assertTrue(second.isFinishing());
        return next(second, Three.class);
    }

    @Test
    public void secondListsEveryRowNewestFirst() {
        Second second = build("109", "11", 27);
        ListView list = second.findViewById(R.id.listview02);
        int rows = monthsSince(109, 11);
        assertEquals(rows, list.getAdapter().getCount());
        // Column 0 of item 0 is the newest row's id, which equals the row count.
        assertEquals(rows, ((Cursor) list.getAdapter().getItem(0)).getInt(0));
        Three three = tap(second, rows - 2);
        assertEquals(2, three.xid);
        assertEquals("109", text(three, R.id.ed12));
        assertEquals("12", text(three, R.id.ed13));
    }

    @Test
    public void saveRewritesTheRowAndEveryLaterOne() {
        Second second = build("109", "11", 27);
        int rows = monthsSince(109, 11);
        Three three = tap(second, rows - 2);
        ((Spinner) three.findViewById(R.id.spnPrefer1)).setSelection(1);
        // Lets the spinner's selection reach Three before the save reads it.
        idle();
        ((EditText) three.findViewById(R.id.ed14)).setText("6");
        ((EditText) three.findViewById(R.id.ed15)).setText("0");
        three.findViewById(R.id.Abtn).performClick();
        assertTrue(three.isFinishing());
        DatabaseHelper database = database(next(three, Second.class));
        // 1,500 at 6 % is 90 a month from December 109 on; January rolls over into 110.
        assertEquals("109/11 101,818", row(database, 1));
        // Row 1 keeps 101,818 because only the edited row and later ones are rewritten; 101,818 +
        // 90 = 101,908.
        assertEquals("109/12 101,908", row(database, 2));
        assertEquals("110/1 101,998", row(database, 3));
        // February 110: 6.9415 % of December's 101,908 is 7,074.
        assertEquals("7,074", database.findById(4).getString(9));
        // 101,998 + 90 + 7,074 = 109,162: February adds its own amount and the interest.
        assertEquals("110/2 109,162", row(database, 4));
        assertEquals("1,500", database.findById(rows).getString(3));
        // Every month after February adds 90, so the last balance is 109,162 + 90 × (rows − 4).
        assertEquals(109162 + 90 * (rows - 4), database.findById(rows).getDouble(11), 0);
    }

    @Test
    public void saveWithoutPickingAGradeKeepsTheRowsOwn() {
        Second second = build("109", "11", 27);
        Three three = tap(second, monthsSince(109, 11) - 2);
        idle();
        three.findViewById(R.id.Abtn).performClick();
        DatabaseHelper database = database(next(three, Second.class));
        assertEquals("30,300", database.findById(2).getString(3));
        // With no grade picked the row keeps 30,300, so the balances match the unedited build.
        assertEquals("109/12 103,636", row(database, 2));
        assertEquals("110/2 114,466", row(database, 4));
    }

    @Test
    public void savingAFebruaryTakesInterestOnDecember() {
        Second second = build("109", "11", 27);
        Three three = tap(second, monthsSince(109, 11) - 4);
        ((Spinner) three.findViewById(R.id.spnPrefer1)).setSelection(1);
        idle();
        three.findViewById(R.id.Abtn).performClick();
        DatabaseHelper database = database(next(three, Second.class));
        // January's 105,454 + 90, and 6.9415 % of December's 103,636, 7,194.
        assertEquals("7,194", database.findById(4).getString(9));
        // 105,454 + 90 + 7,194 = 112,738.
        assertEquals("110/2 112,738", row(database, 4));
    }

    @Test
    public void cancelBackAndBadTextLeaveRowsAlone() {
        Second second = build("109", "11", 27);
        int rows = monthsSince(109, 11);
        Three three = tap(second, rows - 2);
        ((EditText) three.findViewById(R.id.ed14)).setText("x");
        three.findViewById(R.id.Abtn).performClick();
        assertEquals("The information is incorrect!", ShadowToast.getTextOfLatestToast());
        assertFalse(three.isFinishing());
        // No activity is started, so the screen stays open on bad text.
        assertNull(shadowOf(three).getNextStartedActivity());

        // Cancel also finishes Three and returns to Second, but writes nothing.
        three.findViewById(R.id.Bbtn).performClick();
        assertTrue(three.isFinishing());
        Three again = tap(next(three, Second.class), rows - 2);
        // Back behaves like cancel.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        DatabaseHelper database = database(next(again, Second.class));
        // Both rows still hold the built values, so neither exit saved.
        assertEquals("109/12 103,636", row(database, 2));
        assertEquals("110/2 114,466", row(database, 4));
    }
}
