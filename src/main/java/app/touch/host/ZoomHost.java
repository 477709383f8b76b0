package app.touch.host;

import android.graphics.RectF;

/**
 * What a ZoomView shows.
 */
public interface ZoomHost {

    /**
     * The pixel area that the visible range is drawn in; the view sets it on layout.
     */
    RectF getPlotArea();
}
