// Stands in for DataStore's State.UnInitialized: b = the one instance, nothing read yet.
package unnamed;

public final class wz2 extends fl2 {
    public static final wz2 b = new wz2();

    private wz2() {
        super(Integer.MAX_VALUE);
    }
}
