package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendFunctionOwner owner;
    public Iterator iterator;
    public Serializable serializableValue;

    public SuspendContinuation(SuspendFunctionOwner owner, ContinuationBase completion) {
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
