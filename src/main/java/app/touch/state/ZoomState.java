package app.touch.state;

/**
 * The pan, zoom and click settings of a zoomable view, and the range it shows.
 */
public class ZoomState {
    public boolean panEnabled = true;
    public boolean zoomEnabled = true;
    /**
     * With clicks enabled, events that panning and zooming leave alone are passed on.
     */
    public boolean clickEnabled;

    /** The visible range. */
    public float minX, maxX, minY, maxY;
    /** The range it started from, for a reset. */
    public final float startMinX, startMaxX, startMinY, startMaxY;

    public ZoomState(float minX, float maxX, float minY, float maxY) {
        this.minX = startMinX = minX;
        this.maxX = startMaxX = maxX;
        this.minY = startMinY = minY;
        this.maxY = startMaxY = maxY;
    }

    public boolean isPanEnabled() {
        return panEnabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    /** Back to the range it started from. */
    public void reset() {
        minX = startMinX;
        maxX = startMaxX;
        minY = startMinY;
        maxY = startMaxY;
    }
}
