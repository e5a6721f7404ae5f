/** Stands in for protolayout's VersionInfo.Builder. */
package unnamed;

public final class VersionBuilder extends ProtoBuilder {
    public VersionBuilder(Version defaultInstance) { super(defaultInstance); }
    /**
     * Void here; protobuf builders return themselves.
     */
    public void setMajor(int major) { copyOnWrite(); ((Version) instance).setMajor(major); }
    public void setMinor(int minor) { copyOnWrite(); ((Version) instance).setMinor(minor); }
}
