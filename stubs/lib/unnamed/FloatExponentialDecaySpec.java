/** Stand-in for Compose's float DecayAnimationSpec: exponential decay, the velocity falling by e^(-friction * seconds). */
package unnamed;

public final class FloatExponentialDecaySpec {
    private final float friction;

    public FloatExponentialDecaySpec(float friction) {
        this.friction = friction;
    }

    public float valueAt(long playTimeMillis, float initialValue, float initialVelocity) {
        // Friction is used as given. Compose's FloatExponentialDecaySpec first floors its
        // frictionMultiplier at 0.0001 and then multiplies it by 4.2.
        return initialValue + initialVelocity / friction * (1f - (float) Math.exp(-friction * playTimeMillis / 1000f));
    }

    public float velocityAt(long playTimeMillis, float initialVelocity) {
        return initialVelocity * (float) Math.exp(-friction * playTimeMillis / 1000f);
    }
}
