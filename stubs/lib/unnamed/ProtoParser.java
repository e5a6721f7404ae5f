/** Stands in for protobuf-lite's Parser (only a type here; ProtoMessage.parseFrom parses). */
package unnamed;

public class ProtoParser {
}
