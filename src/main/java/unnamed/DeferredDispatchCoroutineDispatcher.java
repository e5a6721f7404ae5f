/*
 * Coroutine dispatcher that forwards every dispatch, yield, dispatch-needed check and
 * limitedParallelism call to whichever dispatcher getDelegate picks at that moment. While the
 * volatile _dispatchState is 1, as the constructor leaves it, calls go to
 * DefaultDispatchers.initial, and any other value sends them to the wrapped delegate.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DeferredDispatchCoroutineDispatcher extends CoroutineDispatcher {
    public volatile int _dispatchState;
    public final CoroutineDispatcher delegate;

    public DeferredDispatchCoroutineDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
        this._dispatchState = 1;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        getDelegate().dispatch(context, block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        getDelegate().dispatchYield(context, block);
    }

    public final CoroutineDispatcher getDelegate() {
        // Read through Unsafe at FIELD_OFFSET with volatile semantics, so a state change made on
        // another thread is seen on the next call.
        int state = UnsafeAccess.UNSAFE.getIntVolatile(this, FIELD_OFFSET);

        if (state == 1) {
            return DefaultDispatchers.initial;
        } else {
            return delegate;
        }
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return getDelegate().isDispatchNeeded(context);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        return getDelegate().limitedParallelism(parallelism, name);
    }

    @Override
    public final String toString() {
        // Prints the wrapped delegate even while calls still go to the initial dispatcher.
        return "DeferredDispatchCoroutineDispatcher(delegate=" + delegate + ")";
    }

    public static final long FIELD_OFFSET;

    static {
        try {
            FIELD_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DeferredDispatchCoroutineDispatcher.class.getDeclaredField(""));
        } catch (Throwable t) {
            // Any reflection failure is rethrown unchanged, which makes class initialization fail.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
