/** Stand-in for the wear curved-text drawing delegate: lays text along an arc path and draws it. */
package unnamed;

import android.graphics.Canvas;
import android.text.TextPaint;

public interface AndroidNodeContract {
    void drawTextOnPath(Canvas canvas, String text, TextPaint paint);

    void drawTextArc(long center, float radius, boolean clockwise, float sweep, float startAngle, String text,
                     TextPaint paint, float offset);
}
