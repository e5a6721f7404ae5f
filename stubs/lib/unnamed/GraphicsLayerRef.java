/** Stand-in for Compose's GraphicsLayer (a type only). */
package unnamed;

public final class GraphicsLayerRef {
}
