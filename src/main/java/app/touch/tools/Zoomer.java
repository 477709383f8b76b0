package app.touch.tools;

import app.touch.host.ZoomHost;
import app.touch.host.ZoomHostImpl;
import app.touch.state.ZoomState;

/**
 * Scales a host's visible range about its centre.
 */
public class Zoomer {
    public final ZoomHost host;
    public final boolean zoomIn;
    public float zoomRate;

    public Zoomer(ZoomHost host, boolean zoomIn, float zoomRate) {
        this.host = host;
        this.zoomIn = zoomIn;
        this.zoomRate = zoomRate;
    }

    /**
     * Zooming in divides the range by zoomRate, zooming out multiplies it.
     *
     * @param axis 0 both axes, 1 the x-axis, 2 the y-axis
     */
    public void apply(int axis) {
        ZoomState state = ((ZoomHostImpl) host).zoomState;
        float factor = zoomIn ? 1 / zoomRate : zoomRate;
        if (axis != 2) {
            float centre = (state.minX + state.maxX) / 2;
            float half = (state.maxX - state.minX) / 2 * factor;
            state.minX = centre - half;
            state.maxX = centre + half;
        }
        if (axis != 1) {
            float centre = (state.minY + state.maxY) / 2;
            float half = (state.maxY - state.minY) / 2 * factor;
            state.minY = centre - half;
            state.maxY = centre + half;
        }
    }
}
