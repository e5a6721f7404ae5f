// Stands in for a library's lazily built default: the ProviderLocals value provided with its own default.
package unnamed;

public final class LazyDefaults {
    public static final kotlin.Lazy<Object> lazyValue = new SynchronizedLazy(
            () -> new ProvidedValue(ProviderLocals.local, ProviderLocals.local.defaultValue()));

    private LazyDefaults() {
    }
}
