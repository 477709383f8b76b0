package app.touch.host;

import app.touch.state.ZoomState;

/**
 * A host whose range panning and zooming move.
 */
public class ZoomHostImpl extends ZoomHostBase {
    public ZoomState zoomState;

    public ZoomHostImpl(ZoomState zoomState) {
        this.zoomState = zoomState;
    }
}
