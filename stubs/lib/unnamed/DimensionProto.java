/** Stands in for protolayout's DimensionProto.ImageDimension (R8 name c60); only its expanded case is used. */
package unnamed;

public final class DimensionProto extends ProtoMessage {
    private ExpandedDimensionPropProto expandedDimension_;

    public static ProtoBuilder newBuilder() { return getDefaultInstance().createBuilder(); }
    public static DimensionProto getDefaultInstance() { return defaultInstance(DimensionProto.class); }
    public boolean hasExpandedDimension() { return expandedDimension_ != null; }
    public void setExpandedDimension(ExpandedDimensionPropProto value) { value.getClass(); expandedDimension_ = value; }
}
