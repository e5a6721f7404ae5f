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
        SuspendContinuationWithOwner frame = completion instanceof SuspendContinuationWithOwner
                && ((SuspendContinuationWithOwner) completion).label < 0
                ? (SuspendContinuationWithOwner) completion : new SuspendContinuationWithOwner(completion);
        int label = frame.label & Integer.MAX_VALUE;
        frame.label = 1;
        return step(step, label, frame.result, frame);
    }

    /** The state machine the three frame owners share: label 0 runs step with the frame, 1 (a resume) returns the result. */
    static Object step(Object step, int label, Object result, Continuation frame) {
        kotlin.ResultKt.throwOnFailure(result);
        // Any label but 0 returns the result here, while Kotlin's generated state machines throw
        // IllegalStateException for a label they do not expect.
        return label == 0 ? ((Function1) step).invoke(frame) : result;
    }
}
