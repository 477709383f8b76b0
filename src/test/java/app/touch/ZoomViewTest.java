package app.touch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.touch.host.ZoomHost;
import app.touch.host.ZoomHostBase;
import app.touch.host.ZoomHostImpl;
import app.touch.state.ZoomState;

/**
 * A 300 x 300 ZoomView over the range 0..100 on both axes; its zoom buttons fill (150, 250) to
 * (300, 300): in, out and reset, 50 pixels each.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomViewTest {
    ZoomState state = new ZoomState(0, 100, 0, 100);

    ZoomView view(boolean multitouch) {
        return view(multitouch, new ZoomHostImpl(state));
    }

    static ZoomView view(boolean multitouch, ZoomHost host) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, multitouch);
        ZoomView view = new ZoomView(app, host);
        view.layout(0, 0, 300, 300);
        return view;
    }

    /** Sends an event with one pointer per x, y pair. */
    static boolean touch(ZoomView view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return view.onTouchEvent(MotionEvent.obtain(now, now, action, count, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    void assertRange(float minX, float maxX, float minY, float maxY) {
        assertEquals(minX, state.minX, 0.01);
        assertEquals(maxX, state.maxX, 0.01);
        assertEquals(minY, state.minY, 0.01);
        assertEquals(maxY, state.maxY, 0.01);
    }

    @Test
    public void onePointerPansAndTapsTheZoomThirds() {
        ZoomView view = view(false);
        assertTrue(view.touchHandler instanceof PanZoomTouchHandler);
        // A drag right and up by 30 pixels, a tenth of the view: what lies left and below shows.
        touch(view, MotionEvent.ACTION_DOWN, 60, 60);
        touch(view, MotionEvent.ACTION_MOVE, 90, 30);
        touch(view, MotionEvent.ACTION_UP, 90, 30);
        assertRange(-10, 90, -10, 90);
        touch(view, MotionEvent.ACTION_DOWN, 160, 275);
        assertRange(6.67f, 73.33f, 6.67f, 73.33f);
        touch(view, MotionEvent.ACTION_DOWN, 210, 275);
        assertRange(-10, 90, -10, 90);
        touch(view, MotionEvent.ACTION_DOWN, 280, 275);
        assertRange(0, 100, 0, 100);
    }

    @Test
    public void twoPointersZoomTheAxisTheyMoveAlong() {
        ZoomView view = view(true);
        assertTrue(view.touchHandler instanceof PinchZoomTouchHandler);
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // The first move with two fingers only takes the second finger's place.
        touch(view, MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
        assertRange(0, 100, 0, 100);
        // Apart along x, from 100 to 104 pixels: x shrinks by 1.04 about its centre.
        touch(view, MotionEvent.ACTION_MOVE, 98, 100, 202, 100);
        assertRange(1.92f, 98.08f, 0, 100);
        // The second finger alone slides 40 pixels down: finger 1 did not move, so no ratio but 1.
        touch(view, MotionEvent.ACTION_MOVE, 98, 100, 202, 140);
        assertRange(1.92f, 98.08f, 0, 100);
        // Apart along y, from 40 to 42 pixels: y shrinks by 1.05.
        state.reset();
        touch(view, MotionEvent.ACTION_MOVE, 98, 99, 202, 141);
        assertRange(0, 100, 2.38f, 97.62f);
        // Diagonally, both fingers 3 pixels each way: both axes, by the x ratio 110 / 104.
        touch(view, MotionEvent.ACTION_MOVE, 95, 96, 205, 144);
        assertEquals(100 / (110f / 104), state.maxX - state.minX, 0.01);
        assertEquals(95.24f / (110f / 104), state.maxY - state.minY, 0.01);
        // One finger pans.
        state.reset();
        touch(view, MotionEvent.ACTION_MOVE, 125, 96);
        assertRange(-10, 90, 0, 100);
    }

    @Test
    public void pinchRatiosOutsideTheBandAreDropped() {
        ZoomView view = view(true);
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
        // 100 to 110 pixels apart is 1.1, at the band's edge; 110 to 80 is 0.73.
        touch(view, MotionEvent.ACTION_MOVE, 95, 100, 205, 100);
        touch(view, MotionEvent.ACTION_MOVE, 110, 100, 190, 100);
        assertRange(0, 100, 0, 100);
        // 80 to 84 is 1.05, inside it.
        touch(view, MotionEvent.ACTION_MOVE, 108, 100, 192, 100);
        assertEquals(100 / 1.05f, state.maxX - state.minX, 0.01);
    }

    @Test
    public void movesAreIgnoredAfterAPointerLifts() {
        ZoomView view = view(true);
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
        touch(view, MotionEvent.ACTION_POINTER_UP, 100, 100, 200, 100);
        touch(view, MotionEvent.ACTION_MOVE, 98, 100, 202, 100);
        touch(view, MotionEvent.ACTION_MOVE, 130, 100);
        assertRange(0, 100, 0, 100);
        // The next finger down pans again.
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 130, 100);
        assertRange(-10, 90, 0, 100);
    }

    @Test
    public void withClicksEnabledUnhandledEventsArePassedOn() {
        for (boolean multitouch : new boolean[] {false, true}) {
            ZoomView view = view(multitouch);
            assertTrue(touch(view, MotionEvent.ACTION_DOWN, 60, 60));
            state.clickEnabled = true;
            assertFalse(touch(view, MotionEvent.ACTION_DOWN, 60, 60));
            assertTrue(touch(view, MotionEvent.ACTION_DOWN, 280, 275));
            state.clickEnabled = false;
        }
    }

    @Test
    public void aHostWithoutZoomStatePassesEveryEventOn() {
        for (boolean multitouch : new boolean[] {false, true}) {
            ZoomView view = view(multitouch, new ZoomHostBase());
            assertFalse(touch(view, MotionEvent.ACTION_DOWN, 280, 275));
            assertFalse(touch(view, MotionEvent.ACTION_MOVE, 250, 275));
        }
    }
}
