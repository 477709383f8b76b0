package app.touch;

import android.graphics.RectF;
import android.view.MotionEvent;

import app.touch.host.ZoomHost;
import app.touch.host.ZoomHostBase;
import app.touch.host.ZoomHostImpl;
import app.touch.state.ZoomState;
import app.touch.tools.Panner;

/**
 * Touch handler for single-finger panning and tapping the zoom area.
 */
public class PanZoomTouchHandler implements TouchHandler {

    public ZoomView view;
    public Panner panner;
    public float startX;
    public float startY;
    public ZoomState zoomState;
    public RectF zoomBounds = new RectF();

    /**
     * Initializes the pan zoom touch handler
     *
     * @param view The view that this touch handler is responding to
     * @param host The zoomhost the view uses
     */
    public PanZoomTouchHandler(ZoomView view, ZoomHost host) {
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
            // panner is only created when panning is enabled. The move branch checks the same flag
            // before using it.
            panner = new Panner(host);
        }
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        int action = event.getAction();
        boolean eventConsumed = false;
        if (zoomState != null && action == MotionEvent.ACTION_MOVE) {
            // startX/startY hold the last position of pointer 0, which is what getX() and getY()
            // read.
            if (startX >= 0 || startY >= 0) {
                // A finger is on the screen
                float fingerX = event.getX();
                float fingerY = event.getY();
                if (zoomState.isPanEnabled()) {
                    // Drag the canvas
                    panner.apply(startX, startY, fingerX, fingerY);
                }

                // Pan deltas are measured from the previous event, so the stored position is
                // updated on every move.
                startX = fingerX;
                startY = fingerY;
                view.repaint();
                // consume the event, so that nothing other than this
                // touch handler reacts to this (e.g. to prevent
                // scrolling while zooming or panning)
                eventConsumed = true;
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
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
                    eventConsumed = true;
                }
            }
        } else if (action == MotionEvent.ACTION_UP) {
            startX = 0;
            startY = 0;
        }
        // With clicks disabled, every event is reported as handled; a host with no zoom state
        // handles none.
        return eventConsumed || (zoomState != null && !zoomState.clickEnabled);
    }
}
