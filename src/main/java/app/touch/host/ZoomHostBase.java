package app.touch.host;

import android.graphics.RectF;

/**
 * A host with no zoom state.
 */
public class ZoomHostBase implements ZoomHost {
    public final RectF plotArea = new RectF();

    @Override
    public RectF getPlotArea() {
        return plotArea;
    }
}
