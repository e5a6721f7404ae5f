package unnamed;

/** Stands in for protolayout's DynamicProto.DynamicInstant (oneof: fixed). */
public final class DynamicInstantProto extends ProtoMessage {
    ProtoMessage inner_;

    public void setFixed(FixedInstantProto value) { value.getClass(); inner_ = value; }
}
