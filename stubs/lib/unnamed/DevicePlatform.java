/** Stands in for protolayout's DeviceParametersProto.DevicePlatform (numbers are the ordinals). */
package unnamed;

public enum DevicePlatform {
    DEVICE_PLATFORM_UNDEFINED, DEVICE_PLATFORM_WEAR_OS;

    /** getNumber. */
    public int a() { return ordinal(); }
}
