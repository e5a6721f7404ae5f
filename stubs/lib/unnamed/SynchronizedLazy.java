// Stands in for kotlin's SynchronizedLazyImpl (internal in the stdlib): computes once, under a lock.
package unnamed;

/**
 * No toString override here, unlike kotlin's, which prints the value or "Lazy value not
 * initialized yet.".
 */
public final class SynchronizedLazy implements kotlin.Lazy<Object> {
    private ValueProvider initializer;
    private volatile Object value = LazyMarkers.UNINITIALIZED;

    public SynchronizedLazy(ValueProvider initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != LazyMarkers.UNINITIALIZED) {
            return v;
        }
        synchronized (this) {
            if (value == LazyMarkers.UNINITIALIZED) {
                value = initializer.provide();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != LazyMarkers.UNINITIALIZED;
    }
}
