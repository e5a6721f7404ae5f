package unnamed;

/** Stands in for protolayout's shaded protobuf AbstractMessageLite: a message that can be written. */
public abstract class WearMessage {
    public abstract byte[] toByteArray();

    public int getSerializedSize(WearSchema schema) { return toByteArray().length; }
}
