/** Stands in for protolayout's DynamicProto.DynamicFloat (oneof: animatable dynamic, animatable fixed or arithmetic). */
package unnamed;

public final class DynamicFloatProto extends ProtoMessage {
    ProtoMessage inner_;

    public static ProtoBuilder G() { return defaultInstance(DynamicFloatProto.class).createBuilder(); }
    public void H(pa0 value) { value.getClass(); inner_ = value; }
    public void I(sa0 value) { value.getClass(); inner_ = value; }
    public void J(ua0 value) { value.getClass(); inner_ = value; }
}
