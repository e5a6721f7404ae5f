// Stands in for DataStore's State.Final: the store is closed for good.
package unnamed;

public final class FinalState extends DataStoreState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
