package unnamed;

/** Stands in for protolayout's DynamicProto.DynamicString (oneof: concat). */
public final class DynamicStringProto extends ProtoMessage {
    ProtoMessage inner_;
}
