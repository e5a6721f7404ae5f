/** Stand-in for Compose's mouse-wheel scroll node: field x is where scroll offsets go. */
package unnamed;

public final class MouseWheelScrollNode {
    public final MouseWheelScrollingLogic x;

    public MouseWheelScrollNode(MouseWheelScrollingLogic x) {
        this.x = x;
    }
}
