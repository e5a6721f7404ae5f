/** Stands in for wear tiles' TileBuilders.Tile (wraps the Tile proto). */
package unnamed;

public final class ht2 {
    public final pt2 tile;

    public ht2(pt2 tile) { this.tile = tile; }
}
