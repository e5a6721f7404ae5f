// Stands in for an opaque library holder of an int (shape only).
package unnamed;

public final class IntState {
    public final int value;

    public IntState(int value) {
        this.value = value;
    }
}
