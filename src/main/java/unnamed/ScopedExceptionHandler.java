/*
 * Coroutine exception handler that attaches scope and context details to a failure and then passes
 * it to the enclosing context's handler.
 */
package unnamed;

public final class ScopedExceptionHandler extends ContextElement implements ExceptionHandler
{
    public final ScopedContext context;
    public final ScopeRef scope;
    
    public ScopedExceptionHandler(final ScopeRef scope, final ScopedContext context) {
        super(Singletons.exceptionHandlerKey);
        this.scope = scope;
        this.context = context;
    }
    
    @Override
    public final void handleException(final kotlin.coroutines.CoroutineContext executionContext, final Throwable t) throws Throwable {
        final ScopeRef scope = this.scope;
        final ScopedContext context = this.context;
        // The context action is attached to the throwable before it moves on, so both the parent
        // handler and a rethrow see it.
        SharedUtils.attachContext(t, new ContextAction(scope, context, (byte)7));
        // Hand the failure on to the handler of the enclosing context, if any.
        final ExceptionHandler handler = (ExceptionHandler) context.parentContext.get(Singletons.exceptionHandlerKey);
        if (handler == null) {
            // With no handler in the parent context, the original throwable is rethrown to the
            // caller.
            throw t;
        }
        handler.handleException(executionContext, t);
    }
}
