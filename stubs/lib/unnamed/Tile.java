/** Stands in for wear tiles' TileBuilders.Tile (wraps the Tile proto). */
package unnamed;

public final class Tile {
    public final TileProto tile;

    public Tile(TileProto tile) { this.tile = tile; }
}
