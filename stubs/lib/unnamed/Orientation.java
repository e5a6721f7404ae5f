/** Stand-in for Compose's layout Orientation. */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical
}
