/** Stand-in for Compose's LookaheadCapablePlaceable: whether it is being placed only to read an alignment line. */
package unnamed;

public abstract class PlaceableBase extends MeasuredItem {
    public boolean isPlacingForAlignment;
}
