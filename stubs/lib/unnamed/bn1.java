// Stands in for the state DataStore reports as a bug when it reaches an update.
package unnamed;

public final class bn1 extends DataStoreState {
    public bn1(int version) {
        super(version);
    }
}
