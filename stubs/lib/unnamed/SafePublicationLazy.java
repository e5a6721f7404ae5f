// Stands in for kotlin's SafePublicationLazyImpl: the initializer may run on several threads at once, but the first
// value stored wins. Callers set initializer and value (the UNINITIALIZED marker) directly.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafePublicationLazy implements kotlin.Lazy<Object> {
    private static final AtomicReferenceFieldUpdater<SafePublicationLazy, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy.class, Object.class, "value");
    public volatile ValueProvider initializer;
    /**
     * Unlike Kotlin's constructor, nothing here sets the marker, so the value starts as null and
     * getValue returns null without running the initializer until a caller stores the marker.
     */
    public volatile Object value;

    @Override
    public Object getValue() {
        Object v = value;
        if (v != LazyMarkers.UNINITIALIZED) {
            return v;
        }
        ValueProvider init = initializer;
        if (init != null) {
            Object computed = init.provide();
            if (VALUE.compareAndSet(this, LazyMarkers.UNINITIALIZED, computed)) {
                initializer = null;
                return computed;
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != LazyMarkers.UNINITIALIZED;
    }
}
