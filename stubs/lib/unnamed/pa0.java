/** Stands in for protolayout's DynamicProto.AnimatableDynamicFloat. */
package unnamed;

public final class pa0 extends ProtoMessage {
    private DynamicFloatProto input_;
    private AnimationSpecProto animationSpec_;

    public AnimationSpecProto p() { return or(animationSpec_, AnimationSpecProto.class); }
    public DynamicFloatProto r() { return or(input_, DynamicFloatProto.class); }
    public boolean s() { return animationSpec_ != null; }
    public boolean t() { return input_ != null; }
}
