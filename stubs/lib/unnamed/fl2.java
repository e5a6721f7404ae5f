// Stands in for DataStore's State: a = the version of the data it holds.
package unnamed;

public abstract class fl2 {
    public final int a;

    protected fl2(int version) {
        this.a = version;
    }
}
