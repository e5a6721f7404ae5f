/**
 * Stands in for R8's merged protolayout wrappers (R8 name z72) over a proto: type 10 StateBuilders.State,
 * 21 TypesBuilders.FloatProp, 29 LottieProperty (its color value).
 */
package unnamed;

public final class ProtoWrapper {
    public final Object proto;
    public final byte type;

    public ProtoWrapper(Object proto, byte type) { this.proto = proto; this.type = type; }

    @Override
    public String toString() {
        switch (type) {
            case 10:
                return "State{lastClickableId=" + ((StateProto) proto).getLastClickableId() + "}";
            case 21:
                return "FloatProp{value=" + ((OffsetProto) proto).getValue() + "}";
            case 29:
                return "LottieProperty{value=" + new AndroidNode(proto, (byte) 24) + "}";
            default:
                return super.toString();
        }
    }
}
