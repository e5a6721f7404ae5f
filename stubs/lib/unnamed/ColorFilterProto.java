/** Stands in for protolayout's LayoutElementProto.ColorFilter (only its default instance is read). */
package unnamed;

public final class ColorFilterProto extends ProtoMessage {
    public static ColorFilterProto getDefaultInstance() { return defaultInstance(ColorFilterProto.class); }
}
