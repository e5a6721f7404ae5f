/** Stand-in for the three inputs an AndroidNode of type 3 holds. */
package unnamed;

public final class InputBundle {
    public final PrimaryInput primary;
    public final SecondaryInput secondary;
    public final InputContext context;

    public InputBundle(PrimaryInput primary, SecondaryInput secondary, InputContext context) {
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
    }
}
