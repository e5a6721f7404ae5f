/** Stand-in for Compose's width SizeNode: its minimum width (NaN = unspecified) and width, in dp. */
package unnamed;

public final class WidthNode extends PropertyState {
    public float minWidth;
    public float width;
}
