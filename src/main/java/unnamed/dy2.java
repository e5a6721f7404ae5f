package unnamed;

/**
 * R8's merged static holder: protolayout's DynamicBuilders *FromProto (s..y) and app helpers. Each *FromProto wraps
 * the proto's set case in the TaggedValue (or ProtoWrapper) of that case.
 */
public final class dy2 {
    private dy2() {
    }

    private static Object unrecognised(String type) {
        IllegalStateReporter.illegalState("Proto was not a recognised instance of " + type);
        return null;
    }

    /** dynamicBoolFromProto. */
    public static DynamicBool s(DynamicBoolProto proto) {
        Object v = proto.inner_;
        return v instanceof ya0 ? new TaggedValue(v, (byte) 27) : v instanceof za0 ? new TaggedValue(v, (byte) 28)
                : (DynamicBool) unrecognised("DynamicBool");
    }

    /** dynamicColorFromProto (DynamicColors.fromProto). */
    public static DynamicColor t(DynamicColorProto proto) {
        Object v = proto.inner_;
        return v instanceof oa0 ? new TaggedValue(v, (byte) 18) : v instanceof ra0 ? new TaggedValue(v, (byte) 21)
                : (DynamicColor) unrecognised("DynamicColor");
    }

    /** dynamicFloatFromProto (SharedUtils.toProgress). */
    public static ProgressValue v(DynamicFloatProto proto) {
        Object v = proto.inner_;
        return v instanceof pa0 ? new TaggedValue(v, (byte) 19) : v instanceof sa0 ? new TaggedValue(v, (byte) 22)
                : v instanceof ua0 ? new TaggedValue(v, (byte) 24) : (ProgressValue) unrecognised("DynamicFloat");
    }

    /** dynamicInstantFromProto: no DynamicInstant case is used here. */
    public static Object w(DynamicInstantProto proto) {
        return unrecognised("DynamicInstant");
    }

    /** dynamicInt32FromProto. */
    public static DynamicInt32 x(DynamicInt32Proto proto) {
        Object v = proto.inner_;
        return v instanceof qa0 ? new TaggedValue(v, (byte) 20) : v instanceof ta0 ? new TaggedValue(v, (byte) 23)
                : v instanceof va0 ? new TaggedValue(v, (byte) 25) : (DynamicInt32) unrecognised("DynamicInt32");
    }

    /** dynamicStringFromProto. */
    public static DynamicString y(DynamicStringProto proto) {
        return proto.inner_ instanceof bb0 ? new TaggedValue(proto.inner_, (byte) 29) : (DynamicString) unrecognised("DynamicString");
    }

    /** AnimationState(initialValue, initialVelocity) with the other parameters defaulted (mask 28). */
    public static AnimationState a(float initialValue, float initialVelocity, int defaultsMask) {
        return new AnimationState(initialValue, initialVelocity);
    }

    /** MutableStateFlow(value): DataStore's state holder. */
    public static StateFlowImpl g(Object value) {
        return new StateFlowImpl(value);
    }

    /** The app's thumbnail of asset id: its path on the set-up server (thumbnailUrl with no server URL). */
    public static String Q(String id, AssetSize size) {
        return ImmichApiKt.thumbnailUrl("", id, size);
    }
}
