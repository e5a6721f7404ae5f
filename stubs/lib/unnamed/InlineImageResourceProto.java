/** Stands in for protolayout's ResourceProto.InlineImageResource. */
package unnamed;

public final class InlineImageResourceProto extends ProtoMessage {
    public static final int IMAGE_FORMAT_RGB_565 = 1;
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int WIDTH_PX_FIELD_NUMBER = 2;
    public static final int HEIGHT_PX_FIELD_NUMBER = 3;
    public static final int FORMAT_FIELD_NUMBER = 4;
    /**
     * A plain array, stored and returned without copying, where protobuf holds an immutable
     * ByteString.
     */
    private byte[] data_ = new byte[0];
    private int widthPx_;
    private int heightPx_;
    private int format_;

    public byte[] getData() { return data_; }
    public void setData(byte[] value) { value.getClass(); data_ = value; }
    public int getWidthPx() { return widthPx_; }
    public void setWidthPx(int value) { widthPx_ = value; }
    public int getHeightPx() { return heightPx_; }
    public void setHeightPx(int value) { heightPx_ = value; }
    /** The ImageFormat number: IMAGE_FORMAT_RGB_565 = 1. */
    public int getFormat() { return format_; }
    public void setFormat(int value) {
        format_ = value;
    }
}
