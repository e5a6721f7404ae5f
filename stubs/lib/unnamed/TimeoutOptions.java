// Stands in for the packed long (a text range) handed to the launcher.
package unnamed;

public final class TimeoutOptions {
    public final long packedValue;

    public TimeoutOptions(long packedValue) {
        this.packedValue = packedValue;
    }
}
