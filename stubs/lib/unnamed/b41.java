package unnamed;

/** Stand-in for Compose's LayoutDirection. */
public enum b41 {
    Ltr,
    Rtl
}
