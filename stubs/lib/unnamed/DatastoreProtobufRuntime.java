/** Stands in for DataStore's shaded protobuf Protobuf (the schema registry singleton; only its instance is read). */
package unnamed;

public final class DatastoreProtobufRuntime {
    public static final DatastoreProtobufRuntime INSTANCE = new DatastoreProtobufRuntime();
}
