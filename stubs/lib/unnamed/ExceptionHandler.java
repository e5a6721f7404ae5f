// Stands in for kotlinx's CoroutineExceptionHandler as the library's handlers implement it: handleException may
// rethrow (so it declares Throwable, which kotlinx's interface can't). Found in a context under
// Singletons.exceptionHandlerKey.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable exception) throws Throwable;
}
