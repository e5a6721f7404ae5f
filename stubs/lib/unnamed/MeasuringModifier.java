/** Stand-in for Compose's LayoutModifierNode: measures the wrapped coordinator; intrinsics default to the wrapped ones. */
package unnamed;

public interface MeasuringModifier {
    Result measure(LayoutCoordinator scope, LayoutCoordinator measurable, long constraints);

    /**
     * These four defaults pass through to the measurable; Compose's LayoutModifierNode derives
     * intrinsics by running its measure.
     */
    default int minIntrinsicWidth(LayoutCoordinator scope, LayoutCoordinator measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(LayoutCoordinator scope, LayoutCoordinator measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(LayoutCoordinator scope, LayoutCoordinator measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(LayoutCoordinator scope, LayoutCoordinator measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    /** MeasureResult: the size (width << 32 | height) and how the children are placed. */
    interface Result {
        long getSize();

        void placeChildren();
    }
}
