/** Stands in for protolayout's shaded protobuf Schema: writes a message's fields through a CodedOutputStreamWriter. */
package unnamed;

public final class WearSchema {
    public void writeTo(WearMessage message, AndroidNode writer) {
        ((WearCodedOutput) writer.payload).writeRaw(message.toByteArray());
    }
}
