/** Stand-in for Compose foundation's snapping ApproachAnimation: runs the decay towards an offset in a scroll scope. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ApproachAnimation {
    Object measure(ScrollScope scope, Float offset, Float velocity, Function1 onAnimationStep, Continuation completion);
}
