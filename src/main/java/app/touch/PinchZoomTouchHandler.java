package app.touch;

import android.graphics.RectF;
import android.view.MotionEvent;

import app.touch.host.ZoomHost;
import app.touch.host.ZoomHostBase;
import app.touch.host.ZoomHostImpl;
import app.touch.state.ZoomState;
import app.touch.tools.Panner;
import app.touch.tools.Zoomer;

/**
 * Class for handling touch events for pinchzoom
 */
public class PinchZoomTouchHandler implements TouchHandler {

    public ZoomView view;
    public Zoomer zoomer;
    public Panner panner;
    /**
     * These hold the last positions of the first and second finger. startX/startY become -1 after
     * a pointer lifts, and secondX/secondY are 0 when no second finger is tracked.
     */
    public float startX, secondX;
    public float startY, secondY;
    public ZoomState zoomState;
    public RectF zoomBounds = new RectF();

    /**
     * Initializes the pinch zoom touch handler
     *
     * @param view The view that this touch handler is responding to
     * @param host The zoomhost the view uses
     */
    public PinchZoomTouchHandler(ZoomView view, ZoomHost host) {
        this.view = view;
        this.zoomBounds = view.getZoomRectangle();
        // Only ZoomHostImpl supplies a zoom state. Any other host must be a ZoomHostBase, or the
        // cast throws ClassCastException.
        if (host instanceof ZoomHostImpl) {
            this.zoomState = ((ZoomHostImpl) host).zoomState;
        } else {
            // any other host has to be a ZoomHostBase, which brings no zoom state
            ZoomHostBase baseHost = (ZoomHostBase) host;
            zoomState = null;
        }
        if (zoomState != null && zoomState.isPanEnabled()) {
            // panner and zoomer exist only when their feature was enabled at construction. onTouch
            // checks the same flags before using them.
            panner = new Panner(host);
        }
        if (zoomState != null && zoomState.isZoomEnabled()) {
            zoomer = new Zoomer(host, true, 1.0f);
        }
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        boolean eventConsumed = false;
        if (zoomState != null && action == MotionEvent.ACTION_MOVE) {
            // Both coordinates negative means a pointer lifted, so moves are ignored until the
            // next ACTION_DOWN.
            if (startX >= 0 || startY >= 0) {
                // A finger is on the screen
                float finger1X = event.getX(0);
                float finger1Y = event.getY(0);
                if (event.getPointerCount() > 1 && (secondX >= 0 || secondY >= 0)
                        && zoomState.isZoomEnabled()) {
                    // Two fingers are on the screen.
                    float finger2X = event.getX(1);
                    float finger2Y = event.getY(1);
                    float currentFingerDiffX = Math.abs(finger1X - finger2X);
                    float currentFingerDiffY = Math.abs(finger1Y - finger2Y);
                    float initialFingerDiffX = Math.abs(startX - secondX);
                    float initialFingerDiffY = Math.abs(startY - secondY);
                    // These are the slopes dy/dx of each finger's movement since the last event.
                    // 0.25 is about tan 14° and 3.73 about tan 75°, so dx 40 with dy 8 gives 0.2
                    // and counts as horizontal. A dx of 0 gives Infinity, which counts as the
                    // y-axis. No movement at all gives NaN, which fails both tests and falls to
                    // the diagonal branch.
                    float finger1Slope = Math.abs(finger1Y - startY)
                            / Math.abs(finger1X - startX);
                    float finger2Slope = Math.abs(finger2Y - secondY)
                            / Math.abs(finger2X - secondX);
                    // Check if both fingers moved mostly along the same axis,
                    // i.e. if the slope of each finger's movement is within
                    // about 15 degrees of that axis
                    if (secondX == 0 && secondY == 0) {
                        // The second finger was not tracked yet: this move only takes its place.
                    } else if (finger1Slope <= 0.25 && finger2Slope <= 0.25) {
                        // They moved along the x-axis.
                        applyScale(currentFingerDiffX / initialFingerDiffX, 1);
                    } else if (finger1Slope >= 3.73 && finger2Slope >= 3.73) {
                        // They moved along the y-axis.
                        applyScale(currentFingerDiffY / initialFingerDiffY, 2);
                    } else {
                        // They moved diagonally
                        // Use the distance that moved the most to apply
                        // scale
                        if (Math.abs(finger1X - startX) >= Math.abs(finger1Y - startY)) {
                            // Diagonal moves scale both axes, using the ratio from whichever axis
                            // finger 1 moved further along.
                            applyScale(currentFingerDiffX / initialFingerDiffX, 0);
                        } else {
                            applyScale(currentFingerDiffY / initialFingerDiffY, 0);
                        }
                    }
                    // Positions are stored per event, so each ratio compares against the previous
                    // move rather than the gesture start.
                    secondX = finger2X;
                    secondY = finger2Y;
                } else if (zoomState.isPanEnabled()) {
                    // A finger is moved, drag the canvas.
                    panner.apply(startX, startY, finger1X, finger1Y);
                    secondX = 0; // no more second finger
                    secondY = 0; // no more second finger
                }
                startX = finger1X;
                startY = finger1Y;
                // Repaint once per handled move, after panning or zooming.
                view.repaint();
                // consume the event, so that nothing other than this
                // touch handler reacts to this (e.g. to prevent
                // scrolling while zooming or panning)
                eventConsumed = true;
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            startX = event.getX(0);
            startY = event.getY(0);
            if (zoomState != null && zoomState.isZoomEnabled()) {
                if (zoomBounds.contains(startX, startY)) {
                    // The zoom area is split into thirds: with left 0 and width 300, x below 100
                    // zooms in, below 200 zooms out, and anything else resets.
                    if (startX < zoomBounds.left + zoomBounds.width() / 3.0f) {
                        if (view.zoomIn != null) {
                            view.zoomIn.apply(0);
                            view.repaint();
                        }
                    } else if (startX < zoomBounds.left + zoomBounds.width() * 2.0f / 3.0f) {
                        if (view.zoomOut != null) {
                            view.zoomOut.apply(0);
                            view.repaint();
                        }
                    } else {
                        view.zoomReset();
                    }
                    // Any tap inside the zoom area is consumed, even if zoomIn or zoomOut is null.
                    eventConsumed = true;
                }
            }
        } else if (action == MotionEvent.ACTION_UP) {
            startX = 0;
            startY = 0;
            secondX = 0;
            secondY = 0;
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            // -1 rather than 0 marks a lifted pointer, so the following MOVE events are ignored.
            startX = -1;
            startY = -1;
            secondX = 0;
            secondY = 0;
        }
        // With clicks disabled, every event is reported as handled; a host with no zoom state
        // handles none.
        return eventConsumed || (zoomState != null && !zoomState.clickEnabled);
    }

    /**
     * Applies the scale factor to the zoomer, and zooms if necessary
     *
     * @param scaleFactor The scale factor to apply
     * @param zoomType    The type of zoom: 0 both axes, 1 x-axis, 2 y-axis
     */
    public final void applyScale(float scaleFactor, int zoomType) {
        // The ratio is clamped to [0.9, 1.1] but only applied when strictly inside it. For
        // example, 1.05 zooms, while 1.3 clamps to 1.1 and is dropped, as is 0.5.
        float minResult = 0.9f;
        float maxResult = 1.1f;
        float result = scaleFactor;
        result = Math.max(result, minResult); // at least 0.9
        result = Math.min(result, maxResult); // at most 1.1
        if (result > minResult && result < maxResult) {
            zoomer.zoomRate = result;
            zoomer.apply(zoomType);
        }
    }
}
