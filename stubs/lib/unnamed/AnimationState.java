package unnamed;

/** Stand-in for Compose's float AnimationState: the value and velocity an animation has reached. */
public final class AnimationState {
    public float value;
    public float velocity;

    public AnimationState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
