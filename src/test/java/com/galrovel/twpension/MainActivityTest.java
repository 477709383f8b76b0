/*
 * Robolectric tests of MainActivity's four buttons and where each leads. The first button goes
 * through One, which asks before deleting rows only when rows exist and otherwise goes straight to
 * First. The fourth button opens a dialog whose positive answer opens the app's store page. Each
 * test opens its own MainActivity, and next() takes the newest started activity, so every click
 * must be followed by next() before the following click is checked.
 */
package com.galrovel.twpension;

import static com.galrovel.twpension.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFourButtonsUnderTheActionBar() {
        MainActivity main = open(MainActivity.class);
        assertTrue(main.getActionBar().isShowing());
        assertEquals("勞工退休金專戶月領試算", main.getTitle().toString());
        assertEquals("資料建立/刪除", text(main, R.id.btn1));
        assertEquals("資料修改", text(main, R.id.btn2));
        assertEquals("月領試算", text(main, R.id.btn3));
        assertEquals("評分", text(main, R.id.btn4));
        // next() takes Second's intent off the started list, which leaves Four as the only thing
        // for the following check to find.
        main.findViewById(R.id.btn2).performClick();
        next(main, Second.class);
        main.findViewById(R.id.btn3).performClick();
        // Only the started class is checked here; Four itself is not built.
        assertEquals(Four.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneAsksBeforeRowsAreRebuilt() {
        // Creates rows so One has something to delete and must ask first.
        build("114", "1", 0);
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btn1).performClick();
        One one = next(main, One.class);
        // Declining keeps the rows and returns to MainActivity; a maximum id above 0 shows the
        // rows survived.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(one.isFinishing());
        next(one, MainActivity.class);
        assertTrue(one.database.findMaxId() > 0);

        main.findViewById(R.id.btn1).performClick();
        one = next(main, One.class);
        // Accepting deletes every row, so the maximum id drops to 0 and First then reports that
        // there is no data.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(one.isFinishing());
        assertEquals(0, one.database.findMaxId());
        First first = next(one, First.class);
        assertEquals("目前無資料 !", text(first, R.id.text1));
    }

    @Test
    public void oneWithoutRowsOpensFirst() {
        // With an empty database One finishes at once and shows no dialog.
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btn1).performClick();
        One one = next(main, One.class);
        assertTrue(one.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        next(one, First.class);
    }

    @Test
    public void rateDialogOpensTheStorePage() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btn4).performClick();
        // Declining only closes the dialog and starts nothing.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.btn4).performClick();
        // Accepting starts an ACTION_VIEW intent for the app's store page.
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.galrovel.twpension",
                intent.getDataString());
    }
}
