/** Stands in for protolayout's DynamicProto.AnimatableFixedColor. */
package unnamed;

public final class ra0 extends ProtoMessage {
    private int fromArgb_;
    private int toArgb_;
    private AnimationSpecProto animationSpec_;

    public AnimationSpecProto p() { return or(animationSpec_, AnimationSpecProto.class); }
    public int r() { return fromArgb_; }
    public int s() { return toArgb_; }
    public boolean t() { return animationSpec_ != null; }
}
