// Stands in for DataStore's State: a = the version of the data it holds.
package unnamed;

public abstract class DataStoreState {
    public final int a;

    protected DataStoreState(int version) {
        this.a = version;
    }
}
