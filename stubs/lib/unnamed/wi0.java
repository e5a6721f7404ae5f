// Stands in for DataStore's State.Final: the store is closed for good.
package unnamed;

public final class wi0 extends fl2 {
    public final Throwable finalException;

    public wi0(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
