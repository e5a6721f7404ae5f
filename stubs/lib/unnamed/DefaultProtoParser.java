package unnamed;

/** Stands in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser (created, never called here). */
public final class DefaultProtoParser extends ProtoParser {
}
