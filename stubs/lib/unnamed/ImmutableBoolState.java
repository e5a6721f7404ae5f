/** Stand-in for Compose's ImmutableBool state. */
package unnamed;

public final class ImmutableBoolState implements State {
    private final boolean value;

    public ImmutableBoolState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
