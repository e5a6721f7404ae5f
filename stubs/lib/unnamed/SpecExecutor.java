// Stands in for the library owner whose suspend function ContinuationSpec is the frame of: it runs a suspend step (a
// Function1 given the frame as its continuation) and returns the step's result. Resuming the frame re-enters here
// with the sign bit set on the frame's flags, which hold the state label.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public class SpecExecutor {
    public Object execute(Object step, int unused, Continuation completion) {
        ContinuationSpec frame;
        if (completion instanceof ContinuationSpec && (((ContinuationSpec) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationSpec) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationSpec(this, completion);
        }
        Object result = frame.result;
        switch (frame.flags) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.flags = 1;
                return ((Function1) step).invoke(frame);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
