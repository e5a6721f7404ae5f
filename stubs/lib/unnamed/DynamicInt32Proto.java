/** Stands in for protolayout's DynamicProto.DynamicInt32 (oneof: animatable dynamic, animatable fixed or arithmetic). */
package unnamed;

public final class DynamicInt32Proto extends ProtoMessage {
    ProtoMessage inner_;
}
