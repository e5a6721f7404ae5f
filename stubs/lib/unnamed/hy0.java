/**
 * Stands in for R8's merged (e, f, type) wrapper: type 18 the tile's cached thumbnail (resource id, RGB_565 bytes),
 * 22 a layout element (Box or Clickable) with its fingerprint, 6 DimensionBuilders.DpProp (a proto, no fingerprint).
 */
package unnamed;

public final class hy0 {
    public final Object e;
    public final Object f;
    public final int type;

    public hy0(Object e, Object f, int type) { this.e = e; this.f = f; this.type = type; }
    /** DpProp.fromProto. */
    public static hy0 v(DpPropProto proto) { return new hy0(proto, null, 6); }

    @Override
    public String toString() {
        return type == 6 ? "DpProp{value=" + ((DpPropProto) e).getValue() + "}" : super.toString();
    }
}
