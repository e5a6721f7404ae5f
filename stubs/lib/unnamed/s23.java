/** Stands in for protolayout's VersionBuilders.VersionInfo. */
package unnamed;

public final class s23 {
    public final Version proto;

    public s23(Version proto) { this.proto = proto; }

    @Override
    public String toString() { return "VersionInfo{major=" + proto.getMajor() + ", minor=" + proto.getMinor() + "}"; }
}
