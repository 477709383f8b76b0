/*
 * Drives First, which builds one row per month, through the Screens helpers. fill enters year,
 * month, two rates and a lump sum, plus a number, and the tests then read the stored rows or the
 * rewritten fields. They pin the build arithmetic: a fixed monthly amount, the lump sum on row 1,
 * and a February interest on December's balance. They also pin each field's clamp and default, and
 * the confirmation flows for rebuild and delete, answered through the dialog's button constants.
 */
package com.galrovel.twpension;

import static com.galrovel.twpension.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import ui.dialog.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {

    @Test
    public void buildsOneRowAMonthWithFebruaryInterest() {
        Second second = build("109", "11", 27);
        DatabaseHelper database = database(second);
        // There is one row per month from the start on, so the highest id equals the months
        // counted by monthsSince.
        assertEquals(monthsSince(109, 11), database.findMaxId());
        Cursor first = database.findById(1);
        // 30,300 at 6 % is 1,818 a month, on top of the lump sum of 100,000.
        assertEquals("30,300", first.getString(3));
        assertEquals("1,818", first.getString(6));
        // 100,000 + 1,818 = 101,818; each later month adds 1,818, giving 103,636 and 105,454.
        assertEquals("101,818", first.getString(10));
        assertEquals("109/12 103,636", row(database, 2));
        assertEquals("110/1 105,454", row(database, 3));
        // February 110: 6.9415 % of December's 103,636 is 7,194.
        Cursor february = database.findById(4);
        // Column 8 holds February's rate and column 9 the formatted interest.
        assertEquals(6.9415, february.getDouble(8), 0);
        assertEquals("7,194", february.getString(9));
        // 105,454 + 1,818 + 7,194 = 114,466; 103,636 × 6.9415 / 100 = 7,193.9 rounds to 7,194.
        assertEquals("110/2 114,466", row(database, 4));
        // March adds only the 1,818: 114,466 + 1,818 = 116,284.
        assertEquals("110/3 116,284", row(database, 5));
    }

    @Test
    public void februaryInterestCanBeNegative() {
        build("107", "12", 0);
        DatabaseHelper database = database(open(MainActivity.class));
        // 1,500 at 6 % is 90 a month; December rolls over into January of the next year.
        assertEquals("107/12 100,090", row(database, 1));
        assertEquals("108/1 100,180", row(database, 2));
        // February 108: -2.0686 % of December's 100,090 is -2,070.
        assertEquals("-2,070", database.findById(3).getString(9));
        // 100,180 + 90 − 2,070 = 98,200; 100,090 × −2.0686 / 100 = −2,070.5 rounds to −2,070.
        assertEquals("108/2 98,200", row(database, 3));
    }

    @Test
    public void emptyFieldsTakeTheirDefaults() {
        First first = first();
        // With every field empty the build starts at 94/7 with a lump sum of 0, so row 1 is just
        // 90.
        fill(first, "", "", "", "", "", 0);
        assertEquals("7", text(first, R.id.ed3));
        assertEquals("6", text(first, R.id.ed4));
        assertEquals("0", text(first, R.id.ed5));
        assertEquals("0", text(first, R.id.ed6));
        DatabaseHelper database = database(next(first, Second.class));
        assertEquals(monthsSince(94, 7), database.findMaxId());
        assertEquals("94/7 90", row(database, 1));

        // In any other year an empty month starts at January.
        database.deleteAll();
        first = open(First.class);
        fill(first, "113", "", "", "", "", 0);
        assertEquals("1", text(first, R.id.ed3));
        assertEquals(monthsSince(113, 1), database.findMaxId());
        assertEquals("113/1 90", row(database, 1));
    }

    @Test
    public void valuesAreClamped() {
        First first = first();
        // Values below the floor rise to it and values above the cap fall to it: year 80 to 94,
        // month 3 to 7 for that first year, rates 20 to 12 and 9 to 6, and the lump sum to
        // 9,000,000.
        fill(first, "80", "3", "20", "9", "9999999", 0);
        assertEquals("94", text(first, R.id.ed2));
        assertEquals("7", text(first, R.id.ed3));
        assertEquals("12", text(first, R.id.ed4));
        assertEquals("6", text(first, R.id.ed5));
        assertEquals("9,000,000", text(first, R.id.ed6));
        DatabaseHelper database = database(next(first, Second.class));
        // 1,500 at 12 % and 6 % is 180 + 90.
        assertEquals("94/7 9,000,270", row(database, 1));

        database.deleteAll();
        first = open(First.class);
        // Month 13 clamps to 12, and the rows then roll from 113/12 into 114/1.
        fill(first, "113", "13", "6", "0", "0", 0);
        assertEquals("12", text(first, R.id.ed3));
        assertEquals(monthsSince(113, 12), database.findMaxId());
        assertEquals("113/12 90", row(database, 1));
        assertEquals("114/1 180", row(database, 2));

        database.deleteAll();
        first = open(First.class);
        // A year past the current one resets year and month to today, with the year minus 1911.
        // The negative lump sum becomes 0, and no row is written.
        fill(first, "200", "12", "6", "0", "-5", 0);
        Calendar now = Calendar.getInstance();
        assertEquals(String.valueOf(now.get(Calendar.YEAR) - 1911), text(first, R.id.ed2));
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), text(first, R.id.ed3));
        assertEquals("0", text(first, R.id.ed6));
        assertEquals(0, database.findMaxId());
    }

    @Test
    public void badTextWritesNothing() {
        First first = first();
        fill(first, "109", "11", "6x", "0", "0", 0);
        // One unparsable field stops the whole build: a toast appears, no rows are written and no
        // screen is started.
        assertEquals("輸入資料不正確!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, first.database.findMaxId());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void rebuildAsksFirst() {
        build("114", "1", 0);
        First first = open(First.class);
        first.findViewById(R.id.Rbtn).performClick();
        // Declining a rebuild goes back to MainActivity and keeps the rows.
        answer(DialogInterface.BUTTON_NEGATIVE);
        next(first, MainActivity.class);
        assertTrue(first.isFinishing());
        assertTrue(database(first).findMaxId() > 0);

        first = open(First.class);
        first.findViewById(R.id.Rbtn).performClick();
        // Confirming a rebuild deletes every row and reopens First.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, database(first).findMaxId());
        next(first, First.class);
    }

    @Test
    public void deleteAsksFirst() {
        build("114", "1", 0);
        First first = open(First.class);
        first.findViewById(R.id.Qbtn).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        next(first, MainActivity.class);
        assertTrue(first.isFinishing());
        assertTrue(database(first).findMaxId() > 0);

        first = open(First.class);
        first.findViewById(R.id.Qbtn).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Unlike rebuild, a confirmed delete stays on First and shows the empty state.
        assertEquals("資料已刪除 !", ShadowToast.getTextOfLatestToast());
        assertEquals("目前無資料 !", text(first, R.id.text1));
        assertEquals(0, first.database.findMaxId());
        assertFalse(first.isFinishing());
    }

    @Test
    public void showsTheFiveNewestRows() {
        First empty = first();
        assertEquals("目前無資料 !", text(empty, R.id.text1));
        assertEquals("請建立資料 !", ShadowToast.getTextOfLatestToast());

        build("114", "1", 0);
        First first = open(First.class);
        ListView list = first.findViewById(R.id.listview01);
        // Only five rows are listed although more months were built, and item 0 is the newest id.
        assertEquals(5, list.getAdapter().getCount());
        Cursor newest = (Cursor) list.getAdapter().getItem(0);
        assertEquals(monthsSince(114, 1), newest.getInt(0));
    }

    @Test
    public void quitMenuEndsInSix() {
        First first = first();
        // The quit item finishes First and starts Six, which finishes at once.
        shadowOf(first).clickMenuItem(R.id.menu_quit);
        assertTrue(first.isFinishing());
        assertTrue(next(first, Six.class).isFinishing());
    }

    @Test
    public void backFinishesFirst() {
        First first = first();
        first.onBackPressed();
        assertTrue(first.isFinishing());
    }

}
