package unnamed;

public final class SuspendedContinuation extends Continuation2
{
    public Object result;
    public int label;
    public final TextInputSession owner;

    public SuspendedContinuation(final TextInputSession owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        this.owner.startSession(null, this);
        return SuspendMarkers.COROUTINE_SUSPENDED;
    }
}
