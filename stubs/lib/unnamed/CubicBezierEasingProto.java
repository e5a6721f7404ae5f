/** Stands in for protolayout's AnimationParameterProto.CubicBezierEasing. */
package unnamed;

public final class CubicBezierEasingProto extends ProtoMessage {
    private float x1_;
    private float y1_;
    private float x2_;
    private float y2_;

    public float getX1() { return x1_; }
    public float getY1() { return y1_; }
    public float getX2() { return x2_; }
    public float getY2() { return y2_; }
}
