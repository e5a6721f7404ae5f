/** Stand-in for Compose foundation's snapping AnimationResult: the offset left to go and the animation's end state. */
package unnamed;

public final class AnimationResult {
    public final float remainingOffset;
    public final AnimationState endState;

    public AnimationResult(float remainingOffset, AnimationState endState) {
        this.remainingOffset = remainingOffset;
        this.endState = endState;
    }
}
