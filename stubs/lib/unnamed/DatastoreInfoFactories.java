/** Stands in for DataStore's shaded protobuf GeneratedMessageInfoFactory and EMPTY_FACTORY (R8-merged; only made here). */
package unnamed;

public final class DatastoreInfoFactories implements DatastoreMessageInfoFactory {
    public static final DatastoreInfoFactories GENERATED = new DatastoreInfoFactories((byte) 0);

    public DatastoreInfoFactories(byte type) {
    }
}
