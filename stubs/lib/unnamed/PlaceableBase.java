package unnamed;

/** Stand-in for Compose's LookaheadCapablePlaceable: whether it is being placed only to read an alignment line. */
public abstract class PlaceableBase extends MeasuredItem {
    public boolean isPlacingForAlignment;
}
