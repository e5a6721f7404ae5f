/** Stands in for protolayout's DynamicProto.AnimatableFixedFloat. */
package unnamed;

public final class sa0 extends ProtoMessage {
    private float fromValue_;
    private float toValue_;
    private AnimationSpecProto animationSpec_;

    public AnimationSpecProto p() { return or(animationSpec_, AnimationSpecProto.class); }
    public float r() { return fromValue_; }
    public float s() { return toValue_; }
    public boolean t() { return animationSpec_ != null; }
}
