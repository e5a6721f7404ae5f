/** Stands in for DataStore's shaded protobuf CodedOutputStream (into a byte array); writer is its CodedOutputStreamWriter. */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class DatastoreCodedOutput {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public AndroidNode writer;

    public void writeTag(int fieldNumber, int wireType) { ProtoMessage.writeVarint(out, fieldNumber << 3 | wireType); }
    public void writeVarint(int value) { ProtoMessage.writeVarint(out, value); }
    public void writeRaw(byte[] bytes) { out.write(bytes, 0, bytes.length); }
}
