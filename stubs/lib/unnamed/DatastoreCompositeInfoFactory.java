package unnamed;

/** Stands in for DataStore's shaded protobuf CompositeMessageInfoFactory. */
public final class DatastoreCompositeInfoFactory implements DatastoreMessageInfoFactory {
    public DatastoreMessageInfoFactory[] factories;
}
