/** Stands in for protolayout's TileProto.Tile. */
package unnamed;

public final class TileProto extends ProtoMessage {
    private String resourcesVersion_ = "";
    private long freshnessIntervalMillis_;
    private TimelineProto tileTimeline_;

    public static ProtoBuilder v() { return defaultInstance(TileProto.class).createBuilder(); }
    /** setFreshnessIntervalMillis, its constant argument (30 minutes here) inlined by R8. */
    public void w() { freshnessIntervalMillis_ = 30 * 60 * 1000L; }
    /** setResourcesVersion. */
    public void y(String value) { value.getClass(); resourcesVersion_ = value; }
    /** setTileTimeline. */
    public void A(TimelineProto value) { value.getClass(); tileTimeline_ = value; }
    public String getResourcesVersion() { return resourcesVersion_; }
    public TimelineProto getTileTimeline() { return or(tileTimeline_, TimelineProto.class); }
}
