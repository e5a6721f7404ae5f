// Stands in for the library's static suspend function that SuspendContinuationWithOwner is the frame of: it runs a
// suspend step (a Function1 given the frame as its continuation) and returns the step's result; resuming the frame
// re-enters here with the sign bit set on its label.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    public static Object execute(Object step, Continuation completion) {
        SuspendContinuationWithOwner frame;
        if (completion instanceof SuspendContinuationWithOwner
                && (((SuspendContinuationWithOwner) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuationWithOwner) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuationWithOwner(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.label = 1;
                return ((Function1) step).invoke(frame);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
