// Stands in for kotlin's Function1 (also the callers' Callback1 and ResultInvoker).
package unnamed;

public interface UnaryCallback<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
