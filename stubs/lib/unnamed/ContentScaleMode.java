/** Stands in for protolayout's LayoutElementProto.ContentScaleMode (numbers are the ordinals). */
package unnamed;

public enum ContentScaleMode {
    CONTENT_SCALE_MODE_UNDEFINED,
    CONTENT_SCALE_MODE_FIT,
    CONTENT_SCALE_MODE_CROP,
    CONTENT_SCALE_MODE_FILL_BOUNDS;

    /** forNumber: null for an unknown number. */
    public static ContentScaleMode b(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
