package app.touch;

import android.view.MotionEvent;

/**
 * Reacts to the touch events of a ZoomView.
 */
public interface TouchHandler {

    /**
     * @return true when the event was handled
     */
    boolean onTouch(MotionEvent event);
}
