package unnamed;

/** Stands in for protolayout's DynamicProto.DynamicString (oneof: concat). */
public final class DynamicStringProto extends ProtoMessage {
    ProtoMessage inner_;

    public void setConcatOperation(bb0 value) { value.getClass(); inner_ = value; }
}
