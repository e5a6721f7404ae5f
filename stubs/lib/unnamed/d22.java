// Stands in for DataStore's State.ReadException: the last read failed.
package unnamed;

public final class d22 extends fl2 {
    public final Throwable readException;

    public d22(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
