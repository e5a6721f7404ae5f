/*
 * Pins the observable behaviour of the tile message classes and their wrappers: how builders,
 * setters and has-flags treat defaults, how messages and maps survive a toByteArray/parseFrom
 * round trip, which enum numbers and exception messages come out, and the exact equals, hashCode
 * and toString results of TaggedValue, AndroidNode, ConditionMetTrigger and LottieResource. Each
 * test builds its own messages, so no state is shared between tests. The helpers version,
 * condition and lottie can build the same message twice, which lets the equality tests compare
 * separately built but equal objects.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProtoJobsTest {
    @Test
    public void imageElement() {
        ImageElementProto image = (ImageElementProto) ImageElementProto.newBuilder().build();
        // An unset width reads back as the shared default instance itself (assertSame, not
        // assertEquals), so the getter hands out no fresh empty object.
        assertSame(DimensionProto.getDefaultInstance(), image.getWidth());
        // Setting a field to its default still counts as setting it: after these two calls
        // hasWidth and hasContentScaleMode are true, while the untouched resource id, height,
        // modifiers and color filter stay false, which gives the pattern checked below.
        image.setWidth(DimensionProto.getDefaultInstance());
        image.setContentScaleMode(ContentScaleModeProto.getDefaultInstance());
        assertEquals(Arrays.asList(false, true, false, true, false, false), Arrays.asList(image.hasResourceId(), image.hasWidth(),
                image.hasHeight(), image.hasContentScaleMode(), image.hasModifiers(), image.hasColorFilter()));
        // A null resource id is refused with NullPointerException instead of being taken as
        // clearing the field.
        assertThrows(NullPointerException.class, () -> image.setResourceId(null));
    }

    @Test
    public void imageMap() throws Exception {
        assertEquals("", new ImageMapProto().getVersion());
        InlineImageResourceProto inline = new InlineImageResourceProto();
        // Only this inline resource gets a non-zero width (300), so after parsing, the lookup of
        // photo:1 can tell it apart from the blank one under photo:2.
        inline.setWidthPx(300);
        ImageResourceProto image = new ImageResourceProto();
        image.setInlineResource(inline);
        ImageResourceProto blank = new ImageResourceProto();
        blank.setInlineResource(new InlineImageResourceProto());
        // The third entry has an empty key and an all-default value; with the blank entry, it
        // checks that default-looking entries still survive encoding, as the size of 3 below
        // confirms.
        ImageMapProto map = (ImageMapProto) ImageMapProto.newBuilder().setVersion("photo:1").putIdToImage("photo:1", image)
                .putIdToImage("photo:2", blank).putIdToImage("", new ImageResourceProto()).build();
        ImageMapProto parsed = ImageMapProto.parseFrom(map.toByteArray());
        assertEquals(map, parsed);
        Map view = parsed.getIdToImageMap();
        assertThrows(UnsupportedOperationException.class, () -> view.clear());
        assertEquals(300, ((ImageResourceProto) view.get("photo:1")).getInlineResource().getWidthPx());
        // Clearing the mutable map leaves the view taken earlier at 3 entries, so a view obtained
        // before a change keeps reporting the old contents.
        parsed.getMutableIdToImageMap().clear();
        assertSame(parsed.getMutableIdToImageMap(), parsed.getMutableIdToImageMap());
        assertEquals(3, view.size());
    }

    @Test
    public void verticalAlign() throws Exception {
        VerticalAlign[] aligns = new VerticalAlign[5];
        // Each pass parses the same two-byte input with only the second byte set to the loop value
        // 0 to 4. Comparing with VerticalAlign.values() then requires that value i yields the
        // constant at ordinal i (2 gives values()[2]) and that the enum has exactly five
        // constants.
        for (int value = 0; value < 5; value++) {
            aligns[value] = ((VerticalAlignProto) ProtoMessage.parseFrom(VerticalAlignProto.getDefaultInstance(), new byte[] {8, (byte) value}))
                    .getVerticalAlign();
        }
        assertArrayEquals(VerticalAlign.values(), aligns);
    }

    private static Version version(int major, int minor) {
        VersionBuilder builder = Version.newBuilder();
        builder.setMajor(major);
        builder.setMinor(minor);
        return (Version) builder.build();
    }

    @Test
    public void version() {
        Version version = version(2, 3);
        assertEquals(Arrays.asList(2, 3), Arrays.asList(version.getMajor(), version.getMinor()));
        // A TaggedValue over a fresh v40 with tag 8 renders major 1, minor 0 although no setter
        // was called; the same VersionInfo text is expected inside the tag-8 DeviceParameters
        // string in taggedValue.
        assertEquals("VersionInfo{major=1, minor=0}", new TaggedValue(new v40(), (byte) 8).toDeviceParameters().toString());
    }

    @Test
    public void arcDirection() {
        assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(ArcDirection.ARC_DIRECTION_NORMAL.getNumber(),
                ArcDirection.ARC_DIRECTION_CLOCKWISE.getNumber(), ArcDirection.ARC_DIRECTION_COUNTER_CLOCKWISE.getNumber()));
    }

    /**
     * Wraps a ya0 carrying the given operation type in a TaggedValue with tag 27. Two calls with
     * the same type give distinct objects that must still compare equal.
     */
    private static OnConditionMetTriggerProto condition(ComparisonOpType type) {
        ya0 op = new ya0();
        op.setOperationType(type);
        OnConditionMetTriggerProto trigger = new OnConditionMetTriggerProto();
        trigger.setCondition(new TaggedValue(op, (byte) 27).build());
        return trigger;
    }

    @Test
    public void conditionMet() {
        ConditionMetTrigger none = new ConditionMetTrigger(new OnConditionMetTriggerProto());
        assertEquals(4, none.hashCode());
        assertEquals(none, new ConditionMetTrigger(new OnConditionMetTriggerProto()));
        // toProto returns the wrapped impl object itself rather than a copy.
        assertSame(none.impl, none.toProto().getOnConditionMetTrigger());
        ConditionMetTrigger less = new ConditionMetTrigger(condition(ComparisonOpType.COMPARISON_OP_TYPE_LESS_THAN));
        ConditionMetTrigger less2 = new ConditionMetTrigger(condition(ComparisonOpType.COMPARISON_OP_TYPE_LESS_THAN));
        // Equality and hashCode depend on content only: less and less2 come from separate calls to
        // condition, yet they must match.
        assertEquals(less, less2);
        assertEquals(less.hashCode(), less2.hashCode());
        assertNotEquals(less, new ConditionMetTrigger(condition(ComparisonOpType.COMPARISON_OP_TYPE_EQUALS)));
        // The operation type prints as its number (3 for LESS_THAN), not as its name, and the
        // unset inputs print as null.
        assertEquals("OnConditionMetTrigger{condition=ComparisonFloatOp{inputLhs=null, inputRhs=null, operationType=3}}", less.toString());
    }

    /**
     * Fixes raw id 7, a progress built by TaggedValue from sa0 with tag 22, and an empty condition
     * trigger as the start trigger; only the property varies. errorPaths passes a property with no
     * value.
     */
    private static LottieResourceProto lottie(LottiePropertyProto property) {
        LottieResourceProto proto = new LottieResourceProto();
        proto.setRawResourceId(7);
        proto.setProgress(new TaggedValue(new sa0(), (byte) 22).buildDynamic());
        proto.setStartTrigger(new ConditionMetTrigger(new OnConditionMetTriggerProto()).toProto());
        proto.addProperties(property);
        return proto;
    }

    @Test
    public void lottie() {
        LottiePropertyProto color = new LottiePropertyProto();
        color.setValue(new ColorPropProto());
        LottieResource resource = new LottieResource(lottie(color));
        assertEquals(resource, new LottieResource(lottie(color)));
        // The expected hash combines the raw id 7, a nested hash of the string Trigger, 4 and the
        // start trigger, and the progress hash; the property list does not enter this value.
        assertEquals(Objects.hash(7, Objects.hash("Trigger", 4, resource.getStartTrigger()), resource.resource.getProgress().hashCode()),
                resource.hashCode());
        assertEquals("AndroidLottieResourceByResId{rawResourceId=7, progress=AnimatableFixedFloat{fromValue=0.0, toValue=0.0, "
                + "animationSpec=null}, startTrigger=OnConditionMetTrigger{condition=null}, properties=[LottieProperty{value="
                + "ColorProp{argb=0, dynamicValue=null}}]}", resource.toString());
    }

    @Test
    public void taggedValue() {
        // values, types and expected are parallel arrays of 20: entry i wraps values[i] under tag
        // types[i] and must render as expected[i]. Tags 15 to 17 are not used.
        Object[] values = {new CapabilitiesProto(), new v40(), new BoundingBoxRatioProto(), new DegreesPropProto(), new EmPropProto(), new ProportionalDimensionPropProto(), new SpPropProto(), new WrappedDimensionPropProto(),
                new oa0(), new pa0(), new qa0(), new ra0(), new sa0(), new ta0(), new ua0(), new va0(), new xa0(), new ya0(),
                new za0(), new bb0()};
        String op = "{inputLhs=null, inputRhs=null, operationType=0}", dyn = "{input=null, animationSpec=null}";
        String fixed = "{fromValue=0, toValue=0, animationSpec=null}";
        // fixed.replace("0,", "0.0,") turns "fromValue=0, toValue=0," into "fromValue=0.0,
        // toValue=0.0," for the float entry only, because float fields print with a decimal part
        // and Int32 fields do not. "animationSpec=null}" contains no "0," and is left alone.
        String[] expected = {"Capabilities{minimumFreshnessLimitMillis=0}", "DeviceParameters{screenWidthDp=0, screenHeightDp=0, "
                + "screenDensity=0.0, fontScale=0.0, devicePlatform=0, screenShape=0, rendererSchemaVersion=VersionInfo{major=1, "
                + "minor=0}, capabilities=null}", "BoundingBoxRatio{ratio=FloatProp{value=0.0}}", "DegreesProp{value=0.0, dynamicValue=null}",
                "EmProp{value=0.0}", "ProportionalDimensionProp{aspectRatioWidth=0, aspectRatioHeight=0}", "SpProp{value=0.0}",
                "WrappedDimensionProp{minimumSize=null}", "AnimatableDynamicColor" + dyn, "AnimatableDynamicFloat" + dyn, "AnimatableDynamicInt32" + dyn,
                "AnimatableFixedColor{fromArgb=0, toArgb=0, animationSpec=null}", "AnimatableFixedFloat" + fixed.replace("0,", "0.0,"),
                "AnimatableFixedInt32" + fixed, "ArithmeticFloatOp" + op, "ArithmeticInt32Op" + op,
                "BetweenDuration{startInclusive=null, endExclusive=null}", "ComparisonFloatOp" + op, "ComparisonInt32Op" + op,
                "ConcatStringOp{inputLhs=null, inputRhs=null}"};
        byte[] types = {7, 8, 9, 10, 11, 12, 13, 14, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29};
        for (int i = 0; i < types.length; i++) {
            assertEquals(expected[i], new TaggedValue(values[i], types[i]).toString());
        }
        // Reusing expected[17] and expected[18] means dy2.s of the built value must render exactly
        // like the direct TaggedValue of the same object and tag.
        assertEquals(expected[17], dy2.s(new TaggedValue(new ya0(), (byte) 27).build()).toString());
        assertEquals(expected[18], dy2.s(new TaggedValue(new za0(), (byte) 28).build()).toString());
        // By their expected strings, indices 9, 12 and 14 are the float entries
        // (AnimatableDynamicFloat, AnimatableFixedFloat, ArithmeticFloatOp); their buildDynamic
        // results go through dy2.v and must render the same.
        for (int i : new int[] {9, 12, 14}) {
            assertEquals(expected[i], dy2.v(new TaggedValue(values[i], types[i]).buildDynamic()).toString());
        }
        WrappedDimensionPropProto wrapped = new WrappedDimensionPropProto();
        DpPropProto dp = new DpPropProto();
        dp.setValue(4f);
        wrapped.setMinimumSize(dp);
        assertSame(wrapped, new TaggedValue(wrapped, (byte) 14).buildProp().getWrappedDimension());
        assertEquals("WrappedDimensionProp{minimumSize=DpProp{value=4.0}}", new TaggedValue(wrapped, (byte) 14).toString());
    }

    @Test
    public void androidNode() {
        hy0 click = TileLayouts.clickable(RuntimeEnvironment.getApplication(), "settings");
        assertEquals("LaunchAction{androidActivity=AndroidActivity{packageName=fi.tallevo.immichwear, className=fi.tallevo.immichwear"
                + ".MainActivity, keyToExtraMapping={route=AndroidStringExtra{value=settings}}}}",
                new AndroidNode(((ClickableProto) click.e).getOnClick(), (byte) 10).toString());
        // The empty string makes the chain a string concatenation from the start, since two
        // AndroidNode objects cannot be added. Tags 5 to 8 each render one extra type with its
        // default value.
        assertEquals("AndroidBooleanExtra{value=false}AndroidDoubleExtra{value=0.0}AndroidIntExtra{value=0}AndroidLongExtra{value=0}",
                new AndroidNode(new AndroidBooleanExtraProto(), (byte) 5) + "" + new AndroidNode(new AndroidDoubleExtraProto(), (byte) 6)
                        + new AndroidNode(new AndroidIntExtraProto(), (byte) 7) + new AndroidNode(new AndroidLongExtraProto(), (byte) 8));
        StateProto state = new StateProto();
        state.setLastClickableId("photo");
        LoadActionProto load = new LoadActionProto();
        load.setRequestState(state);
        assertEquals("LoadAction{requestState=State{lastClickableId=photo}}", new AndroidNode(load, (byte) 11).toString());
        EasingProto easing = new EasingProto();
        easing.setCubicBezier(new CubicBezierEasingProto());
        AnimationParametersProto parameters = new AnimationParametersProto();
        parameters.setEasing(easing);
        AnimationSpecProto spec = new AnimationSpecProto();
        spec.setAnimationParameters(parameters);
        spec.setRepeatable(new RepeatableProto());
        assertEquals("AnimationSpec{animationParameters=AnimationParameters{durationMillis=0, easing=CubicBezierEasing{x1=0.00.00.00.0}, "
                + "delayMillis=0}, repeatable=Repeatable{iterations=0, repeatMode=0}}", new AndroidNode(spec, (byte) 16).toString());
        ColorPropProto color = new ColorPropProto();
        DynamicColorProto dynamic = new DynamicColorProto();
        dynamic.setAnimatableFixed(new ra0());
        color.setDynamicValue(dynamic);
        OffsetProto offset = new OffsetProto();
        offset.setValue(0.5f);
        ColorStopProto stop = new ColorStopProto();
        stop.setColor(color);
        stop.setOffset(offset);
        LinearGradientProto linear = new LinearGradientProto();
        linear.addColorStops(stop);
        OffsetDimensionProto startX = new OffsetDimensionProto();
        startX.setOffsetDp(new DpPropProto());
        // Only startX is set, so startY, endX and endY print as null; startX prints as its inner
        // DpProp.
        linear.setStartX(startX);
        assertEquals("LinearGradient{colorStops=[ColorStop{color=ColorProp{argb=0, dynamicValue=AnimatableFixedColor{fromArgb=0, "
                + "toArgb=0, animationSpec=null}}, offset=FloatProp{value=0.5}}], startX=DpProp{value=0.0}, startY=null, endX=null, "
                + "endY=null}", new AndroidNode(linear, (byte) 26).toString());
        // An empty SweepGradient prints endAngle as 360.0 while startAngle stays 0.0, so an unset
        // end angle renders as a full turn.
        assertEquals("SweepGradient{colorStops=[], startAngle=DegreesProp{value=0.0, dynamicValue=null}, endAngle=DegreesProp{value=360.0,"
                + " dynamicValue=null}}", new AndroidNode(new SweepGradientProto(), (byte) 27).toString());
    }

    @Test
    public void writers() throws Exception {
        Version version = version(1, 2);
        WearCodedOutput wear = new WearCodedOutput();
        AndroidNode writer = new AndroidNode(wear);
        writer.writeMessage(3, version, new WearSchema());
        writer.writeGroup(4, version, new WearSchema());
        // The run 8, 1, 16, 2 appears twice, in call order. The message form puts two bytes before
        // it and none after; the group form puts one byte on each side.
        assertArrayEquals(new byte[] {0x1A, 4, 8, 1, 16, 2, 0x23, 8, 1, 16, 2, 0x24}, wear.out.toByteArray());
        DatastoreCodedOutput datastore = new DatastoreCodedOutput();
        DatastoreMessage message = new DatastoreMessage() {
            @Override
            public byte[] toByteArray() {
                return new byte[] {8, 7};
            }
        };
        new AndroidNode(datastore).writeGroupFromBuilder(1, message, new DatastoreSchema());
        assertArrayEquals(new byte[] {0x0B, 8, 7, 0x0C}, datastore.out.toByteArray());
        // The byte constructors 1 and 2 build composite factory lists with the generated factory
        // first and the node's own second; the order is part of the check.
        assertArrayEquals(new Object[] {WearInfoFactories.GENERATED, AndroidNode.FIRST_INFO_FACTORY},
                ((WearCompositeInfoFactory) new AndroidNode((byte) 1).payload).factories);
        assertArrayEquals(new Object[] {DatastoreInfoFactories.GENERATED, AndroidNode.SECOND_INFO_FACTORY},
                ((DatastoreCompositeInfoFactory) new AndroidNode((byte) 2).payload).factories);
    }

    @Test
    public void errorPaths() {
        AndroidActivityProto activity = new AndroidActivityProto();
        // The extra is stored with no value set, so rendering the activity cannot pick a variant
        // and fails with this exact message; the Easing and LottieProperty cases below fail the
        // same way.
        activity.putKeyToExtra("x", new AndroidExtraProto());
        assertEquals("Proto was not a recognised instance of AndroidExtra",
                assertThrows(IllegalStateException.class, () -> new AndroidNode(activity, (byte) 4).toString()).getMessage());
        AnimationParametersProto parameters = new AnimationParametersProto();
        parameters.setEasing(new EasingProto());
        assertEquals("Proto was not a recognised instance of Easing",
                assertThrows(IllegalStateException.class, () -> new AndroidNode(parameters, (byte) 15).toString()).getMessage());
        assertEquals("Can't get the number of an unknown enum value.",
                assertThrows(IllegalArgumentException.class, () -> ArcDirection.UNRECOGNIZED.getNumber()).getMessage());
        assertEquals("Proto was not a recognised instance of LottieProperty",
                assertThrows(IllegalStateException.class, () -> new LottieResource(lottie(new LottiePropertyProto())).toString()).getMessage());
        assertThrows(InvalidProtoException.class, () -> ImageMapProto.parseFrom(new byte[] {10, 50, 1}));
        assertThrows(InvalidProtoException.class, () -> ImageMapProto.parseFrom(new byte[] {10, 2, (byte) 0xC3, 0x28}));
    }
}
