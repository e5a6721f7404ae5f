/** Stands in for protolayout's ColorProto.LinearGradient. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LinearGradientProto extends ProtoMessage {
    private List<ColorStopProto> colorStops_ = new ArrayList<>();
    private OffsetDimensionProto startX_;
    private OffsetDimensionProto startY_;
    private OffsetDimensionProto endX_;
    private OffsetDimensionProto endY_;

    public List<ColorStopProto> getColorStops() { return Collections.unmodifiableList(colorStops_); }
    public void addColorStops(ColorStopProto value) { value.getClass(); colorStops_.add(value); }
    public boolean hasStartX() { return startX_ != null; }
    public OffsetDimensionProto getStartX() { return or(startX_, OffsetDimensionProto.class); }
    public boolean hasStartY() { return startY_ != null; }
    public OffsetDimensionProto getStartY() { return or(startY_, OffsetDimensionProto.class); }
    public boolean hasEndX() { return endX_ != null; }
    public OffsetDimensionProto getEndX() { return or(endX_, OffsetDimensionProto.class); }
    public boolean hasEndY() { return endY_ != null; }
    public OffsetDimensionProto getEndY() { return or(endY_, OffsetDimensionProto.class); }
    /**
     * Only startX has a setter here, so startY, endX and endY always read as defaults.
     * Protolayout's LinearGradient sets all four.
     */
    public void setStartX(OffsetDimensionProto value) { value.getClass(); startX_ = value; }
}
