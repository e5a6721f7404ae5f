/** Stands in for protolayout's DynamicProto.AnimatableFixedInt32. */
package unnamed;

public final class ta0 extends ProtoMessage {
    private int fromValue_;
    private int toValue_;
    private AnimationSpecProto animationSpec_;

    public AnimationSpecProto p() { return or(animationSpec_, AnimationSpecProto.class); }
    public int r() { return fromValue_; }
    public int s() { return toValue_; }
    public boolean t() { return animationSpec_ != null; }
}
