/*
 * Continuation frame for TextInputSession.startSession, holding the resumed result, a label and
 * the session that owns it.
 */
package unnamed;

public final class SuspendedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    public final TextInputSession owner;

    public SuspendedContinuation(final TextInputSession owner, final kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label is set before startSession is re-entered with this frame; the call
        // always reports COROUTINE_SUSPENDED, whatever startSession returns.
        this.label |= 0x80000000;
        this.owner.startSession(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
