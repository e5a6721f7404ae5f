package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.graphics.Rect;
import android.net.Uri;
import android.os.*;
import android.text.*;
import android.text.style.AbsoluteSizeSpan;
import fi.tallevo.immichwear.ImmichWearApp;
import host.*;
import java.io.*;
import java.nio.*;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.*;
import javax.crypto.SecretKey;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.*;
import kotlinx.serialization.KSerializer;
import okhttp3.Protocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    /** A completion that keeps what it is resumed with. */
    static final class Result implements Continuation<Object> {
        final CoroutineContext context;
        Object value;
        Result(CoroutineContext context) { this.context = context; }
        @Override public CoroutineContext getContext() { return context; }
        @Override public void resumeWith(Object result) { value = result; }
    }

    /** A source handing out the given bytes, at most 100 per read. */
    static final class BytesSource implements lk2 {
        final byte[] bytes;
        int pos;
        int closes;
        boolean inflaterEndedFirst;
        Inflater inflater;
        BytesSource(byte[] bytes) { this.bytes = bytes; }
        @Override public long read(xl sink, long byteCount) {
            if (pos == bytes.length) return -1;
            sd2 tail = sink.L(1);
            int n = (int) Math.min(Math.min(byteCount, 100), Math.min(bytes.length - pos, 8192 - tail.c));
            System.arraycopy(bytes, pos, tail.a, tail.c, n);
            tail.c += n;
            sink.e += n;
            pos += n;
            return n;
        }
        @Override public ru2 timeout() { return new ru2(); }
        @Override public void close() {
            closes++;
            try { inflater.getRemaining(); } catch (NullPointerException ended) { inflaterEndedFirst = true; }
        }
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        byte[] out = new byte[data.length + 64];
        int n = deflater.deflate(out);
        return Arrays.copyOf(out, n);
    }

    private static InflaterSource inflaterOver(BytesSource source) {
        source.inflater = new Inflater();
        return new InflaterSource(new j22(source), source.inflater);
    }

    @Test
    public void j25InflaterSourceInflatesIntoTheBuffer() {
        byte[] text = "the quick brown fox jumps over the lazy dog, again and again".repeat(300).getBytes();
        BytesSource source = new BytesSource(deflate(text));
        InflaterSource inflater = inflaterOver(source);
        xl sink = new xl();
        long total = 0;
        for (long n; (n = inflater.read(sink, 5000)) != -1; ) total += n;
        assertEquals(text.length, total);
        assertEquals(text.length, sink.e);
        byte[] out = new byte[text.length];
        int at = 0;
        sd2 s = sink.d;
        do { System.arraycopy(s.a, s.b, out, at, s.c - s.b); at += s.c - s.b; s = s.next; } while (s != sink.d);
        assertArrayEquals(text, out);
        inflater.close();
        inflater.close();
        assertEquals(1, source.closes);
        assertTrue(source.inflaterEndedFirst);
    }

    @Test
    public void inflaterSourceRejectsBadInput() {
        byte[] compressed = deflate("truncated stream ".repeat(500).getBytes());
        InflaterSource truncated = inflaterOver(new BytesSource(Arrays.copyOf(compressed, compressed.length / 2)));
        EOFException eof = assertThrows(EOFException.class, () -> { while (truncated.read(new xl(), 8192) != -1) { } });
        assertEquals("source exhausted prematurely", eof.getMessage());
        InflaterSource source = inflaterOver(new BytesSource(compressed));
        assertEquals("byteCount < 0: -1", assertThrows(IllegalArgumentException.class, () -> source.read(new xl(), -1)).getMessage());
        source.close();
        assertEquals("closed", assertThrows(IllegalStateException.class, () -> source.read(new xl(), 1)).getMessage());
    }

    /** A font whose table record (tag) points at 28, whose map record (mapTag) points at 60: root at 200 holding 24. */
    private static MappedByteBuffer font(int numTables, int tag, int mapTag) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(300);
        b.putShort(4, (short) numTables).putInt(12, tag).putInt(20, 28);
        b.putInt(40, 1).putInt(44, mapTag).putInt(48, 32);
        b.order(ByteOrder.LITTLE_ENDIAN).putInt(60, 140).putInt(200, 24).putShort(176, (short) 8);
        File file = File.createTempFile("font", ".ttf");
        Files.write(file.toPath(), b.array());
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            return raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 300);
        }
    }

    @Test
    public void j26FontMetadataAndMappedUris() throws IOException {
        EmojiMetadataTable table = ComposeHelpersKt.parseFontTables(font(1, 0x6d657461, 0x656d6a69));
        assertEquals(200, table.getPosition());
        assertEquals(176, table.getVtableStart());
        assertEquals(8, table.getVtableSize());
        Application app = RuntimeEnvironment.getApplication();
        File file = File.createTempFile("data", ".bin");
        Files.write(file.toPath(), new byte[123]);
        assertEquals(123, ComposeHelpersKt.mapUriReadOnly(app, Uri.fromFile(file)).capacity());
        assertNull(ComposeHelpersKt.mapUriReadOnly(app, Uri.parse("content://nobody/none")));
    }

    @Test
    public void fontTablesWithoutMetadataAreRefused() {
        for (int[] f : new int[][] {{101, 0x6d657461, 0x456d6a69}, {1, 0x6e616d65, 0x456d6a69}, {1, 0x6d657461, 0x61626364}}) {
            IOException e = assertThrows(IOException.class, () -> ComposeHelpersKt.parseFontTables(font(f[0], f[1], f[2])));
            assertEquals("Cannot read metadata.", e.getMessage());
        }
    }

    @Test
    public void j27ProtocolFromString() throws Exception {
        assertSame(Protocol.HTTP_2, ComposeHelpersKt.protocolFromString("h2"));
        assertSame(Protocol.H2_PRIOR_KNOWLEDGE, ComposeHelpersKt.protocolFromString("h2_prior_knowledge"));
        assertSame(Protocol.QUIC, ComposeHelpersKt.protocolFromString("quic"));
        IOException e = assertThrows(IOException.class, () -> ComposeHelpersKt.protocolFromString("HTTP/1.1"));
        assertEquals("Unexpected protocol: HTTP/1.1", e.getMessage());
    }

    @Test
    public void j28Packing() {
        assertEquals(((long) Float.floatToRawIntBits(2f) << 32) | (Float.floatToRawIntBits(-3f) & 0xffffffffL),
                ComposeHelpersKt.packFloats(2f, -3f));
        assertEquals(ComposeHelpersKt.packFloats(8f, 15f),
                ComposeHelpersKt.multiplyFloatPairs(ComposeHelpersKt.packFloats(2f, 3f), ComposeHelpersKt.packFloats(4f, 5f)));
        assertEquals(0x300000000L, ComposeHelpersKt.packIntToLong(3));
        assertTrue(ComposeHelpersKt.matchesKeyCode(new android.view.KeyEvent(0, 3), 3));
        assertEquals("PointerId(value=5)", ComposeHelpersKt.pointerIdToString(5));
        assertTrue(ComposeHelpersKt.pointerIdEquals(5, 5));
        assertEquals(Thread.currentThread().getId(), ComposeHelpersKt.currentThreadId());
    }

    @Test
    public void j29LaziesComputeOnce() {
        int[] runs = {0};
        ValueProvider<Object> init = () -> ++runs[0];
        for (LazyThreadSafetyMode mode : LazyThreadSafetyMode.values()) {
            kotlin.Lazy<Object> lazy = ComposeHelpersKt.createByMode(mode, init);
            assertEquals(lazy.getValue(), lazy.getValue());
        }
        assertEquals(1, ComposeHelpersKt.wrapInIo(init).getValue());
        assertEquals(4, runs[0]);
    }

    private static Object runBlocking(Function1<Continuation<Object>, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> body.invoke((Continuation<Object>) c));
    }

    @Test
    public void j30FlattenResults() throws Exception {
        AndroidKeyStoreProvider.register();
        File folder = Files.createTempDirectory("photos").toFile();
        for (String path : new String[] {"a/1.png", "a/2.png", "b/3.png"}) {
            new File(folder, path).getParentFile().mkdirs();
            new File(folder, path).createNewFile();
        }
        com.sun.net.httpserver.HttpServer server = PhotoServer.start(folder, 0, "key1");
        try {
            AppContainer container = ((ImmichWearApp) RuntimeEnvironment.getApplication()).getContainer();
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            runBlocking(c -> container.getSettingsRepository().save(url, "key1", c));
            ApiSuccess<?> page = (ApiSuccess<?>) runBlocking(c -> ComposeHelpersKt.flattenResults(container.getImmichRepository(), c));
            List<String> ids = new ArrayList<>();
            for (Asset asset : ((AssetList) page.getData()).getItems()) ids.add(asset.getId());
            assertEquals(List.of("1", "2", "3"), ids);
            runBlocking(c -> container.getSettingsRepository().save(url, "wrong", c));
            assertTrue(runBlocking(c -> ComposeHelpersKt.flattenResults(container.getImmichRepository(), c)) instanceof ApiFailure);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void j31CoroutineCreationAndFrames() {
        Result done = new Result(EmptyCoroutineContext.INSTANCE);
        Continuation<Object> started = ComposeHelpersKt.createCoroutine(done, done, (receiver, k) -> receiver == done ? "ran" : "?");
        assertTrue(started instanceof RestrictedLambdaContinuation);
        started.resumeWith(Unit.INSTANCE);
        assertEquals("ran", done.value);
        Result onDispatcher = new Result(Dispatchers.getUnconfined());
        assertTrue(ComposeHelpersKt.createCoroutine(done, onDispatcher, (r, k) -> null) instanceof LambdaContinuation);

        Object[] wrapped = {null};
        assertSame(SUSPENDED, ComposeHelpersKt.createCoroutineWith((r, k) -> { wrapped[0] = k; return SUSPENDED; }, null, done));
        assertTrue(wrapped[0] instanceof RestrictedCompletion);
        ((Continuation<Object>) wrapped[0]).resumeWith("later");
        assertEquals("later", done.value);

        ContextCompletion impl = new ContextCompletion(onDispatcher, Dispatchers.getUnconfined());
        Continuation<Object> intercepted = ComposeHelpersKt.intercepted(impl);
        assertTrue(intercepted instanceof DispatchedContinuationWrapper);
        assertSame(intercepted, ComposeHelpersKt.intercepted(impl));
        RestrictedCompletion plain = new RestrictedCompletion(done);
        assertSame(plain, ComposeHelpersKt.intercepted(plain));

        // Each owner suspends in its step; resuming the frame re-enters the owner, which hands the value on.
        Continuation<?>[] frame = {null};
        Function1<Continuation<?>, Object> step = k -> { frame[0] = k; return SUSPENDED; };
        List<Object> results = new ArrayList<>();
        for (int owner = 0; owner < 3; owner++) {
            Result result = new Result(EmptyCoroutineContext.INSTANCE);
            Object first = owner == 0 ? new SpecExecutor().execute(step, 0, result)
                    : owner == 1 ? new SuspendFunctionOwner().execute(step, null, result) : SuspendHelpers.execute(step, result);
            assertSame(SUSPENDED, first);
            ((Continuation<Object>) frame[0]).resumeWith("value " + owner);
            results.add(result.value);
        }
        assertEquals(List.of("value 0", "value 1", "value 2"), results);
        TextInputSession session = new TextInputSession(new ComposeHostView(RuntimeEnvironment.getApplication()),
                RuntimeEnvironment.getApplication().getSystemService(android.view.inputmethod.InputMethodManager.class), null);
        session.request = "old";
        new SuspendedContinuation(session, done).resumeWith(Unit.INSTANCE);
        assertNull(session.request);
    }

    @Test
    public void zeroParallelismIsRefused() {
        ComposeHelpersKt.checkParallelism(1);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ComposeHelpersKt.checkParallelism(0));
        assertEquals("Expected positive parallelism level, but got 0", e.getMessage());
    }

    @Test
    public void j32TextBounds() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        SpannableString text = new SpannableString("abcdef");
        text.setSpan(new AbsoluteSizeSpan(40), 3, 6, 0);
        Rect whole = ComposeHelpersKt.textBounds(paint, text, 0, 6);
        Rect first = ComposeHelpersKt.textBounds(paint, "abc", 0, 3);
        TextPaint big = new TextPaint(paint);
        big.setTextSize(40);
        Rect second = ComposeHelpersKt.textBounds(big, "def", 0, 3);
        assertEquals(0, whole.left);
        assertEquals(first.width() + second.width(), whole.right);
        assertTrue(whole.top <= 0 && whole.bottom >= 0);
    }

    @Test
    public void j33DataStoreKeepsOnlyNewerVersions() {
        TaggedValue store = new TaggedValue((byte) 0);
        assertSame(wz2.b, store.getCurrent());
        d22 failed = new d22(new IOException(), 1);
        store.update(failed);
        assertSame(failed, store.getCurrent());
        t00 v3 = new t00("a", 3);
        store.update(v3);
        store.update(new t00("b", 3));
        assertSame(v3, store.getCurrent());
        t00 v4 = new t00("c", 4);
        store.update(v4);
        assertSame(v4, store.getCurrent());
        wi0 closed = new wi0(new IOException());
        store.update(closed);
        store.update(new t00("d", 9));
        assertSame(closed, store.getCurrent());
    }

    @Test
    public void dataStoreBugStateIsReported() {
        TaggedValue store = new TaggedValue((byte) 0);
        store.update(new bn1(1));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> store.update(new t00("x", 2)));
        assertTrue(e.getMessage().startsWith("This is a bug in DataStore."));
    }

    /** A tile service over the application, optionally failing to open its preferences. */
    static final class Prefs extends au2 {
        final boolean failing;
        Prefs(boolean failing) { this.failing = failing; attachBaseContext(RuntimeEnvironment.getApplication()); }
        @Override public SharedPreferences getSharedPreferences(String name, int mode) {
            if (failing) throw new IllegalStateException("no disk");
            return name.isEmpty() ? null : super.getSharedPreferences(name, mode);
        }
        @Override public java.util.concurrent.Future<ht2> onTileRequest() { return null; }
        @Override public java.util.concurrent.Future<ImageMapProto> onTileResourcesRequest() { return null; }
    }

    @Test
    public void j34SharedPreferencesRestoreThePolicy() {
        StrictMode.ThreadPolicy strict = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().build();
        StrictMode.setThreadPolicy(strict);
        String policy = StrictMode.getThreadPolicy().toString();
        TaggedValue prefs = TaggedValue.fromSharedPreferences(new Prefs(false), "tile");
        prefs.putInt2("count", 7);
        SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("tile", 0);
        assertEquals(7, stored.getInt("count", 0));
        prefs.removeKey("count");
        assertFalse(stored.contains("count"));
        assertNull(TaggedValue.fromSharedPreferences(new Prefs(false), ""));
        assertThrows(IllegalStateException.class, () -> TaggedValue.fromSharedPreferences(new Prefs(true), "tile"));
        assertEquals(policy, StrictMode.getThreadPolicy().toString());
    }

    private static Object provide(int kind) {
        return new DefaultValueProvider((byte) kind).provide();
    }

    @Test
    public void j35DefaultValues() {
        AndroidKeyStoreProvider.register();
        SecretKey key = (SecretKey) provide(0);
        assertEquals("AES", key.getAlgorithm());
        assertEquals(32, key.getEncoded().length);
        assertSame(key, ((kotlin.Lazy<?>) new AndroidNode((byte) 14).payload).getValue());
        assertTrue(provide(6) instanceof ThemeColors);
        String name = "fi.example.immichwear.data.api.dto.AssetTypeEnum";
        assertEquals(name, ((KSerializer<?>) provide(3)).getDescriptor().getSerialName());
        assertNotNull(((KSerializer<?>) provide(2)).getDescriptor());
        assertSame(Looper.getMainLooper(), ((android.os.Handler) provide(12)).getLooper());
        assertTrue((Long) provide(10) <= System.currentTimeMillis());
        assertSame(MainScheduler.instance.immediate, provide(14));
        assertTrue(provide(15) instanceof ProvidedValue);
        assertSame(Unit.INSTANCE, provide(16));
        assertEquals(Boolean.TRUE, provide(8));
        assertNull(provide(5));
        for (int kind : new int[] {13, 26, 28}) {
            assertTrue(assertThrows(IllegalStateException.class, () -> provide(kind)).getMessage().startsWith("CompositionLocal Local"));
        }
    }

    @Test
    public void j36CloseQuietly() {
        SessionState.closeQuietly(null);
        int[] closes = {0};
        SessionState.closeQuietly(() -> closes[0]++);
        assertEquals(1, closes[0]);
    }

    @Test
    public void failingCloseIsWrapped() {
        IOException cause = new IOException("busy");
        RuntimeException e = assertThrows(RuntimeException.class, () -> SessionState.closeQuietly(() -> { throw cause; }));
        assertSame(cause, e.getCause());
    }

    @Test
    public void j37DoubleListGrowsAndTrims() {
        DoubleList list = new DoubleList();
        list.values = new double[] {1, 2, 3};
        list.size = 3;
        list.ensureCapacity(10);
        assertEquals(10, list.values.length);
        list.ensureCapacity(12);
        assertEquals(20, list.values.length);
        assertArrayEquals(new double[] {1, 2, 3}, (double[]) list.toArray(), 0);
    }

    @Test
    public void j38ScalingFunctionClamps() {
        TransferParams rgb = new TransferParams(x -> x * 2, x -> x / 2, 0, 1);
        assertEquals(1.0, new ScalingFunction(rgb, (byte) 0).transform(0.8), 0);
        assertEquals(0.5, new ScalingFunction(rgb, (byte) 1).transform(1.6), 0);
    }

    @Test
    public void j39ValueTypes() {
        DensityImpl density = new DensityImpl(2f, 1f);
        assertEquals("DensityImpl(density=2.0, fontScale=1.0)", density.toString());
        assertEquals(density, new DensityImpl(2f, 1f));
        assertEquals(density.hashCode(), new DensityImpl(2f, 1f).hashCode());
        assertEquals("AndroidContentDataType(androidAutofillType=1)", new AndroidContentDataType(1).toString());
        assertEquals(new AndroidContentDataType(1), new AndroidContentDataType(1));
        EncodedPayload payload = new EncodedPayload(2, new byte[] {1, 2}, true);
        assertTrue(payload.compressed);
    }

    @Test
    public void j40Statics() {
        assertEquals("roboto-flex", RobotoFlexFont.ROBOTO_FLEX_FAMILY);
        assertSame(nv.k, Defaults.DEFAULT.value);
        assertEquals(1, Defaults.DEFAULT.kind);
        assertSame(StateDefaults.initialValue, DefaultStateHolder.current.get());
        assertTrue(new BaseDelegate() instanceof DelegateBase);
    }

    /** An enclosing handler that keeps what it is given. */
    static final class Recorder extends ContextElement implements ExceptionHandler {
        final List<Throwable> handled = new ArrayList<>();
        Recorder() { super(Singletons.exceptionHandlerKey); }
        @Override public void handleException(CoroutineContext context, Throwable exception) { handled.add(exception); }
    }

    @Test
    public void j42ScopedExceptionHandlerHandsOnOrRethrows() throws Throwable {
        Recorder enclosing = new Recorder();
        ScopedExceptionHandler handler = new ScopedExceptionHandler(new ScopeRef(), new ScopedContext(enclosing));
        IllegalStateException failure = new IllegalStateException("boom");
        handler.handleException(handler, failure);
        assertEquals(List.of(failure), enclosing.handled);
        assertEquals(1, failure.getSuppressed().length);
        ScopedExceptionHandler outermost = new ScopedExceptionHandler(new ScopeRef(), new ScopedContext(EmptyCoroutineContext.INSTANCE));
        IllegalStateException unhandled = new IllegalStateException("again");
        assertSame(unhandled, assertThrows(IllegalStateException.class, () -> outermost.handleException(outermost, unhandled)));
        assertEquals(1, unhandled.getSuppressed().length);
    }

    @Test
    public void j43ResolveInfoActionLaunchesAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.text";
        info.activityInfo.name = "com.example.text.Translate";
        int[] closes = {0};
        Object result = new ResolveInfoAction(app, info, true, "hello", 0x0000000200000005L).invoke((CloseableSession) () -> closes[0]++);
        assertSame(Unit.INSTANCE, result);
        assertEquals(1, closes[0]);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PROCESS_TEXT, started.getAction());
        assertEquals("com.example.text.Translate", started.getComponent().getClassName());
        assertEquals("hello", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(started.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
    }
}
