/** Stands in for protolayout's DeviceParametersProto.ScreenShape (numbers are the ordinals). */
package unnamed;

public enum ScreenShape {
    SCREEN_SHAPE_UNDEFINED, SCREEN_SHAPE_ROUND, SCREEN_SHAPE_RECT;

    /** getNumber. */
    public int a() { return ordinal(); }
}
