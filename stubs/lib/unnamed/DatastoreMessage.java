package unnamed;

/** Stands in for DataStore's shaded protobuf MessageLite: a message that can be written. */
public abstract class DatastoreMessage {
    public abstract byte[] toByteArray();
}
