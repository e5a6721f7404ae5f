/** Stands in for protolayout's DynamicProto.DynamicString (oneof: concat). */
package unnamed;

public final class DynamicStringProto extends ProtoMessage {
    ProtoMessage inner_;
}
