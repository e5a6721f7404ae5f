/** Stand-in for Compose's mouse-wheel scrolling logic: takes a packed (x << 32 | y) scroll offset. */
package unnamed;

public interface MouseWheelScrollingLogic {
    void scroll(long offset);
}
