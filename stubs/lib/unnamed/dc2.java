/** Stand-in for Compose's ScrollScope: scrolls by pixels and returns the pixels consumed. */
package unnamed;

public interface dc2 {
    float scrollBy(float pixels);
}
