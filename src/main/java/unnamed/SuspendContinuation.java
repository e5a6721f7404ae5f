/*
 * Continuation keeping the state of SuspendFunctionOwner.execute across suspension, including an
 * iterator and a serializable value. Resuming saves the result, sets the sign bit of label and
 * calls execute again with null arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendFunctionOwner owner;
    public Iterator iterator;
    public Serializable serializableValue;

    public SuspendContinuation(SuspendFunctionOwner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
