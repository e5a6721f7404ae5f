// Stands in for DataStore's State.Data: a value read or written at a version.
package unnamed;

public final class t00 extends fl2 {
    public final Object value;

    public t00(Object value, int version) {
        super(version);
        this.value = value;
    }
}
