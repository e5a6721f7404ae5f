/*
 * Exercises layout, drawing, input and value-holder internals under Robolectric and compares what
 * they produce with hand-worked numbers. Sizes, offsets and colours travel as packed longs built
 * by pack and packF. Drawing is checked through Recorder, which turns each translate, scale and
 * rect call into a string, so a whole canvas sequence can be compared in one assertion.
 * Coroutine-style entry points are called directly with a do-nothing continuation from done, so
 * each call either returns its value or the SUSPENDED marker. Tests that post work drain the main
 * looper before asserting.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.*;
import android.os.Looper;
import android.text.TextPaint;
import android.view.*;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ComposeInternalsTest {
    /**
     * A suspend call returns this marker instead of a value when it has parked, so tests compare
     * against it with assertSame.
     */
    static final Object SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    /**
     * The mask keeps a negative b from spilling sign bits into the high half; pack(20, 10) is 20
     * << 32 | 10.
     */
    static long pack(int a, int b) { return ((long) a << 32) | (b & 0xFFFFFFFFL); }

    /**
     * Packs raw IEEE bit patterns, so a result only matches values packed the same way.
     */
    static long packF(float a, float b) { return pack(Float.floatToRawIntBits(a), Float.floatToRawIntBits(b)); }

    static Context app() { return RuntimeEnvironment.getApplication(); }

    /**
     * Shrinks the constraints by p on every side before measuring the child, reports the full
     * incoming constraints as its size, and places the child at (p, p).
     */
    static final class Padding extends PropertyState implements MeasuringModifier {
        final int p;

        Padding(int p, int kindFlags) { this.p = p; this.kindFlags = kindFlags; }

        public Result measure(LayoutCoordinator scope, LayoutCoordinator child, long c) {
            // Subtracting one packed long takes 2p off both halves at once while the low half
            // stays non-negative; with p = 3 and c = pack(20, 10) the child sees pack(14, 4).
            child.measure(c - pack(2 * p, 2 * p));
            return new Result() {
                public long getSize() { return c; }
                public void placeChildren() { child.drawWithLayer(pack(p, p), 0f, null); }
            };
        }

        public int minIntrinsicWidth(LayoutCoordinator scope, LayoutCoordinator child, int h) { return child.minIntrinsicWidth(h) + 2 * p; }
    }

    /**
     * Only these four calls are recorded; any other Canvas call goes to the base class and leaves
     * no trace.
     */
    static final class Recorder extends Canvas {
        final List<String> calls = new ArrayList<>();
        public void drawRect(float l, float t, float r, float b, Paint p) {
            calls.add("r " + l + " " + t + " " + r + " " + b + " " + p.getStyle() + " " + Integer.toHexString(p.getColor()));
        }
        public void translate(float x, float y) { calls.add("t " + x + " " + y); }
        public void scale(float x, float y) { calls.add("s " + x + " " + y); }
        public void drawTextOnPath(String s, Path path, float h, float v, Paint p) { calls.add(s); }
    }

    static final CoroutineContext E = EmptyCoroutineContext.INSTANCE;

    /**
     * resumeWith discards the result, so only a directly returned value can be checked; the
     * context argument lets a test pass in a Job it can cancel.
     */
    static Continuation<Object> done(CoroutineContext c) {
        return new Continuation<>() {
            public CoroutineContext getContext() { return c; }
            public void resumeWith(Object r) { }
        };
    }

    @Test
    public void delegatingWrapper() {
        var host = new ComposeHostView(app());
        host.showLayoutBounds = true;
        var node = new LayoutTreeNode(null, host);
        // The chain outer (padding 3) to mid (padding 0) to leaf is linked by hand in both
        // directions, because measuring walks down through wrapped and alignment walks through
        // wrappedBy.
        var outer = new DelegatingWrapper(node, new Padding(3, 0));
        var mid = new DelegatingWrapper(node, new Padding(0, 0));
        var leaf = new LayoutCoordinator(node);
        outer.wrapped = mid;
        mid.wrappedBy = outer;
        mid.wrapped = leaf;
        leaf.wrappedBy = mid;
        outer.measure(pack(20, 10));
        // 5 reaches leaf, which gives 0; mid adds 2 * 0 and outer adds 2 * 3, so the result is 6.
        assertEquals(6, outer.minIntrinsicWidth(5));
        var line = new AlignmentLineRef(true);
        // The lookahead delegate must exist before its alignment cache can be seeded.
        mid.ensureLookaheadDelegate();
        mid.lookaheadDelegate.alignmentCache.put(line, 7);
        // A line with no cached value gives Integer.MIN_VALUE rather than throwing.
        assertEquals(Integer.MIN_VALUE, mid.calculateAlignment(new AlignmentLineRef(false)));
        // The 7 cached on mid plus the 3 by which outer's padding places mid gives 10.
        assertEquals(10, outer.calculateAlignment(line));
        var canvas = new Recorder();
        outer.draw(new DrawCanvas(canvas), null);
        // Each coordinator translates to its position, draws inward and translates back: 0 for
        // outer, 3 for mid, 0 for leaf, then the reverse. With showLayoutBounds set, a stroked
        // rect covers the 20 by 10 box inset by half a pixel.
        assertEquals("[t 0.0 0.0, t 3.0 3.0, t 0.0 0.0, t -0.0 -0.0, t -3.0 -3.0, r 0.5 0.5 19.5 9.5 STROKE ff0000ff, t -0.0 -0.0]",
                canvas.calls.toString());
    }

    @Test
    public void elements() {
        var width = new FixedWidthElement(12f);
        var widthNode = (WidthNode) width.create();
        // update writes the new width into the existing node instead of creating another.
        new FixedWidthElement(30f).update(widthNode);
        assertEquals(30f, widthNode.width, 0f);
        assertEquals(width, new FixedWidthElement(12f));
        assertEquals(width.hashCode(), new FixedWidthElement(12f).hashCode());
        var arrangement = new ArrangementSpec() { };
        var alignment = new AlignmentSpec() { };
        var column = new ColumnElement(arrangement, alignment);
        ColumnNode columnNode = (ColumnNode) column.create();
        assertEquals(Orientation.Vertical, columnNode.orientation);
        assertEquals(column, new ColumnElement(arrangement, alignment));
        assertEquals(column.hashCode(), new ColumnElement(arrangement, alignment).hashCode());
        // Anonymous specs compare by identity, so a fresh alignment makes the columns unequal.
        assertNotEquals(column, new ColumnElement(arrangement, new AlignmentSpec() { }));
    }

    @Test
    public void composeViewAction() throws Exception {
        var activity = Robolectric.buildActivity(Activity.class).setup().get();
        var host = new ComposeHostView(activity);
        var first = new View(activity);
        var second = new View(activity);
        for (var v : new View[] {first, second}) {
            v.setFocusable(true);
            host.addView(v);
        }
        activity.setContentView(host);
        first.requestFocus();
        // Kind 0 moves focus in the given direction, here from first to the next focusable view.
        new ComposeViewAction(host, (byte) 0).invoke(new FocusDirectionValue(1));
        assertTrue(second.isFocused());
        int[] runs = {0};
        ValueProvider<Object> action = () -> runs[0]++;
        var executor = new ComposeViewAction(host, (byte) 1);
        executor.invoke(action);
        assertEquals(1, runs[0]);
        // Off the main thread, kind 1 only posts the action, so the count stays 1 until the main
        // looper is drained.
        var other = new Thread(() -> executor.invoke(action));
        other.start();
        other.join();
        assertEquals(1, runs[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, runs[0]);
        // Kind 2 ignores its argument and returns a text input session bound to the host.
        assertSame(host, ((TextInputSession) new ComposeViewAction(host, (byte) 2).invoke(null)).view);
    }

    @Test
    public void pointerInputHandler() {
        var scope = new PointerInputScopeImpl();
        var gesture = new PointerInputHandler((GestureDetector) (e, s) -> { }, new GestureState(), (byte) 0);
        var event = new PointerEventData(Arrays.asList(new PointerChange(packF(0f, 2f))));
        scope.dispatch(event);
        // The first call consumes the dispatched event and returns Unit; the second finds none and
        // suspends.
        assertEquals(Unit.INSTANCE, gesture.invoke(scope, done(E)));
        assertSame(SUSPENDED, gesture.invoke(scope, done(E)));

        var wheel = new PointerInputHandler(new MouseWheelScrollNode(offset -> { }), new AndroidNode(ViewConfiguration.get(app()), (byte) 1), (byte) 1);
        Job job = JobKt.Job(null);
        // The wheel handler suspends while its job is active and returns Unit when invoked with a
        // cancelled job.
        assertSame(SUSPENDED, wheel.invoke(scope, done(job)));
        job.cancel(null);
        assertEquals(Unit.INSTANCE, wheel.invoke(scope, done(job)));
    }

    @Test
    public void androidNodeGraphics() {
        assertEquals("Bradford", AndroidNode.CHROMATIC_ADAPTATION.toString());
        var text = new AndroidNode((byte) 13);
        // The arc path around (100, 50) with radius 20 is stored in payload; its bounds, 80 to 100
        // across and 30 to 50 down, are the quarter above and left of the centre.
        text.drawTextArc(packF(100f, 50f), 20f, false, 90f, (float) Math.PI, "arc", new TextPaint(), 0f);
        var bounds = new RectF();
        ((Path) text.payload).computeBounds(bounds, true);
        assertEquals(new RectF(80f, 30f, 100f, 50f), bounds);
        var canvas = new Recorder();
        text.drawTextOnPath(canvas, "arc", new TextPaint());
        var config = ViewConfiguration.get(app());
        var event = new PointerEventData(Arrays.asList(new PointerChange(packF(1f, 2f)), new PointerChange(packF(3f, 4f))));
        // The positions are summed, 1 + 3 = 4 and 2 + 4 = 6, then negated and scaled by the
        // horizontal and vertical scroll factors.
        assertEquals(packF(-4f * config.getScaledHorizontalScrollFactor(), -6f * config.getScaledVerticalScrollFactor()),
                new AndroidNode(config, (byte) 1).computeScrollOffset(event));
        var context = new DrawingContext(new DrawCanvas(canvas), packF(100f, 80f));
        var transform = new AndroidNode(context, (byte) 1);
        // The arguments act as insets: the canvas moves by (10, 5) and the size shrinks by 10 + 20
        // and 5 + 15, from 100 by 80 to 70 by 60.
        transform.setBounds(10f, 5f, 20f, 15f);
        assertEquals(packF(70f, 60f), context.getSize());
        transform.translate(3f, 4f);
        // Scaling about the pivot translates to it, scales and translates back, giving the last
        // three recorded calls.
        transform.transformPath(2f, 3f, packF(10f, 20f));
        assertEquals("[arc, t 10.0 5.0, t 3.0 4.0, t 10.0 20.0, s 2.0 3.0, t -10.0 -20.0]", canvas.calls.toString());
    }

    @Test
    public void taggedValueCompose() {
        long red = 0xFFFF0000L << 32;
        var ripple = new DelegatingThemeAwareRippleNode(new DelegatingThemeAwareRippleNode.Producer(new RippleNodeFactory(16L)));
        var color = new TaggedValue(ripple, (byte) 0);
        ripple.locals.put(LocalContentColor.a, new Color(red));
        // With factory colour 16L the content colour local is used; a ripple configuration local
        // then overrides it, and a factory colour of 5L << 32 is returned as is.
        assertEquals(red, color.getRippleColor());
        ripple.locals.put(LocalRippleConfiguration.a, new RippleConfiguration(7L << 32));
        assertEquals(7L << 32, color.getRippleColor());
        assertEquals(5L << 32, new TaggedValue(new DelegatingThemeAwareRippleNode(new DelegatingThemeAwareRippleNode.Producer(new RippleNodeFactory(5L << 32))), (byte) 0).getRippleColor());

        var emoji = new TaggedValue(null, (byte) 0);
        State loaded = emoji.postOrQueue();
        assertEquals(false, loaded.getValue());
        EmojiCompat.a().onLoadFinished(1, null);
        // The load callback reaches the state through the main looper, so it must be drained
        // before the state reads true.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, loaded.getValue());
        assertEquals(true, emoji.postOrQueue().getValue());

        var decay = new TaggedValue(new FloatExponentialDecaySpec(4.2f), (byte) 0);
        var result = (AnimationResult) decay.measure(px -> px, 100f, 2000f, f -> Unit.INSTANCE, done(E));
        assertEquals(0f, result.remainingOffset, 0f);
        assertEquals(100f, result.endState.value, 0.01f);

        var popup = new TaggedValue((PopupPositionFunction) () -> new IntOffset(pack(350, 10)), (byte) 0);
        // The function asks for x = 350, but a popup 100 wide would end at 450 in a 400-wide
        // window, so x becomes 400 - 100 = 250 while y stays 10.
        assertEquals(pack(250, 10), popup.resolveOffset(new IntRect(0, 0, 0, 0), pack(400, 800), LayoutDirection.Ltr, pack(100, 50)));

        var host = new ComposeHostView(app());
        var root = new LayoutTreeNode(null, host);
        var child = new LayoutTreeNode(root, host);
        var set = new TaggedValue((byte) 5);
        // Ordering is by depth, not insertion, so root comes first though added last.
        set.addNode(child);
        set.addNode(root);
        assertSame(root, ((DepthSortedSet) set.value).first());
        assertTrue(set.removeNode(child));
    }

    @Test
    public void errorPaths() {
        var detached = new LayoutTreeNode(null, null);
        // This kind flag on a node with no owner makes the constructor throw.
        assertThrows(UnsupportedOperationException.class, () -> new DelegatingWrapper(detached, new Padding(0, 0x200)));
        var transform = new AndroidNode(new DrawingContext(new DrawCanvas(new Recorder()), packF(100f, 80f)), (byte) 1);
        // Left plus right insets, 60 + 60, exceed the width of 100.
        assertThrows(IllegalArgumentException.class, () -> transform.setBounds(60f, 0f, 60f, 0f));
        assertThrows(IllegalStateException.class, () -> new TaggedValue((byte) 5).addNode(detached));
    }
}
