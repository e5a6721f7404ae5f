/** Stand-in for Compose's AndroidPaint: an android Paint set from packed colours (argb << 32) and painting styles. */
package unnamed;

import android.graphics.Paint;

public final class PaintWrapper {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        // Takes the top bits as they are; Compose's toArgb first converts colours from other
        // colour spaces to sRGB.
        paint.setColor((int) (color >>> 32));
    }

    /** style: 0 = fill, 1 = stroke. */
    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
