/** Stands in for DataStore's shaded protobuf MessageInfoFactory (only a type here). */
package unnamed;

public interface DatastoreMessageInfoFactory {
}
