/*
 * One node class whose byte type code decides what payload holds, and each method casts payload to
 * the class it expects, so calling a method meant for another type fails with ClassCastException.
 * The byte constructor builds protobuf message-info factories, a Path, a lazy value, a counter or
 * a state object, while the other constructors take a payload directly or wrap coded outputs and
 * an input bundle. The drawing helpers read points and sizes packed as two float bit patterns in
 * one long, with x or width in the high half and y or height in the low half. toString renders
 * proto payloads by wrapping nested protos in new nodes of the matching type and printing those in
 * turn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.text.TextPaint;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AndroidNode implements AndroidNodeContract {
    /**
     * Type 0 node whose payload is this nine-element float array; its toString returns the fixed
     * label.
     */
    public static final AndroidNode CHROMATIC_ADAPTATION = new AndroidNode(
            new float[] {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}, (byte) 0); // Bradford
    /**
     * Fallback descriptor factories used by the byte constructor when the reflective lookup fails,
     * one for each protobuf runtime.
     */
    public static final WearInfoFactories FIRST_INFO_FACTORY = new WearInfoFactories((byte) 1);
    public static final DatastoreInfoFactories SECOND_INFO_FACTORY = new DatastoreInfoFactories((byte) 1);
    public static final IntState EMPTY_STATE = new IntState(0);
    /**
     * Code set once by the constructor; toString and every payload cast depend on it matching the
     * payload's class.
     */
    public final byte type;
    public final Object payload;

    /**
     * Types 2, 13, 14, 19 and 21 get their own payloads; every other code, including the ones
     * toString knows, gets the wear-protobuf composite factory.
     */
    public AndroidNode(byte type) {
        this.type = type;
        switch (type) {
            case 2: {
                // Reading the static fields forces their classes to initialize.
                DatastoreProtobufRuntime runtime = DatastoreProtobufRuntime.INSTANCE;
                DatastoreMessageInfoFactory descriptorFactory;
                // The descriptor factory is looked up by reflection, so the node still builds when
                // that class or method is absent; any exception from the lookup or the call falls
                // back to SECOND_INFO_FACTORY.
                try {
                    descriptorFactory = (DatastoreMessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception ex) {
                    descriptorFactory = SECOND_INFO_FACTORY;
                }
                // The generated factory comes first and the descriptor factory second, and the
                // composite keeps them in that order.
                DatastoreMessageInfoFactory[] factories = {DatastoreInfoFactories.GENERATED, descriptorFactory};
                DatastoreCompositeInfoFactory composite = new DatastoreCompositeInfoFactory();
                composite.factories = factories;
                Charset charset = DatastoreInternal.CHARSET;
                this.payload = composite;
                return;
            }
            case 13:
                this.payload = new Path();
                return;
            case 14: {
                // The callback receives this node before the constructor returns, at a point where
                // payload is not yet assigned.
                DefaultValueProvider callback = new DefaultValueProvider(this);
                this.payload = new SynchronizedLazy(callback);
                return;
            }
            case 19:
                this.payload = new AtomicInteger(0);
                return;
            case 21:
                this.payload = new PayloadState();
                return;
            default: {
                WearProtobufRuntime runtime = WearProtobufRuntime.INSTANCE;
                WearMessageInfoFactory descriptorFactory;
                // Same reflective lookup as the datastore case, for the wear runtime, falling back
                // to FIRST_INFO_FACTORY.
                try {
                    descriptorFactory = (WearMessageInfoFactory) Class.forName("androidx.wear.protolayout.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception ex) {
                    descriptorFactory = FIRST_INFO_FACTORY;
                }
                WearMessageInfoFactory[] factories = {WearInfoFactories.GENERATED, descriptorFactory};
                WearCompositeInfoFactory composite = new WearCompositeInfoFactory();
                composite.factories = factories;
                Charset charset = WearInternal.CHARSET;
                this.payload = composite;
                return;
            }
        }
    }

    @Override
    public void drawTextOnPath(Canvas canvas, String str, TextPaint paint) {
        // Needs a type 13 node, whose payload is the Path; the text is drawn along it with zero
        // horizontal and vertical offset.
        Path path = (Path) this.payload;
        canvas.drawTextOnPath(str, path, 0.0f, 0.0f, paint);
    }

    @Override
    public void drawTextArc(long center, float radius, boolean clockwise, float sweep, float startAngle, String text,
                            TextPaint paint, float offset) {
        // The one Path of this node is reset first, so arcs from earlier calls do not pile up in
        // it.
        Path path = (Path) this.payload;
        path.reset();
        // center packs x in its high 32 bits and y in its low 32 bits as float bit patterns; the
        // oval is the square of side 2 * radius around it, e.g. center (10, 20) with radius 5
        // gives left 5, top 15, right 15, bottom 25.
        int cxInt = (int) (center >> 32);
        float x = Float.intBitsToFloat(cxInt) - radius;
        int cyInt = (int) (center & 4294967295L);
        float f = Float.intBitsToFloat(cxInt) + radius;
        // A counter-clockwise arc starts at startAngle + sweep and runs back by sweep, so both
        // directions cover the same span; e.g. sweep 90 gives a start offset of 90 and a sweep of
        // -90.
        path.addArc(x, Float.intBitsToFloat(cyInt) - radius, f, Float.intBitsToFloat(cyInt) + radius, (clockwise ? 0.0f : sweep) + Angles.toDegrees(startAngle), clockwise ? sweep : -sweep);
    }

    /**
     * Sums scrollDelta over all pointer changes, then scales x by the negated horizontal factor
     * and y by the negated vertical factor; payload must be a ViewConfiguration.
     */
    public long computeScrollOffset(PointerEventData event) {
        ViewConfiguration viewConfiguration = (ViewConfiguration) this.payload;
        float verticalFactor = -viewConfiguration.getScaledVerticalScrollFactor();
        float horizontalFactor = -viewConfiguration.getScaledHorizontalScrollFactor();
        List changes = event.changes;
        // The total starts at packed zero, so an event with no changes returns (0, 0).
        OffsetValue total = new OffsetValue(0L);
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            total = new OffsetValue(OffsetValue.add(total.packed, ((PointerChange) changes.get(i)).scrollDelta));
        }
        long sum = total.packed;
        float x = Float.intBitsToFloat((int) (sum >> 32)) * horizontalFactor;
        float y = Float.intBitsToFloat((int) (sum & 4294967295L)) * verticalFactor;
        // Repacks x into the high and y into the low 32 bits; the mask keeps the sign bits of y
        // from filling the high half.
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public void release() {
        ((NodePayload) this.payload).getClass();
    }

    /**
     * Insets the drawing area: width shrinks by dx + dw and height by dy + dh, then the origin
     * moves by (dx, dy); e.g. a 100 x 50 size with dx 10, dy 5, dw 5, dh 5 becomes 85 x 40.
     */
    public void setBounds(float dx, float dy, float dw, float dh) {
        DrawingContext drawContext = (DrawingContext) this.payload;
        DrawCanvas transform = drawContext.getTransform();
        float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - (dw + dx);
        float height = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) - (dh + dy);
        long size = (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width)) << 32;
        // The negated >= tests reject NaN as well as negative results.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            IllegalStateReporter.illegalArgument("Width and height must be greater than or equal to zero");
        }
        // The new size is stored only after the check, and the translation comes after the resize.
        drawContext.setSize(size);
        transform.translate(dx, dy);
    }

    public void translate(float offset, float leading) {
        DrawCanvas transform = ((DrawingContext) this.payload).getTransform();
        transform.translate(offset, leading);
    }

    /**
     * Type 3 node; each input is dereferenced first, so a null argument fails here rather than
     * later inside the bundle.
     */
    public AndroidNode(PrimaryInput primary, SecondaryInput secondary, InputContext inputContext) {
        this.type = 3;
        primary.getClass();
        secondary.getClass();
        inputContext.getClass();
        this.payload = new InputBundle(primary, secondary, inputContext);
    }

    /**
     * Accepts any payload with any code; the caller must pair them correctly, since the methods
     * and toString cast payload by type.
     */
    public AndroidNode(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Type 22 node; because output.writer is set to this node, writeGroup and writeMessage hand
     * this same node to schema.writeTo, so nested messages are written back through it.
     */
    public AndroidNode(WearCodedOutput output) {
        this.type = 22;
        Charset charset = WearInternal.CHARSET;
        this.payload = output;
        output.writer = this;
    }

    /**
     * Datastore counterpart of the type 22 constructor, using type 23.
     */
    public AndroidNode(DatastoreCodedOutput output) {
        this.type = 23;
        Charset charset = DatastoreInternal.CHARSET;
        this.payload = output;
        output.writer = this;
    }

    public AndroidNode(boolean value) {
        this.type = 18;
        this.payload = new AtomicBoolean(value);
    }

    /**
     * Scales by (padding, padding2) about the pivot packed in offset by moving to the pivot,
     * scaling and moving back; e.g. pivot (10, 10) with scale 2 keeps (10, 10) fixed and maps (20,
     * 10) to (30, 10).
     */
    public void transformPath(float padding, float padding2, long offset) {
        DrawCanvas paddingValues = ((DrawingContext) this.payload).getTransform();
        paddingValues.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        paddingValues.scale(padding, padding2);
        paddingValues.translate(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
    }

    /**
     * Group encoding: a start-group tag (wire type 3), the body written by the schema, then an
     * end-group tag (wire type 4) with the same field number, with no length prefix.
     */
    public void writeGroup(int fieldNumber, Object value, WearSchema schema) throws WearOutputException {
        WearCodedOutput writer = (WearCodedOutput) this.payload;
        WearMessage message = (WearMessage) value;
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(message, writer.writer);
        writer.writeTag(fieldNumber, 4);
    }

    /**
     * Casts value to DatastoreMessage and writes the same start-group, body and end-group sequence
     * as writeGroup.
     */
    public void writeGroupFromBuilder(int fieldNumber, Object value, DatastoreSchema schema) {
        DatastoreCodedOutput writer = (DatastoreCodedOutput) this.payload;
        DatastoreMessage message = (DatastoreMessage) value;
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(message, writer.writer);
        writer.writeTag(fieldNumber, 4);
    }

    /**
     * Length-delimited encoding: a tag with wire type 2, the byte length as a varint, then the
     * body; the size from getSerializedSize must equal the bytes schema.writeTo emits, or readers
     * misplace the following fields.
     */
    public void writeMessage(int fieldNumber, Object value, WearSchema schema) throws WearOutputException {
        WearCodedOutput writer = (WearCodedOutput) this.payload;
        WearMessage message = (WearMessage) value;
        writer.writeTag(fieldNumber, 2);
        writer.writeVarint(message.getSerializedSize(schema));
        schema.writeTo(message, writer.writer);
    }

    @Override
    public String toString() {
        Object payload = this.payload;
        // Codes 0, 4 to 11, 15 to 17 and 24 to 27 have readable forms; any other code falls back
        // to Object.toString.
        switch (this.type) {
            case 0:
                return "Bradford";
            case 4: {
                StringBuilder builder = new StringBuilder("AndroidActivity{packageName=");
                AndroidActivityProto activity = (AndroidActivityProto) payload;
                StringBuilder builder1 = builder.append(activity.getPackageName()).append(", className=")
                        .append(activity.getClassName()).append(", keyToExtraMapping=");
                // Each extra proto is wrapped in a node of type 5 to 9, so the map prints its
                // values through this same method.
                HashMap valueMap = new HashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) activity.getKeyToExtraMap().entrySet()) {
                    String key = (String) entry.getKey();
                    AndroidExtraProto androidExtra = (AndroidExtraProto) entry.getValue();
                    AndroidNode extra;
                    // Checked in the order string, int, long, double, boolean, and the first one
                    // set wins; an extra with none of them reports an illegal state and makes the
                    // whole call return null.
                    if (androidExtra.hasStringVal()) {
                        AndroidStringExtraProto stringExtra = androidExtra.getStringVal();
                        extra = new AndroidNode(stringExtra, (byte) 9);
                    } else if (androidExtra.hasIntVal()) {
                        AndroidIntExtraProto intExtra = androidExtra.getIntVal();
                        extra = new AndroidNode(intExtra, (byte) 7);
                    } else if (androidExtra.hasLongVal()) {
                        AndroidLongExtraProto longExtra = androidExtra.getLongVal();
                        extra = new AndroidNode(longExtra, (byte) 8);
                    } else if (androidExtra.hasDoubleVal()) {
                        AndroidDoubleExtraProto doubleExtra = androidExtra.getDoubleVal();
                        extra = new AndroidNode(doubleExtra, (byte) 6);
                    } else {
                        if (!androidExtra.hasBooleanVal()) {
                            IllegalStateReporter.illegalState("Proto was not a recognised instance of AndroidExtra");
                            return null;
                        }
                        AndroidBooleanExtraProto booleanExtra = androidExtra.getBooleanVal();
                        extra = new AndroidNode(booleanExtra, (byte) 5);
                    }
                    valueMap.put(key, extra);
                }
                // The values come from a HashMap, so the printed order of extras does not follow
                // the proto's order.
                return builder1.append(Collections.unmodifiableMap(valueMap)).append("}").toString();
            }
            case 5:
                return "AndroidBooleanExtra{value=" + ((AndroidBooleanExtraProto) payload).getValue() + "}";
            case 6:
                return "AndroidDoubleExtra{value=" + ((AndroidDoubleExtraProto) payload).getValue() + "}";
            case 7:
                return "AndroidIntExtra{value=" + ((AndroidIntExtraProto) payload).getValue() + "}";
            case 8:
                return "AndroidLongExtra{value=" + ((AndroidLongExtraProto) payload).getValue() + "}";
            case 9:
                return "AndroidStringExtra{value=" + ((AndroidStringExtraProto) payload).getValue() + "}";
            case 10: {
                StringBuilder builder = new StringBuilder("LaunchAction{androidActivity=");
                LaunchActionProto launchAction = (LaunchActionProto) payload;
                // An activity that is not set prints as null.
                AndroidNode androidActivity = null;
                if (launchAction.hasAndroidActivity()) {
                    androidActivity = new AndroidNode(launchAction.getAndroidActivity(), (byte) 4);
                }
                return builder.append(androidActivity).append("}").toString();
            }
            case 11: {
                StringBuilder builder = new StringBuilder("LoadAction{requestState=");
                LoadActionProto loadAction = (LoadActionProto) payload;
                ProtoWrapper requestState = null;
                if (loadAction.hasRequestState()) {
                    StateProto state = loadAction.getRequestState();
                    // The 10 here is a ProtoWrapper code, separate from this class's type 10.
                    requestState = new ProtoWrapper(state, (byte) 10);
                }
                return builder.append(requestState).append("}").toString();
            }
            case 15: {
                StringBuilder builder = new StringBuilder("AnimationParameters{durationMillis=");
                AnimationParametersProto parameters = (AnimationParametersProto) payload;
                StringBuilder builder1 = builder.append(parameters.getDurationMillis()).append(", easing=");
                AndroidNode easingNode = null;
                if (parameters.hasEasing()) {
                    EasingProto easing = parameters.getEasing();
                    // Cubic Bezier is the only easing recognised; any other easing reports an
                    // illegal state and toString returns null.
                    if (!easing.hasCubicBezier()) {
                        IllegalStateReporter.illegalState("Proto was not a recognised instance of Easing");
                        return null;
                    }
                    CubicBezierEasingProto cubicBezierEasing = easing.getCubicBezier();
                    easingNode = new AndroidNode(cubicBezierEasing, (byte) 17);
                }
                return builder1.append(easingNode).append(", delayMillis=").append(parameters.getDelayMillis()).append("}").toString();
            }
            case 16: {
                StringBuilder builder = new StringBuilder("AnimationSpec{animationParameters=");
                AnimationSpecProto spec = (AnimationSpecProto) payload;
                AndroidNode androidNode;
                if (spec.hasAnimationParameters()) {
                    AnimationParametersProto animationParameters = spec.getAnimationParameters();
                    androidNode = new AndroidNode(animationParameters, (byte) 15);
                } else {
                    androidNode = null;
                }
                StringBuilder builder1 = builder.append(androidNode).append(", repeatable=");
                // A RepeatableNode is built only when the spec has one; otherwise null is printed.
                RepeatableNode repeatable = null;
                if (spec.hasRepeatable()) {
                    RepeatableProto repeatableProto = spec.getRepeatable();
                    repeatable = new RepeatableNode(repeatableProto);
                }
                return builder1.append(repeatable).append("}").toString();
            }
            case 17: {
                CubicBezierEasingProto easing = (CubicBezierEasingProto) payload;
                return "CubicBezierEasing{x1=" + easing.getX1() + "" + easing.getY1() + "" + easing.getX2() + "" + easing.getY2()
                        + "}";
            }
            case 24: {
                StringBuilder builder = new StringBuilder("ColorProp{argb=");
                ColorPropProto colorProp = (ColorPropProto) payload;
                return builder.append(colorProp.getArgb()).append(", dynamicValue=")
                        .append(colorProp.hasDynamicValue() ? dy2.t(colorProp.getDynamicValue()) : null)
                        .append("}").toString();
            }
            case 25: {
                StringBuilder builder = new StringBuilder("ColorStop{color=");
                ColorStopProto colorStop = (ColorStopProto) payload;
                ColorPropProto color = colorStop.getColor();
                // The color is printed through a type 24 node even when it is not set, while the
                // offset prints only when present.
                StringBuilder builder1 = builder.append(new AndroidNode(color, (byte) 24)).append(", offset=");
                ProtoWrapper offset = null;
                if (colorStop.hasOffset()) {
                    OffsetProto offsetProto = colorStop.getOffset();
                    offset = new ProtoWrapper(offsetProto, (byte) 21);
                }
                return builder1.append(offset).append("}").toString();
            }
            case 26: {
                StringBuilder builder = new StringBuilder("LinearGradient{colorStops=");
                ArrayList arrParts = new ArrayList<>();
                LinearGradientProto gradient = (LinearGradientProto) payload;
                for (ColorStopProto colorStop : (Iterable<ColorStopProto>) gradient.getColorStops()) {
                    arrParts.add(new AndroidNode(colorStop, (byte) 25));
                }
                // Each of startX, startY, endX and endY prints null when absent.
                return builder.append(Collections.unmodifiableList(arrParts)).append(", startX=")
                        .append(gradient.hasStartX() ? OffsetDimensions.fromProto(gradient.getStartX()) : null).append(", startY=")
                        .append(gradient.hasStartY() ? OffsetDimensions.fromProto(gradient.getStartY()) : null).append(", endX=")
                        .append(gradient.hasEndX() ? OffsetDimensions.fromProto(gradient.getEndX()) : null).append(", endY=")
                        .append(gradient.hasEndY() ? OffsetDimensions.fromProto(gradient.getEndY()) : null).append("}").toString();
            }
            case 27: {
                StringBuilder builder = new StringBuilder("SweepGradient{colorStops=");
                ArrayList arrParts2 = new ArrayList<>();
                SweepGradientProto gradient = (SweepGradientProto) payload;
                for (ColorStopProto colorStop : (Iterable<ColorStopProto>) gradient.getColorStops()) {
                    arrParts2.add(new AndroidNode(colorStop, (byte) 25));
                }
                StringBuilder builder1 = builder.append(Collections.unmodifiableList(arrParts2)).append(", startAngle=");
                TaggedValue startAngle;
                // An absent start angle prints as a freshly built DegreesProp holding 0, and an
                // absent end angle as one holding 360, so the output shows these defaults instead
                // of null.
                if (gradient.hasStartAngle()) {
                    DegreesPropProto degrees = gradient.getStartAngle();
                    startAngle = new TaggedValue(degrees, (byte) 10);
                } else {
                    ProtoBuilder degreesBuilder = DegreesPropProto.newBuilder();
                    degreesBuilder.copyOnWrite();
                    ((DegreesPropProto) degreesBuilder.instance).setValue(0.0f);
                    Float.floatToIntBits(0.0f);
                    // Only a static value was set, so this check, which rejects a dynamic value
                    // without a static one, cannot fire here.
                    if (((DegreesPropProto) degreesBuilder.instance).hasDynamicValue()
                            && !((DegreesPropProto) degreesBuilder.instance).hasValue()) {
                        IllegalStateReporter.illegalState("Static value is missing.");
                        return null;
                    }
                    startAngle = new TaggedValue((DegreesPropProto) degreesBuilder.build(), (byte) 10);
                }
                StringBuilder builder2 = builder1.append(startAngle).append(", endAngle=");
                TaggedValue endAngle;
                if (gradient.hasEndAngle()) {
                    DegreesPropProto degrees = gradient.getEndAngle();
                    endAngle = new TaggedValue(degrees, (byte) 10);
                } else {
                    // Same default construction as for the start angle, using 360.
                    ProtoBuilder degreesBuilder = DegreesPropProto.newBuilder();
                    degreesBuilder.copyOnWrite();
                    ((DegreesPropProto) degreesBuilder.instance).setValue(360.0f);
                    Float.floatToIntBits(360.0f);
                    if (((DegreesPropProto) degreesBuilder.instance).hasDynamicValue()
                            && !((DegreesPropProto) degreesBuilder.instance).hasValue()) {
                        IllegalStateReporter.illegalState("Static value is missing.");
                        return null;
                    }
                    endAngle = new TaggedValue((DegreesPropProto) degreesBuilder.build(), (byte) 10);
                }
                return builder2.append(endAngle).append("}").toString();
            }
            default:
                return super.toString();
        }
    }
}
