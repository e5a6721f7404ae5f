// Stands in for the scope whose enclosing context a ScopedExceptionHandler hands failures on to.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ScopedContext {
    public final CoroutineContext parentContext;

    public ScopedContext(CoroutineContext parentContext) {
        this.parentContext = parentContext;
    }
}
