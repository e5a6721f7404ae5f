// Stands in for DataStore's State.Data: a value read or written at a version.
package unnamed;

public final class DataState extends DataStoreState {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
