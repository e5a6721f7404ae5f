package unnamed;

/** Stand-in for Compose's boxed FocusDirection. */
public final class FocusDirectionValue {
    public final int value;

    public FocusDirectionValue(int value) {
        this.value = value;
    }
}
