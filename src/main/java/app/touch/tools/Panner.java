package app.touch.tools;

import android.graphics.RectF;

import app.touch.host.ZoomHost;
import app.touch.host.ZoomHostImpl;
import app.touch.state.ZoomState;

/**
 * Moves a host's visible range with a dragging finger.
 */
public class Panner {
    public final ZoomHost host;

    public Panner(ZoomHost host) {
        this.host = host;
    }

    /**
     * Moves the range by the finger's movement, turned from pixels into range units. A drag to the
     * right shows what lies to the left; screen y grows downward, so a drag down shows what lies
     * above.
     */
    public void apply(float oldX, float oldY, float newX, float newY) {
        ZoomState state = ((ZoomHostImpl) host).zoomState;
        RectF area = host.getPlotArea();
        float dx = (newX - oldX) * (state.maxX - state.minX) / area.width();
        float dy = (newY - oldY) * (state.maxY - state.minY) / area.height();
        state.minX -= dx;
        state.maxX -= dx;
        state.minY += dy;
        state.maxY += dy;
    }
}
