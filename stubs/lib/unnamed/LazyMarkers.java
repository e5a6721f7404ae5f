// Stands in for kotlin's UNINITIALIZED_VALUE (internal in the stdlib): a lazy's "not computed yet" marker.
package unnamed;

public final class LazyMarkers {
    public static final Object UNINITIALIZED = new Object();

    private LazyMarkers() {
    }
}
