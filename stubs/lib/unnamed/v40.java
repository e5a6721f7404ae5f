/** Stands in for protolayout's DeviceParametersProto.DeviceParameters. */
package unnamed;

public final class v40 extends ProtoMessage {
    private int screenWidthDp_;
    private int screenHeightDp_;
    private float screenDensity_;
    private float fontScale_;
    private DevicePlatform devicePlatform_ = DevicePlatform.values()[0];
    private ScreenShape screenShape_ = ScreenShape.values()[0];
    private Version rendererSchemaVersion_;
    private CapabilitiesProto capabilities_;

    public CapabilitiesProto p() { return or(capabilities_, CapabilitiesProto.class); }
    public DevicePlatform r() { return devicePlatform_; }
    public float s() { return fontScale_; }
    public Version t() { return or(rendererSchemaVersion_, Version.class); }
    public float u() { return screenDensity_; }
    public int v() { return screenHeightDp_; }
    public ScreenShape w() { return screenShape_; }
    public int x() { return screenWidthDp_; }
    public boolean y() { return capabilities_ != null; }
    public boolean z() { return rendererSchemaVersion_ != null; }
}
