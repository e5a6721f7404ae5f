/*
 * Continuation for SuspendHelpers.execute that keeps the pending handle, state and result;
 * resuming stores the result, sets the sign bit of label and calls execute again.
 */
package unnamed;

public final class SuspendContinuationWithOwner extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public PendingHandle pendingHandle;
    public PendingState pendingState;
    public Object result;

    public SuspendContinuationWithOwner(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SuspendHelpers.execute(null, this);
    }
}
