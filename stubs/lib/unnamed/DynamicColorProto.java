/** Stands in for protolayout's DynamicProto.DynamicColor (oneof: animatable dynamic or fixed). */
package unnamed;

public final class DynamicColorProto extends ProtoMessage {
    ProtoMessage inner_;

    public void setAnimatableFixed(ra0 value) { value.getClass(); inner_ = value; }
}
