/** Stands in for protolayout's AnimationParameterProto.Easing (oneof: cubic bezier). */
package unnamed;

public final class EasingProto extends ProtoMessage {
    private CubicBezierEasingProto cubicBezier_;

    public boolean hasCubicBezier() { return cubicBezier_ != null; }
    public CubicBezierEasingProto getCubicBezier() { return or(cubicBezier_, CubicBezierEasingProto.class); }
    public void setCubicBezier(CubicBezierEasingProto value) { value.getClass(); cubicBezier_ = value; }
}
