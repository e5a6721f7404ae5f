/** Stand-in for Compose's float AnimationState: the value and velocity an animation has reached. */
package unnamed;

public final class AnimationState {
    public float value;
    public float velocity;

    public AnimationState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
