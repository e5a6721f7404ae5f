/** Stand-in for Compose's PopupPositionProvider: the popup's packed (x << 32 | y) position. */
package unnamed;

public interface PopupPositionProvider {
    long resolveOffset(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
