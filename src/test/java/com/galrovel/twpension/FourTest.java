/*
 * Robolectric tests of the Four screen, which MainActivity's third button starts. Rows are first
 * created through First's form (via fill or build), then Four's title is checked for the newest
 * balance, its list for one pension row per retirement age, and its about menu for the hand-off to
 * Five and back. Each test starts with its own empty database, so a test without fill or build
 * sees no rows.
 */
package com.galrovel.twpension;

import static com.galrovel.twpension.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.dialog.ItemData;

@RunWith(RobolectricTestRunner.class)
public class FourTest {

    /**
     * Opens MainActivity, clicks its third button and builds whatever activity that click started,
     * failing unless it is Four.
     */
    static Four four() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btn3).performClick();
        return next(main, Four.class);
    }

    @Test
    public void listsThePensionPerAgeFromTheNewestBalance() {
        // A lump sum that brings the newest balance, at 90 a month, to 1,000,000.
        First first = first();
        // The lump sum depends on today's date through monthsSince: if 10 months have passed since
        // 114/1, it is 1,000,000 − 900 = 999,100.
        fill(first, "114", "1", "6", "0", String.valueOf(1000000 - 90 * monthsSince(114, 1)), 0);
        next(first, Second.class);
        Four four = four();
        assertEquals("   專戶總額:1,000,000", four.getTitle().toString());
        ListView list = four.findViewById(R.id.listV_main);
        // Rows run from age 60 at index 0 to the "85歲以上" row at index 25, 26 in all.
        assertEquals(26, list.getAdapter().getCount());
        ItemData age60 = (ItemData) list.getAdapter().getItem(0);
        assertEquals("60歲辦退月領:3,896", age60.name);
        // For example, 3,896 × 12 months × 24 years = 1,122,048.
        assertEquals("可領 24年總計:1,122,048", age60.price);
        ItemData age61 = (ItemData) list.getAdapter().getItem(1);
        assertEquals("61歲辦退月領:3,896", age61.name);
        assertEquals("可領 23年總計:1,122,048", age61.price);
        ItemData age85 = (ItemData) list.getAdapter().getItem(25);
        assertEquals("85歲以上辦退月領:12,314", age85.name);
        // For example, 12,314 × 12 × 7 = 1,034,376.
        assertEquals("可領 7年總計:1,034,376", age85.price);

        shadowOf(four).clickMenuItem(R.id.menu_about);
        // The about item closes Four as it opens Five, so the next call checks that Five was the
        // screen started.
        assertTrue(four.isFinishing());
        next(four, Five.class);
    }

    @Test
    public void withNoRowsTheBalanceIsZero() {
        // No rows were built, so both the total and the first monthly figure read 0.
        Four four = four();
        assertEquals("   專戶總額:0", four.getTitle().toString());
        ItemData age60 = (ItemData) ((ListView) four.findViewById(R.id.listV_main)).getAdapter().getItem(0);
        assertEquals("60歲辦退月領:0", age60.name);
    }

    @Test
    public void instructionsGoBackToFour() {
        // Creates rows so Four has a balance before the instructions screen is opened.
        build("114", "1", 0);
        Four four = four();
        shadowOf(four).clickMenuItem(R.id.menu_about);
        Five five = next(four, Five.class);
        assertEquals("     使用說明", five.getTitle().toString());
        assertTrue(text(five, R.id.txv1).startsWith("勞工退休金專戶月領試算.\n\n"));
        // Back from Five finishes it and starts Four again rather than just returning to a screen
        // still on the stack.
        five.onBackPressed();
        assertTrue(five.isFinishing());
        next(five, Four.class);
    }
}
