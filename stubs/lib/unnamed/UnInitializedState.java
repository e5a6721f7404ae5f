// Stands in for DataStore's State.UnInitialized: b = the one instance, nothing read yet.
package unnamed;

public final class UnInitializedState extends DataStoreState {
    public static final UnInitializedState b = new UnInitializedState();

    private UnInitializedState() {
        super(Integer.MAX_VALUE);
    }
}
