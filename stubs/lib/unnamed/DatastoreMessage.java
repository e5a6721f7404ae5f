/** Stands in for DataStore's shaded protobuf MessageLite: a message that can be written. */
package unnamed;

public abstract class DatastoreMessage {
    public abstract byte[] toByteArray();
}
