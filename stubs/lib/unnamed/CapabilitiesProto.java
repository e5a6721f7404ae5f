/** Stands in for protolayout's DeviceParametersProto.Capabilities. */
package unnamed;

public final class CapabilitiesProto extends ProtoMessage {
    private long minimumFreshnessLimitMillis_;

    public long q() { return minimumFreshnessLimitMillis_; }
}
