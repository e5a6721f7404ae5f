/** Stand-in for Compose's LayoutDirection. */
package unnamed;

public enum b41 {
    Ltr,
    Rtl
}
