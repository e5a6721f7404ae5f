package unnamed;

/** Stands in for protobuf-lite's Parser (only a type here; ProtoMessage.parseFrom parses). */
public class ProtoParser {
}
