package unnamed;

/** Stand-in for Compose's ScrollScope: scrolls by pixels and returns the pixels consumed. */
public interface dc2 {
    float scrollBy(float pixels);
}
