/** Stands in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser (created, never called here). */
package unnamed;

public final class DefaultProtoParser extends ProtoParser {
}
