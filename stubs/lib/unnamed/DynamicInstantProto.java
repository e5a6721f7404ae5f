package unnamed;

/** Stands in for protolayout's DynamicProto.DynamicInstant (none of its cases is used here). */
public final class DynamicInstantProto extends ProtoMessage {
}
