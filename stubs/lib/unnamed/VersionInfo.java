/** Stands in for protolayout's VersionBuilders.VersionInfo. */
package unnamed;

public final class VersionInfo {
    public final Version proto;

    public VersionInfo(Version proto) { this.proto = proto; }

    @Override
    public String toString() { return "VersionInfo{major=" + proto.getMajor() + ", minor=" + proto.getMinor() + "}"; }
}
