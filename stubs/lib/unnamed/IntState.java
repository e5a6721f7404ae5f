package unnamed;

/** Stands in for an opaque library holder of an int (shape only). */
public final class IntState {
    public final int value;

    public IntState(int value) {
        this.value = value;
    }
}
