package unnamed;

import java.util.List;

/** Stand-in for Compose's PointerEvent: its changes (PointerChange). */
public final class PointerEventData {
    public final List changes;

    public PointerEventData(List changes) {
        this.changes = changes;
    }
}
