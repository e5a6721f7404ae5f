/** Stand-in for Compose foundation's snapping helpers. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SnapHelpers {
    private static final long FRAME_MILLIS = 16;

    private SnapHelpers() {
    }

    /**
     * ScrollScope.animateDecay: runs the decay from state frame by frame (16 ms apart, no frame clock here, so it
     * never suspends), scrolling by each frame's delta, until it reaches targetOffset, stops, or the scroll is
     * blocked; onAnimationStep gets each consumed delta.
     */
    public static Object i(ScrollScope scope, Float targetOffset, AnimationState state, FloatExponentialDecaySpec spec, Function1 onAnimationStep,
                           Continuation completion) {
        float target = targetOffset;
        float start = state.value;
        float initialVelocity = state.velocity;
        float previous = 0f;
        for (long time = FRAME_MILLIS; ; time += FRAME_MILLIS) {
            float value = spec.valueAt(time, start, initialVelocity) - start;
            boolean reached = Math.abs(value) >= Math.abs(target);
            if (reached) {
                value = target;
            }
            float delta = value - previous;
            float consumed = scope.scrollBy(delta);
            onAnimationStep.invoke(consumed);
            previous = value;
            state.value = start + value;
            state.velocity = spec.velocityAt(time, initialVelocity);
            if (reached || Math.abs(delta - consumed) > 0.5f || Math.abs(state.velocity) < 1f) {
                return new AnimationResult(target - previous, state);
            }
        }
    }
}
