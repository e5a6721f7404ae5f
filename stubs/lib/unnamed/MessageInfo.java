/** Stands in for protobuf-lite's RawMessageInfo (made, never read here: the codec goes by field numbers). */
package unnamed;

public final class MessageInfo {
    /**
     * Stores nothing; protobuf-lite's RawMessageInfo keeps these arguments for its schema.
     */
    public MessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
    }
}
