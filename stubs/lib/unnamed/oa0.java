/** Stands in for protolayout's DynamicProto.AnimatableDynamicColor. */
package unnamed;

public final class oa0 extends ProtoMessage {
    private DynamicColorProto input_;
    private AnimationSpecProto animationSpec_;

    public AnimationSpecProto p() { return or(animationSpec_, AnimationSpecProto.class); }
    public DynamicColorProto r() { return or(input_, DynamicColorProto.class); }
    public boolean s() { return animationSpec_ != null; }
    public boolean t() { return input_ != null; }
}
