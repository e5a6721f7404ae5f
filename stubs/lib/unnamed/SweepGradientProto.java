/** Stands in for protolayout's ColorProto.SweepGradient. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SweepGradientProto extends ProtoMessage {
    private List<ColorStopProto> colorStops_ = new ArrayList<>();
    private DegreesPropProto startAngle_;
    private DegreesPropProto endAngle_;

    public List<ColorStopProto> getColorStops() { return Collections.unmodifiableList(colorStops_); }
    public void addColorStops(ColorStopProto value) { value.getClass(); colorStops_.add(value); }
    public boolean hasStartAngle() { return startAngle_ != null; }
    public DegreesPropProto getStartAngle() { return or(startAngle_, DegreesPropProto.class); }
    public boolean hasEndAngle() { return endAngle_ != null; }
    public DegreesPropProto getEndAngle() { return or(endAngle_, DegreesPropProto.class); }
}
