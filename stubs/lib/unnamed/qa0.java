/** Stands in for protolayout's DynamicProto.AnimatableDynamicInt32. */
package unnamed;

public final class qa0 extends ProtoMessage {
    private DynamicInt32Proto input_;
    private AnimationSpecProto animationSpec_;

    public AnimationSpecProto p() { return or(animationSpec_, AnimationSpecProto.class); }
    public DynamicInt32Proto r() { return or(input_, DynamicInt32Proto.class); }
    public boolean s() { return animationSpec_ != null; }
    public boolean t() { return input_ != null; }
}
