// Stands in for R8-merged library singletons.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Singletons {
    /** The context key of ExceptionHandler. */
    public static final CoroutineContext.Key<ExceptionHandler> exceptionHandlerKey = new CoroutineContext.Key<ExceptionHandler>() {
    };
    /** The default owner a CompositionLocal falls back to (opaque). */
    public static final Object defaultOwner = new Object();

    private Singletons() {
    }
}
