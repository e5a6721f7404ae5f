// Stands in for the library owner whose suspend function ContinuationSpec is the frame of: it runs a suspend step (a
// Function1 given the frame as its continuation) and returns the step's result. Resuming the frame re-enters here
// with the sign bit set on the frame's flags, which hold the state label.
package unnamed;

import kotlin.coroutines.Continuation;

public class SpecExecutor {
    public Object execute(Object step, int unused, Continuation completion) {
        ContinuationSpec frame = completion instanceof ContinuationSpec && ((ContinuationSpec) completion).flags < 0
                ? (ContinuationSpec) completion : new ContinuationSpec(this, completion);
        int label = frame.flags & Integer.MAX_VALUE;
        frame.flags = 1;
        return SuspendHelpers.step(step, label, frame.result, frame);
    }
}
