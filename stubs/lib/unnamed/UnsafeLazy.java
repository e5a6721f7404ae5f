// Stands in for kotlin's UnsafeLazyImpl: computes once, without locking. Callers set both fields directly.
package unnamed;

public final class UnsafeLazy implements kotlin.Lazy<Object> {
    public ValueProvider initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (value == LazyMarkers.UNINITIALIZED) {
            value = initializer.provide();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != LazyMarkers.UNINITIALIZED;
    }
}
