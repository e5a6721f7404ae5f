package unnamed;

/** Stands in for protolayout's AnimationParameterProto.CubicBezierEasing. */
public final class CubicBezierEasingProto extends ProtoMessage {
    private float x1_;
    private float y1_;
    private float x2_;
    private float y2_;

    public float getX1() { return x1_; }
    public void setX1(float value) { x1_ = value; }
    public float getY1() { return y1_; }
    public void setY1(float value) { y1_ = value; }
    public float getX2() { return x2_; }
    public void setX2(float value) { x2_ = value; }
    public float getY2() { return y2_; }
    public void setY2(float value) { y2_ = value; }
}
