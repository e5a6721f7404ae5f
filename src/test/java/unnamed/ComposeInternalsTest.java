package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewConfiguration;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ComposeInternalsTest {
    static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    static long pack(int a, int b) { return ((long) a << 32) | (b & 0xFFFFFFFFL); }

    static long packF(float a, float b) { return pack(Float.floatToRawIntBits(a), Float.floatToRawIntBits(b)); }

    static final class Padding extends PropertyState implements MeasuringModifier {
        final int p;

        Padding(int p, int kindFlags) { this.p = p; this.kindFlags = kindFlags; }

        @Override public Result measure(LayoutCoordinator scope, LayoutCoordinator child, long c) {
            child.measure(c - pack(2 * p, 2 * p));
            return new Result() {
                @Override public long getSize() { return c; }
                @Override public void placeChildren() { child.drawWithLayer(pack(p, p), 0f, null); }
            };
        }

        @Override public int minIntrinsicWidth(LayoutCoordinator scope, LayoutCoordinator child, int h) {
            return child.minIntrinsicWidth(h) + 2 * p;
        }
    }

    static final class Recorder extends Canvas {
        final List<String> calls = new ArrayList<>();
        @Override public void drawRect(float l, float t, float r, float b, Paint p) { calls.add("rect " + l + " " + t + " " + r + " " + b); }
        @Override public void translate(float x, float y) { calls.add("translate " + x + " " + y); }
        @Override public void scale(float x, float y) { calls.add("scale " + x + " " + y); }
        @Override public void drawTextOnPath(String s, Path path, float h, float v, Paint p) { calls.add("text " + s); }
    }

    static final class Done implements Continuation<Object> {
        final CoroutineContext context;
        Object result;
        Done(CoroutineContext context) { this.context = context; }
        @Override public CoroutineContext getContext() { return context; }
        @Override public void resumeWith(Object r) { result = r; }
    }

    @Test
    public void j44DelegatingWrapper() {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.showLayoutBounds = true;
        LayoutTreeNode node = new LayoutTreeNode(null, host);
        DelegatingWrapper outer = new DelegatingWrapper(node, new Padding(3, 0));
        DelegatingWrapper mid = new DelegatingWrapper(node, new Padding(0, 0));
        LayoutCoordinator leaf = new LayoutCoordinator(node);
        outer.wrapped = mid;
        mid.wrappedBy = outer;
        mid.wrapped = leaf;
        leaf.wrappedBy = mid;
        assertSame(outer, outer.measure(pack(20, 10)));
        assertEquals(pack(20, 10), outer.measuredSize);
        assertEquals(pack(14, 4), leaf.measuredSize);
        assertEquals(6, outer.minIntrinsicWidth(5));
        outer.drawWithLayer(0L, 0f, null);
        assertEquals(pack(3, 3), mid.position);
        AlignmentLineRef line = new AlignmentLineRef(true);
        mid.ensureLookaheadDelegate();
        mid.lookaheadDelegate.alignmentCache.put(line, 7);
        assertEquals(7, mid.calculateAlignment(line));
        assertEquals(Integer.MIN_VALUE, mid.calculateAlignment(new AlignmentLineRef(false)));
        assertEquals(10, outer.calculateAlignment(line));
        Recorder canvas = new Recorder();
        outer.draw(new DrawCanvas(canvas), null);
        assertEquals(Arrays.asList("translate 0.0 0.0", "translate 3.0 3.0", "translate 0.0 0.0", "translate -0.0 -0.0",
                "translate -3.0 -3.0", "rect 0.5 0.5 19.5 9.5", "translate -0.0 -0.0"), canvas.calls);
    }

    @Test
    public void j45Elements() {
        FixedWidthElement width = new FixedWidthElement(12f);
        WidthNode widthNode = (WidthNode) width.create();
        assertTrue(Float.isNaN(widthNode.minWidth));
        new FixedWidthElement(30f).update(widthNode);
        assertEquals(30f, widthNode.width, 0f);
        assertEquals(width, new FixedWidthElement(12f));
        assertEquals(width.hashCode(), new FixedWidthElement(12f).hashCode());
        assertNotEquals(width, new FixedWidthElement(13f));
        ArrangementSpec arrangement = new ArrangementSpec() { };
        AlignmentSpec alignment = new AlignmentSpec() { };
        ColumnElement column = new ColumnElement(arrangement, alignment);
        ColumnNode columnNode = (ColumnNode) column.create();
        assertSame(alignment, columnNode.alignment);
        assertEquals(Orientation.Vertical, columnNode.orientation);
        AlignmentSpec other = new AlignmentSpec() { };
        new ColumnElement(arrangement, other).update(columnNode);
        assertSame(other, columnNode.alignment);
        assertEquals(column, new ColumnElement(arrangement, alignment));
        assertEquals(column.hashCode(), new ColumnElement(arrangement, alignment).hashCode());
        assertNotEquals(column, new ColumnElement(arrangement, other));
    }

    @Test
    public void j46ComposeViewAction() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        View first = new View(activity);
        View second = new View(activity);
        first.setFocusable(true);
        second.setFocusable(true);
        host.addView(first);
        host.addView(second);
        activity.setContentView(host);
        first.requestFocus();
        assertEquals(Unit.INSTANCE, new ComposeViewAction(host, (byte) 0).invoke(new FocusDirectionValue(1)));
        assertTrue(second.isFocused());
        int[] runs = {0};
        ValueProvider<Object> action = () -> runs[0]++;
        ComposeViewAction executor = new ComposeViewAction(host, (byte) 1);
        executor.invoke(action);
        assertEquals(1, runs[0]);
        Thread other = new Thread(() -> executor.invoke(action));
        other.start();
        other.join();
        assertEquals(1, runs[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, runs[0]);
        TextInputSession session = (TextInputSession) new ComposeViewAction(host, (byte) 2).invoke(null);
        assertSame(host, session.view);
        assertNotNull(session.inputMethodManager);
    }

    @Test
    public void j47PointerInputHandler() {
        rn2 scope = new rn2();
        List<PointerEventData> seen = new ArrayList<>();
        PointerInputHandler gesture = new PointerInputHandler((lq2) (e, s) -> seen.add(e), new dr2(), (byte) 0);
        PointerEventData event = new PointerEventData(Arrays.asList(new PointerChange(packF(0f, 2f))));
        scope.dispatch(event);
        assertEquals(Unit.INSTANCE, gesture.invoke(scope, new Done(EMPTY)));
        Done waiting = new Done(EMPTY);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, gesture.invoke(scope, waiting));
        scope.dispatch(event);
        assertEquals(Arrays.asList(event, event), seen);
        assertEquals(Unit.INSTANCE, waiting.result);

        ViewConfiguration config = ViewConfiguration.get(RuntimeEnvironment.getApplication());
        List<Long> offsets = new ArrayList<>();
        PointerInputHandler wheel = new PointerInputHandler(new mv2(offsets::add), new AndroidNode(config, (byte) 1), (byte) 1);
        Job job = JobKt.Job(null);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, wheel.invoke(scope, new Done(job)));
        scope.dispatch(event);
        assertEquals(Arrays.asList(packF(-0f, -2f * config.getScaledVerticalScrollFactor())), offsets);
        job.cancel(null);
        assertEquals(Unit.INSTANCE, wheel.invoke(scope, new Done(job)));
    }

    @Test
    public void j48AndroidNodeGraphics() {
        assertEquals("Bradford", AndroidNode.CHROMATIC_ADAPTATION.toString());
        assertEquals(0.8951f, ((float[]) AndroidNode.CHROMATIC_ADAPTATION.payload)[0], 0f);
        AndroidNode text = new AndroidNode((byte) 13);
        text.drawTextArc(packF(100f, 50f), 20f, false, 90f, (float) Math.PI, "arc", new TextPaint(), 0f);
        RectF bounds = new RectF();
        ((Path) text.payload).computeBounds(bounds, true);
        assertEquals(new RectF(80f, 30f, 100f, 50f), bounds);
        Recorder canvas = new Recorder();
        text.drawTextOnPath(canvas, "arc", new TextPaint());
        ViewConfiguration config = ViewConfiguration.get(RuntimeEnvironment.getApplication());
        PointerEventData event = new PointerEventData(Arrays.asList(new PointerChange(packF(1f, 2f)), new PointerChange(packF(3f, 4f))));
        assertEquals(packF(-4f * config.getScaledHorizontalScrollFactor(), -6f * config.getScaledVerticalScrollFactor()),
                new AndroidNode(config, (byte) 1).computeScrollOffset(event));
        DrawingContext context = new DrawingContext(new DrawCanvas(canvas), packF(100f, 80f));
        AndroidNode transform = new AndroidNode(context, (byte) 1);
        transform.setBounds(10f, 5f, 20f, 15f);
        assertEquals(packF(70f, 60f), context.getSize());
        transform.translate(3f, 4f);
        transform.transformPath(2f, 3f, packF(10f, 20f));
        assertEquals(Arrays.asList("text arc", "translate 10.0 5.0", "translate 3.0 4.0", "translate 10.0 20.0",
                "scale 2.0 3.0", "translate -10.0 -20.0"), canvas.calls);
    }

    @Test
    public void j49TaggedValueCompose() {
        long red = 0xFFFF0000L << 32;
        long blue = 0xFF0000FFL << 32;
        d40 ripple = new d40(new d40.Producer(new a82(16L)));
        TaggedValue color = new TaggedValue(ripple, (byte) 0);
        assertEquals(0xFF000000L << 32, color.getDuration());
        ripple.locals.put(yw.a, new jr(red));
        assertEquals(red, color.getDuration());
        ripple.locals.put(x72.a, new u72(blue));
        assertEquals(blue, color.getDuration());
        assertEquals(red, new TaggedValue(new d40(new d40.Producer(new a82(red))), (byte) 0).getDuration());

        TaggedValue emoji = new TaggedValue(null, (byte) 0);
        gl2 loaded = emoji.postOrQueue();
        assertEquals(false, loaded.getValue());
        jd0.a().onLoadFinished(1, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, loaded.getValue());
        assertEquals(true, ((gl2) emoji.value).getValue());
        assertEquals(true, emoji.postOrQueue().getValue());

        float[] scrolled = {0f};
        TaggedValue decay = new TaggedValue(new d20(4.2f), (byte) 0);
        gc result = (gc) decay.measure(px -> { scrolled[0] += px; return px; }, 100f, 2000f, f -> Unit.INSTANCE,
                new Done(EMPTY));
        assertEquals(0f, result.remainingOffset, 0f);
        assertEquals(100f, scrolled[0], 0.01f);

        TaggedValue popup = new TaggedValue((on0) () -> new cz0(pack(350, 10)), (byte) 0);
        assertEquals(pack(250, 10), popup.resolveOffset(new gz0(0, 0, 0, 0), pack(400, 800), b41.Ltr, pack(100, 50)));
        TaggedValue popup2 = new TaggedValue((on0) () -> new cz0(pack(200, 10)), (byte) 0);
        assertEquals(pack(100, 10), popup2.resolveOffset(new gz0(0, 0, 0, 0), pack(400, 800), b41.Rtl, pack(100, 50)));

        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        LayoutTreeNode root = new LayoutTreeNode(null, host);
        LayoutTreeNode child = new LayoutTreeNode(root, host);
        TaggedValue set = new TaggedValue((byte) 5);
        set.addNode(child);
        set.addNode(root);
        assertSame(root, ((kk2) set.value).first());
        assertTrue(set.removeNode(child));
    }

    @Test
    public void errorPaths() {
        LayoutTreeNode detached = new LayoutTreeNode(null, null);
        assertThrows(UnsupportedOperationException.class, () -> new DelegatingWrapper(detached, new Padding(0, 0x200)));
        DelegatingWrapper wrapper = new DelegatingWrapper(detached, new Padding(0, 0));
        assertThrows(UnsupportedOperationException.class, () -> wrapper.setModifier(new Padding(1, 0x200)));
        AndroidNode transform = new AndroidNode(new DrawingContext(new DrawCanvas(new Recorder()), packF(100f, 80f)), (byte) 1);
        assertThrows(IllegalArgumentException.class, () -> transform.setBounds(60f, 0f, 60f, 0f));
        TaggedValue set = new TaggedValue((byte) 5);
        assertThrows(IllegalStateException.class, () -> set.addNode(detached));
        assertThrows(IllegalStateException.class, () -> set.removeNode(detached));
        wrapper.wrapped = new LayoutCoordinator(detached);
        assertThrows(IllegalStateException.class, () -> wrapper.draw(new DrawCanvas(new Recorder()), null));
    }
}
