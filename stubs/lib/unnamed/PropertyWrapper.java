package unnamed;

/** Stands in for R8's merged protolayout wrapper over a proto: type 29 LottieProperty (its color value). */
public final class PropertyWrapper {
    public final Object proto;
    public final byte type;

    public PropertyWrapper(Object proto, byte type) { this.proto = proto; this.type = type; }

    @Override
    public String toString() {
        return type == 29 ? "LottieProperty{value=" + new AndroidNode(proto, (byte) 24) + "}" : super.toString();
    }
}
