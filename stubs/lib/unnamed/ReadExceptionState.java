// Stands in for DataStore's State.ReadException: the last read failed.
package unnamed;

public final class ReadExceptionState extends DataStoreState {
    public final Throwable readException;

    public ReadExceptionState(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
