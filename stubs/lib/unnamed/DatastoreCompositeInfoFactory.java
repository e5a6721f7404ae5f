/** Stands in for DataStore's shaded protobuf CompositeMessageInfoFactory. */
package unnamed;

public final class DatastoreCompositeInfoFactory implements DatastoreMessageInfoFactory {
    public DatastoreMessageInfoFactory[] factories;
}
