/** Stand-in for Compose's float DecayAnimationSpec: exponential decay, the velocity falling by e^(-friction * seconds). */
package unnamed;

public final class d20 {
    private final float friction;

    public d20(float friction) {
        this.friction = friction;
    }

    public float valueAt(long playTimeMillis, float initialValue, float initialVelocity) {
        return initialValue + initialVelocity / friction * (1f - (float) Math.exp(-friction * playTimeMillis / 1000f));
    }

    public float velocityAt(long playTimeMillis, float initialVelocity) {
        return initialVelocity * (float) Math.exp(-friction * playTimeMillis / 1000f);
    }
}
