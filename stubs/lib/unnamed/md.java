/** Stand-in for Compose's PopupPositionProvider: the popup's packed (x << 32 | y) position. */
package unnamed;

public interface md {
    long resolveOffset(gz0 anchorBounds, long windowSize, b41 layoutDirection, long popupContentSize);
}
