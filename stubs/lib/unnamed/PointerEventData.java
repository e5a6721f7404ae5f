/** Stand-in for Compose's PointerEvent: its changes (PointerChange). */
package unnamed;

import java.util.List;

public final class PointerEventData {
    public final List changes;

    public PointerEventData(List changes) {
        this.changes = changes;
    }
}
