/** Stands in for protolayout's DynamicProto.DynamicInstant (none of its cases is used here). */
package unnamed;

public final class DynamicInstantProto extends ProtoMessage {
}
