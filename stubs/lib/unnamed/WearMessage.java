/** Stands in for protolayout's shaded protobuf AbstractMessageLite: a message that can be written. */
package unnamed;

public abstract class WearMessage {
    public abstract byte[] toByteArray();

    /**
     * The schema is ignored and the whole message is serialized again, whereas protobuf asks the
     * schema for the size and memoizes it.
     */
    public int getSerializedSize(WearSchema schema) { return toByteArray().length; }
}
