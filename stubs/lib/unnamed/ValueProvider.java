// Stands in for kotlin's Function0 under the library's method name provide() (also the callers' Callback0).
package unnamed;

public interface ValueProvider<T> extends kotlin.jvm.functions.Function0<T> {
    T provide();

    default T invoke() {
        return provide();
    }
}
