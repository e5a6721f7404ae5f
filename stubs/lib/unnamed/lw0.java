/** Stand-in for Compose's ImmutableBool state. */
package unnamed;

public final class lw0 implements gl2 {
    private final boolean value;

    public lw0(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
