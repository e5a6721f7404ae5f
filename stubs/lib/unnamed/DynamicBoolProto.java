/** Stands in for protolayout's DynamicProto.DynamicBool (oneof: float or int32 comparison). */
package unnamed;

public final class DynamicBoolProto extends ProtoMessage {
    ProtoMessage inner_;

    public static ProtoBuilder E() { return defaultInstance(DynamicBoolProto.class).createBuilder(); }
    public void G(ya0 value) { value.getClass(); inner_ = value; }
    public void H(za0 value) { value.getClass(); inner_ = value; }
}
