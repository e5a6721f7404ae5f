/*
 * Bundles many small behaviours behind one class: a type byte chosen at construction decides what
 * the single value field holds and which methods fit it. Methods cast value to the type they
 * expect without checking the type byte, so calling one that does not match the stored value
 * throws ClassCastException. Some methods build protos from a wrapped message. Others drive
 * SharedPreferences, a StateFlowImpl of DataStore states, a DepthSortedSet, a ripple node, a popup
 * position function or a decay spec. toString chooses a readable form for each proto-backed type
 * and falls back to Object's form for the rest.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * Most interface methods cast value to their own expected type, so an instance serves only the
 * interfaces its stored value fits; getUnset is the exception, since it never reads value.
 */
public final class TaggedValue implements ApproachAnimation, PopupPositionProvider, PivotDimension, ImageDimension, ContainerDimension, AngularDimension, DynamicColor, ProgressValue, DynamicInt32, DynamicDuration, DynamicBool, DynamicString {
    /**
     * Fixed per instance; the same numbers pick the branch in the one-byte constructor, build,
     * buildDynamic and toString.
     */
    public final byte type;
    /**
     * Not final, and the byte/boolean constructor leaves it null.
     */
    public Object value;

    /**
     * Wraps an existing value. The caller must pass the type that matches it:
     * fromSharedPreferences uses 15 for SharedPreferences, and toString uses 7 for a capabilities
     * message.
     */
    public TaggedValue(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 5 starts with a DepthSortedSet over d6.e, type 6 with an empty concurrent map, and any other type
     * with dy2.g(UnInitializedState.b).
     */
    public TaggedValue(byte type) {
        this.type = type;
        switch (type) {
            case 5: {
                // Type 5 is the form addNode, removeNode and toString case 5 expect.
                this.value = new DepthSortedSet(d6.e);
                break;
            }
            case 6: {
                this.value = new ConcurrentHashMap<>(16);
                break;
            }
            default: {
                this.value = dy2.g(UnInitializedState.b);
            }
        }
    }

    /**
     * Leaves value null; the boolean only selects this overload.
     */
    public TaggedValue(byte type, boolean _unused) {
        this.type = type;
    }

    @Override
    public DynamicBoolProto build() {
        // Type 27 puts a ya0 comparison into the message with G. Every other type is treated as a
        // za0 and set with H, so a non-comparison value fails at the cast.
        switch (this.type) {
            case 27: {
                ProtoBuilder builder = DynamicBoolProto.E();
                ya0 data = (ya0) this.value;
                builder.copyOnWrite();
                ((DynamicBoolProto) builder.instance).G(data);
                return (DynamicBoolProto) builder.build();
            }
            default: {
                ProtoBuilder builder = DynamicBoolProto.E();
                za0 data = (za0) this.value;
                builder.copyOnWrite();
                ((DynamicBoolProto) builder.instance).H(data);
                return (DynamicBoolProto) builder.build();
            }
        }
    }

    @Override
    public DynamicFloatProto buildDynamic() {
        // Types 19 and 22 set a pa0 or sa0 value with H or I. Every other type is cast to ua0 and
        // set with J.
        switch (this.type) {
            case 19: {
                ProtoBuilder builder = DynamicFloatProto.G();
                pa0 data = (pa0) this.value;
                builder.copyOnWrite();
                ((DynamicFloatProto) builder.instance).H(data);
                return (DynamicFloatProto) builder.build();
            }
            case 22: {
                ProtoBuilder builder = DynamicFloatProto.G();
                sa0 data = (sa0) this.value;
                builder.copyOnWrite();
                ((DynamicFloatProto) builder.instance).I(data);
                return (DynamicFloatProto) builder.build();
            }
            default: {
                ProtoBuilder builder = DynamicFloatProto.G();
                ua0 data = (ua0) this.value;
                builder.copyOnWrite();
                ((DynamicFloatProto) builder.instance).J(data);
                return (DynamicFloatProto) builder.build();
            }
        }
    }

    @Override
    public ContainerDimensionProto buildProp() {
        // Value must be a WrappedDimensionPropProto whatever the type is.
        ProtoBuilder builder = ContainerDimensionProto.w();
        WrappedDimensionPropProto data = (WrappedDimensionPropProto) this.value;
        builder.copyOnWrite();
        ((ContainerDimensionProto) builder.instance).z(data);
        return (ContainerDimensionProto) builder.build();
    }

    public static TaggedValue fromSharedPreferences(TileService pref, String key) {
        // Disk reads are allowed only while the preferences are looked up. The previous thread
        // policy is restored in finally, even if getSharedPreferences throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            SharedPreferences sharedPreferences = pref.getSharedPreferences(key, 0);
            // A null result gives null rather than a wrapper. Otherwise the wrapper gets type 15,
            // the form putInt2 and removeKey expect.
            return sharedPreferences == null ? null : new TaggedValue(sharedPreferences, (byte) 15);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Looks in three places in turn. A 16 from the first two only moves the lookup on. The LocalContentColor.a
     * entry is returned as is and must be present.
     */
    public long getRippleColor() {
        DelegatingThemeAwareRippleNode props = (DelegatingThemeAwareRippleNode) this.value;

        // The factory's own color comes first.
        long color = ((RippleNodeFactory) props.w.e).b;
        if (color != 16L) {
            return color;
        } else {
            // A null configuration skips straight to the content color.
            RippleConfiguration configuration = (RippleConfiguration) CompositionLocalConsumer.u(props, LocalRippleConfiguration.a);
            if (configuration != null) {
                color = configuration.a;
                if (color != 16L) {
                    return color;
                }
            }
            return ((Color) CompositionLocalConsumer.u(props, LocalContentColor.a)).a;
        }
    }

    /**
     * Compare-and-set loop over a StateFlowImpl value. It reads the current state, computes the
     * replacement, and repeats until state.i accepts the swap from the value it read.
     */
    public void update(DataStoreState update) {
        StateFlowImpl state = (StateFlowImpl) this.value;
        while (true) {
            Object current = state.getValue();
            Object newValue;
            DataStoreState currentT = (DataStoreState) current;
            // A ReadExceptionState, or a state equal to UnInitializedState.b, is replaced outright.
            if (currentT instanceof ReadExceptionState || kotlin.jvm.internal.Intrinsics.areEqual(currentT, UnInitializedState.b)) {
                newValue = update;
            } else if (currentT instanceof DataState) {
                DataState existingData = (DataState) currentT;
                long newVersion = update.a;
                long existingVersion = existingData.a;
                // Only a strictly newer version wins. An update with version 5 replaces a
                // DataState at version 4, but a DataState already at 5 is kept and written back
                // unchanged.
                if (newVersion > existingVersion) {
                    newValue = update;
                } else {
                    newValue = currentT;
                }
            } else if (currentT instanceof FinalState) {
                // A FinalState is kept and the update is dropped.
                newValue = currentT;
            } else if (currentT instanceof bn1) {
                // A bn1 state ends the call after reporting, and nothing is written.
                IllegalStateReporter.illegalState("This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                return;
            } else {
                IllegalStateReporter.noWhenBranchMatched();
                return;
            }
            // Null is replaced by d6.i on both the expected and the new side before i is called.
            if (newValue == null)
                newValue = d6.i;
            if (current == null)
                current = d6.i;
            // A failed swap starts over with a fresh read of the state.
            if (!state.i(current, newValue))
                continue;

            break;
        }
    }

    /**
     * Returns a state that is true at once when EmojiCompat reports c() == 1. Otherwise a state
     * starting as false is created and handed, together with this, to an EmojiInitCallback.
     */
    public State postOrQueue() {
        EmojiCompat handler = EmojiCompat.a();
        if (handler.c() == 1) {
            return new ImmutableBoolState(true);
        } else {
            UiState<Object> completionSource = ComposeSupport.stateOf(false);
            EmojiInitCallback queueEntry = new EmojiInitCallback(completionSource, this);

            ((ReadWriteLock) handler.a).writeLock().lock();
            try {
                if ((handler.c != 1 && handler.c != 2)) {
                    handler.b.add(queueEntry);
                } else {
                    // A one-element list, because ListenerDispatcher takes a list of callbacks.
                    List<EmojiInitCallback> entries = Arrays.asList(queueEntry);
                    handler.d.post(new ListenerDispatcher(entries, handler.c, null));
                }
            } finally {
                ((ReadWriteLock) handler.a).writeLock().unlock();
            }

            return completionSource;
        }
    }

    /**
     * Uses the message's own version when z() is set. Otherwise it builds a default version 1.0
     * through Version.newBuilder.
     */
    public VersionInfo toDeviceParameters() {
        v40 params = (v40) this.value;
        Version version;
        if (params.z()) {
            version = params.t();
        } else {
            VersionBuilder builder = Version.newBuilder();
            builder.setMajor(1);
            builder.setMinor(0);
            version = (Version) builder.build();
        }
        return new VersionInfo(version);
    }

    /**
     * Needs a type 15 value holding SharedPreferences. apply() commits to memory at once and
     * writes to disk asynchronously. Disk writes are allowed for the call, and the previous policy
     * is restored in finally.
     */
    public void putInt2(String key, int value) {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        try {
            SharedPreferences preferences = (SharedPreferences) this.value;
            preferences.edit().putInt(key, value).apply();
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Same pattern as putInt2: a SharedPreferences value, an asynchronous apply, and the old
     * thread policy restored afterwards.
     */
    public void removeKey(String key) {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        try {
            SharedPreferences preferences = (SharedPreferences) this.value;
            preferences.edit().remove(key).apply();
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @Override
    public Object measure(ScrollScope scope, Float offset, Float velocity, kotlin.jvm.functions.Function1 onAnimationStep, kotlin.coroutines.Continuation completion) {
        // The decay starts at 0 with the given velocity. velocity is unboxed, so it must not be null.
        Object result = SnapHelpers.i(scope, offset, dy2.a(0.0f, velocity, 28), (FloatExponentialDecaySpec) value, onAnimationStep, completion);
        // The suspension marker is passed through as is. Any other result must be an
        // AnimationResult, or the cast throws.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;

        return (AnimationResult) result;
    }

    @Override
    public Fingerprint getUnset() {
        // Returns null for every type and never reads value.
        return null;
    }

    @Override
    public long resolveOffset(IntRect u, long availableSpace, LayoutDirection layoutDirection, long mainSize) {
        // Packed longs keep x in the high 32 bits and y in the low 32 bits. The alignment offset
        // from the position function is added to the anchor's a and b corner. For example, an
        // offset of (10L << 32) | 20 with the anchor at (100, 200) gives computedX 110 and
        // computedY 220. Each axis then goes through ContextMenuPopups.d together with that axis
        // of mainSize and availableSpace.
        long byAlignment0 = ((IntOffset) ((PopupPositionFunction) this.value).a()).a;
        // Arithmetic shift, so a negative x keeps its sign after the int cast below.
        long byAlignmentHorizontal = byAlignment0 >> 32;

        int aHorizontal = (int) (mainSize >> 32);
        int bHorizontal = (int) (availableSpace >> 32);
        int uHorizontal = u.a;
        int computedX = uHorizontal + (int) byAlignmentHorizontal;
        boolean isLtr = layoutDirection == LayoutDirection.Ltr;

        int alignedHorizontal = ContextMenuPopups.d(computedX, aHorizontal, bHorizontal, isLtr);

        int byAlignmentVertical = (int) (byAlignment0 & 0xFFFFFFFFL);
        int aVertical = (int) (mainSize & 0xFFFFFFFFL);
        int bVertical = (int) (availableSpace & 0xFFFFFFFFL);
        int uVertical = u.b;
        int computedY = uVertical + byAlignmentVertical;
        // The vertical axis always uses the forward direction, whatever layoutDirection is.
        boolean isTopDown = true;

        int alignedVertical = ContextMenuPopups.d(computedY, aVertical, bVertical, isTopDown);

        // Repacked the same way. Masking the vertical term stops a negative y from filling the
        // high bits with ones; y = -1 unmasked would overwrite x with -1.
        long alignedHorizontalTerm = (long) alignedHorizontal << 32;
        long alignedVerticalTerm = (long) alignedVertical & 0xFFFFFFFFL;

        return alignedHorizontalTerm | alignedVerticalTerm;
    }

    /**
     * Needs a type 5 instance, whose value is the DepthSortedSet made by the one-byte constructor.
     */
    public void addNode(LayoutTreeNode node) {
        // Only attached nodes belong in the set. An unattached node is reported as an illegal state.
        if (!node.isAttached())
            IllegalStateReporter.illegalState("DepthSortedSet.add called on an unattached node");
        ((DepthSortedSet) this.value).add(node);
    }

    /**
     * Same attachment check as addNode; returns whatever DepthSortedSet.remove returns.
     */
    public boolean removeNode(LayoutTreeNode node) {
        if (!node.isAttached())
            IllegalStateReporter.illegalState("DepthSortedSet.remove called on an unattached node");
        return ((DepthSortedSet) this.value).remove(node);
    }

    /**
     * Reads the same flow that update writes. The value must be a StateFlowImpl holding a
     * DataStoreState, or the casts throw.
     */
    public DataStoreState getCurrent() {
        return (DataStoreState) ((StateFlowImpl) this.value).getValue();
    }

    @Override
    public String toString() {
        // Each case formats the proto held in value. An optional sub-field prints null when its
        // has-check is false. Nested messages are wrapped, for example in AndroidNode with 16 or
        // ProtoWrapper with 21, or converted through dy2 or hy0, so that their own toString
        // supplies the text.
        switch (this.type) {
            case 5: {
                return ((DepthSortedSet) this.value).toString();
            }

            case 7: {
                return "Capabilities{minimumFreshnessLimitMillis="
                        + ((CapabilitiesProto) this.value).q()
                        + "}";
            }

            // rendererSchemaVersion goes through toDeviceParameters, so it prints a 1.0 version
            // when the message has none. capabilities are wrapped as type 7 so that case 7 formats
            // them.
            case 8: {
                return "DeviceParameters{"
                        + "screenWidthDp="
                        + ((v40) this.value).x()
                        + ", screenHeightDp="
                        + ((v40) this.value).v()
                        + ", screenDensity="
                        + ((v40) this.value).u()
                        + ", fontScale="
                        + ((v40) this.value).s()
                        + ", devicePlatform="
                        + ((v40) this.value).r().a()
                        + ", screenShape="
                        + ((v40) this.value).w().a()
                        + ", rendererSchemaVersion="
                        + toDeviceParameters()
                        + ", capabilities="
                        + (((v40) this.value).y() ? new TaggedValue(((v40) this.value).p(), (byte) 7) : null)
                        + "}";

            }

            case 9: {
                return "BoundingBoxRatio{"
                        + "ratio="
                        + new ProtoWrapper(((BoundingBoxRatioProto) this.value).q(), (byte) 21)
                        + "}";
            }

            case 10: {
                return "DegreesProp{"
                        + "value="
                        + ((DegreesPropProto) this.value).getValue()
                        + ", dynamicValue="
                        + (((DegreesPropProto) this.value).hasDynamicValue() ? dy2.v(((DegreesPropProto) this.value).getDynamicValue()) : null)
                        + "}";
            }

            case 11: {
                return ("EmProp{value=" + ((EmPropProto) this.value).q() + "}");
            }

            case 12: {
                return "ProportionalDimensionProp{"
                        + "aspectRatioWidth="
                        + ((ProportionalDimensionPropProto) this.value).q()
                        + ", aspectRatioHeight="
                        + ((ProportionalDimensionPropProto) this.value).p()
                        + "}";
            }

            case 13: {
                return "SpProp{value=" + ((SpPropProto) this.value).q() + "}";
            }

            case 14: {
                return "WrappedDimensionProp{"
                        + "minimumSize="
                        + (((WrappedDimensionPropProto) this.value).r() ? hy0.v(((WrappedDimensionPropProto) this.value).q()) : null)
                        + "}";
            }

            // Cases 18 to 23 share one shape: an input or from/to pair, plus an optional
            // animationSpec wrapped as AndroidNode type 16.
            case 18: {
                return "AnimatableDynamicColor{"
                        + "input="
                        + (((oa0)  this.value).t()
                        ? dy2.t(((oa0)  this.value).r())
                        : null)
                        + ", animationSpec="
                        + (((oa0)  this.value).s()
                        ? new AndroidNode(((oa0)  this.value).p(), (byte) 16)
                        : null)
                        + "}";
            }

            case 19: {
                return "AnimatableDynamicFloat{"
                        + "input="
                        + (((pa0)  this.value).t()
                        ? dy2.v(((pa0)  this.value).r())
                        : null)
                        + ", animationSpec="
                        + (((pa0)  this.value).s()
                        ? new AndroidNode(((pa0)  this.value).p(), (byte) 16)
                        : null)
                        + "}";
            }

            case 20: {
                return "AnimatableDynamicInt32{"
                        + "input="
                        + (((qa0)  this.value).t()
                        ? dy2.x(((qa0)  this.value).r())
                        : null)
                        + ", animationSpec="
                        + (((qa0)  this.value).s()
                        ? new AndroidNode(((qa0)  this.value).p(), (byte) 16)
                        : null)
                        + "}";
            }

            case 21: {
                return "AnimatableFixedColor{"
                        + "fromArgb="
                        + ((ra0)  this.value).r()
                        + ", toArgb="
                        + ((ra0)  this.value).s()
                        + ", animationSpec="
                        + (((ra0)  this.value).t()
                        ? new AndroidNode(((ra0)  this.value).p(), (byte) 16)
                        : null)
                        + "}";
            }

            case 22: {
                return "AnimatableFixedFloat{"
                        + "fromValue="
                        + ((sa0)  this.value).r()
                        + ", toValue="
                        + ((sa0)  this.value).s()
                        + ", animationSpec="
                        + (((sa0)  this.value).t()
                        ? new AndroidNode(((sa0)  this.value).p(), (byte) 16)
                        : null)
                        + "}";
            }

            case 23: {
                return "AnimatableFixedInt32{"
                        + "fromValue="
                        + ((ta0)  this.value).r()
                        + ", toValue="
                        + ((ta0)  this.value).s()
                        + ", animationSpec="
                        + (((ta0)  this.value).t()
                        ? new AndroidNode(((ta0)  this.value).p(), (byte) 16)
                        : null)
                        + "}";
            }

            // Cases 24, 25, 27 and 28 print both operands, each only if set, followed by the
            // operation type through a().
            case 24: {
                return "ArithmeticFloatOp{"
                        + "inputLhs="
                        + (((ua0)  this.value).t()
                        ? dy2.v(((ua0)  this.value).q())
                        : null)
                        + ", inputRhs="
                        + (((ua0)  this.value).u()
                        ? dy2.v(((ua0)  this.value).r())
                        : null)
                        + ", operationType="
                        + ((ua0)  this.value).s().a()
                        + "}";
            }

            case 25: {
                return "ArithmeticInt32Op{"
                        + "inputLhs="
                        + (((va0)  this.value).t()
                        ? dy2.x(((va0)  this.value).q())
                        : null)
                        + ", inputRhs="
                        + (((va0)  this.value).u()
                        ? dy2.x(((va0)  this.value).r())
                        : null)
                        + ", operationType="
                        + ((va0)  this.value).s().a()
                        + "}";
            }

            case 26: {
                return "BetweenDuration{"
                        + "startInclusive="
                        + (((xa0)  this.value).t()
                        ? dy2.w(((xa0)  this.value).r())
                        : null)
                        + ", endExclusive="
                        + (((xa0)  this.value).s()
                        ? dy2.w(((xa0)  this.value).q())
                        : null)
                        + "}";
            }

            case 27: {
                return "ComparisonFloatOp{"
                        + "inputLhs="
                        + (((ya0)  this.value).t()
                        ? dy2.v(((ya0)  this.value).q())
                        : null)
                        + ", inputRhs="
                        + (((ya0)  this.value).u()
                        ? dy2.v(((ya0)  this.value).r())
                        : null)
                        + ", operationType="
                        + ((ya0)  this.value).s().a()
                        + "}";

            }

            case 28: {
                return "ComparisonInt32Op{"
                        + "inputLhs="
                        + (((za0)  this.value).t()
                        ? dy2.x(((za0)  this.value).q())
                        : null)
                        + ", inputRhs="
                        + (((za0)  this.value).u()
                        ? dy2.x(((za0)  this.value).r())
                        : null)
                        + ", operationType="
                        + ((za0)  this.value).s().a()
                        + "}";
            }

            case 29: {
                return "ConcatStringOp{"
                        + "inputLhs="
                        + (((bb0)  this.value).s()
                        ? dy2.y(((bb0)  this.value).q())
                        : null)
                        + ", inputRhs="
                        + (((bb0)  this.value).t()
                        ? dy2.y(((bb0)  this.value).r())
                        : null)
                        + "}";
            }

            // Types without a case, including 6 and 15, print Object's default form of class name
            // and hash.
            default: return super.toString();
        }
    }
}
