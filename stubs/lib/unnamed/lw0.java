package unnamed;

/** Stand-in for Compose's ImmutableBool state. */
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
