package app.touch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.touch.host.ZoomHost;
import app.touch.host.ZoomHostImpl;
import app.touch.tools.Zoomer;

/**
 * Shows a ZoomHost with three zoom buttons at its bottom right: in, out and reset. Touches go to a
 * PinchZoomTouchHandler on a multitouch screen, else to a PanZoomTouchHandler.
 */
public class ZoomView extends View {
    public final ZoomHost host;
    public Zoomer zoomIn;
    public Zoomer zoomOut;
    public final RectF zoomRectangle = new RectF();
    public final TouchHandler touchHandler;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The buttons' colours and words: in, out and reset. */
    public static final int[] BUTTON_COLOURS = {Color.rgb(46, 125, 50), Color.rgb(198, 40, 40), Color.rgb(21, 101, 192)};
    public static final String[] BUTTON_WORDS = {"in", "out", "reset"};

    public ZoomView(Context context, ZoomHost host) {
        super(context);
        this.host = host;
        zoomIn = new Zoomer(host, true, 1.5f);
        zoomOut = new Zoomer(host, false, 1.5f);
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)) {
            touchHandler = new PinchZoomTouchHandler(this, host);
        } else {
            touchHandler = new PanZoomTouchHandler(this, host);
        }
    }

    /** The area of the three zoom buttons; one object, updated on layout. */
    public RectF getZoomRectangle() {
        return zoomRectangle;
    }

    /** Back to the starting range. */
    public void zoomReset() {
        ((ZoomHostImpl) host).zoomState.reset();
        repaint();
    }

    public void repaint() {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        host.getPlotArea().set(0, 0, w, h);
        float size = Math.min(w, h) / 6f;
        zoomRectangle.set(w - 3 * size, h - size, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHandler.onTouch(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = zoomRectangle.height();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 3);
        for (int i = 0; i < 3; i++) {
            float left = zoomRectangle.left + i * size;
            paint.setColor(BUTTON_COLOURS[i]);
            canvas.drawRect(left, zoomRectangle.top, left + size, zoomRectangle.bottom, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(BUTTON_WORDS[i], left + size / 2, zoomRectangle.centerY() + size / 8, paint);
        }
    }
}
