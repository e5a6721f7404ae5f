// Stands in for the library owner whose suspend function SuspendContinuation is the frame of: it runs a suspend step
// (a Function1 given the frame as its continuation) and returns the step's result; resuming the frame re-enters here
// with the sign bit set on its label.
package unnamed;

import kotlin.coroutines.Continuation;

public class SuspendFunctionOwner {
    public Object execute(Object step, Object unused, Continuation completion) {
        SuspendContinuation frame = completion instanceof SuspendContinuation && ((SuspendContinuation) completion).label < 0
                ? (SuspendContinuation) completion : new SuspendContinuation(this, completion);
        int label = frame.label & Integer.MAX_VALUE;
        frame.label = 1;
        return SuspendHelpers.step(step, label, frame.result, frame);
    }
}
