/** Stand-in for Compose's FocusOwnerImpl: moves focus among the host's views. */
package unnamed;

import android.view.View;

public final class FocusController {
    private final ComposeHostView host;

    public FocusController(ComposeHostView host) {
        this.host = host;
    }

    /** direction: Compose's FocusDirection value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down). */
    public boolean moveFocus(int direction, boolean force) {
        int[] viewDirections = {View.FOCUS_FORWARD, View.FOCUS_BACKWARD, View.FOCUS_LEFT, View.FOCUS_RIGHT,
                View.FOCUS_UP, View.FOCUS_DOWN};
        // Compose's Enter and Exit directions, and any other value outside 1..6, give false here
        // without moving focus.
        if (direction < 1 || direction > viewDirections.length) {
            return false;
        }
        int viewDirection = viewDirections[direction - 1];
        View focused = host.findFocus();
        if (focused == null) {
            return host.requestFocus(viewDirection);
        }
        View next = focused.focusSearch(viewDirection);
        return next != null && next.requestFocus(viewDirection);
    }
}
