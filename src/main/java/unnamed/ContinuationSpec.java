/*
 * Continuation holding the suspended state of SpecExecutor.execute: label, result and the handles
 * kept across suspension. Resuming stores the result, sets the top bit of flags and calls execute
 * again with this object.
 */
package unnamed;

public final class ContinuationSpec extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SpecExecutor owner;
    public ActionHandle actionHandle;
    public int flags;
    public IndexHandle indexHandle;
    public ReaderHandle readerHandle;
    public ScopeHandle scopeHandle;

    public ContinuationSpec(SpecExecutor owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return owner.execute(null, 0, this);
    }
}
