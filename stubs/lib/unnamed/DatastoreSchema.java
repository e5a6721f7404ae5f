/** Stands in for DataStore's shaded protobuf Schema: writes a message's fields through a CodedOutputStreamWriter. */
package unnamed;

public final class DatastoreSchema {
    public void writeTo(DatastoreMessage message, AndroidNode writer) {
        ((DatastoreCodedOutput) writer.payload).writeRaw(message.toByteArray());
    }
}
