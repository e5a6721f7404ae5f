package unnamed;

/** Stand-in for Compose's layout Orientation. */
public enum Orientation {
    Horizontal,
    Vertical
}
