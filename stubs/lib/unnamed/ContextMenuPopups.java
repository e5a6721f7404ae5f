/** Stand-in for Compose foundation's context-menu popup helpers. */
package unnamed;

public final class ContextMenuPopups {
    private ContextMenuPopups() {
    }

    /**
     * alignPopupAxis: where a popup of popupLength starts on an axis of windowLength, opening from position after it
     * (afterFirst) or before it, whichever fits first, else pushed against the window's far edge.
     */
    public static int d(int position, int popupLength, int windowLength, boolean afterFirst) {
        boolean fitsAfter = position + popupLength <= windowLength;
        boolean fitsBefore = position - popupLength >= 0;
        if (afterFirst ? fitsAfter : !fitsBefore && fitsAfter) {
            return position;
        }
        if (fitsBefore) {
            return position - popupLength;
        }
        return afterFirst ? Math.max(windowLength - popupLength, 0) : 0;
    }
}
