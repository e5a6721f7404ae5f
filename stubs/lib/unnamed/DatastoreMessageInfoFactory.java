package unnamed;

/** Stands in for DataStore's shaded protobuf MessageInfoFactory (only a type here). */
public interface DatastoreMessageInfoFactory {
}
