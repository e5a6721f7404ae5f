/** Stand-in for Compose's ScrollScope: scrolls by pixels and returns the pixels consumed. */
package unnamed;

public interface ScrollScope {
    float scrollBy(float pixels);
}
