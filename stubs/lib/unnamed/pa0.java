/** Stands in for protolayout's DynamicProto.AnimatableDynamicFloat. */
package unnamed;

public final class pa0 extends ProtoMessage {
    private ob0 input_;
    private AnimationSpecProto animationSpec_;

    public AnimationSpecProto p() { return or(animationSpec_, AnimationSpecProto.class); }
    public ob0 r() { return or(input_, ob0.class); }
    public boolean s() { return animationSpec_ != null; }
    public boolean t() { return input_ != null; }
}
