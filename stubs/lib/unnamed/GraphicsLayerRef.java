package unnamed;

/** Stand-in for Compose's GraphicsLayer (a type only). */
public final class GraphicsLayerRef {
}
