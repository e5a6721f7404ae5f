/*
 * Tests helper functions and library pieces end to end: stream inflation, font metadata parsing,
 * protocol and value packing, lazies and coroutine plumbing, text bounds and view helpers, a data
 * store's state rules, preferences, default-value providers and a round trip against a local photo
 * server. Fake inputs are built inline: Bytes feeds compressed data in 100-byte chunks, font
 * writes a small font file and maps it, and Prefs serves or refuses preference files by name.
 * Suspend helpers run either through block, inside runBlocking, or directly with a Done
 * continuation that keeps the last result. failure captures expected exceptions so their messages
 * can be compared.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.ComposeHelpersKt.*;

import android.app.*;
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
  static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

  static Application app() { return RuntimeEnvironment.getApplication(); }

  /**
   * Keeps whatever result it is resumed with, so a test can check it after the coroutine finishes.
   */
  static final class Done implements Continuation<Object> {
    Object value;
    @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
    @Override public void resumeWith(Object result) { value = result; }
  }

  /**
   * Hands out at most 100 bytes per read whatever count is asked for, so the inflater has to
   * refill many times.
   */
  static final class Bytes implements Source {
    final byte[] bytes;
    final Inflater inflater = new Inflater();
    int pos, closes;
    boolean endedFirst;
    Bytes(byte[] bytes) { this.bytes = bytes; }
    @Override public long read(Buffer sink, long count) {
      int n = Math.min(100, bytes.length - pos);
      // Copies n bytes into the segment sink.L returns, starting at tail.c, then moves tail.c,
      // sink.e and pos on by n by hand.
      Segment tail = sink.L(n);
      System.arraycopy(bytes, pos, tail.a, tail.c, n);
      tail.c += n;
      sink.e += n;
      pos += n;
      // Gives -1 once every byte has been handed out.
      return n == 0 ? -1 : n;
    }
    @Override public Timeout timeout() { return new Timeout(); }
    @Override public void close() {
      closes++;
      // Inflater methods throw NullPointerException after end(), so endedFirst shows the inflater
      // was already ended when the source was closed.
      try { inflater.getBytesRead(); } catch (NullPointerException ended) { endedFirst = true; }
    }
    InflaterSource inflating() { return new InflaterSource(new RealBufferedSource(this), inflater); }
  }

  /**
   * Compresses in one deflate call into an array of the uncompressed length plus 64, then trims it
   * to the bytes written.
   */
  static byte[] deflate(String text, int repeat) {
    Deflater deflater = new Deflater();
    deflater.setInput(text.repeat(repeat).getBytes());
    deflater.finish();
    byte[] out = new byte[text.length() * repeat + 64];
    return Arrays.copyOf(out, deflater.deflate(out));
  }

  @Test
  public void inflaterSource() {
    Bytes source = new Bytes(deflate("the quick brown fox ", 1000));
    InflaterSource inflater = source.inflating();
    Buffer sink = new Buffer();
    long total = 0;
    // 20 characters times 1000 gives 20000 bytes, which must match both the summed read results
    // and sink.e.
    for (long n; (n = inflater.read(sink, 5000)) != -1; ) total += n;
    assertEquals(List.of(20000L, 20000L), List.of(total, sink.e));
    StringBuilder out = new StringBuilder();
    Segment s = sink.d;
    // Walks the circular segment list from sink.d, taking the bytes from s.b up to s.c in each.
    do { out.append(new String(s.a, s.b, s.c - s.b)); s = s.next; } while (s != sink.d);
    assertEquals("the quick brown fox ".repeat(1000), out.toString());
    inflater.close();
    // The second close does nothing: the source sees one close, made after the inflater was ended.
    inflater.close();
    assertEquals(1, source.closes);
    assertTrue(source.endedFirst);
  }

  /** A font file, mapped by its URI, whose table record (tag) points at 28 and map record (mapTag) at 60: root at 200 holding 24. */
  static MappedByteBuffer font(int numTables, int tag, int mapTag) throws IOException {
    // These fields are written big-endian: the table count at 4, tag and offset 28 at 12 and 20,
    // then at 40 to 48 the value 1, mapTag and offset 32, which with 28 gives 60.
    ByteBuffer b = ByteBuffer.allocate(300).putShort(4, (short) numTables).putInt(12, tag).putInt(20, 28)
        .putInt(40, 1).putInt(44, mapTag).putInt(48, 32);
    // From here on little-endian: 140 at 60 leads to 200 (60 + 140), and the 24 stored there puts
    // the vtable at 176 (200 - 24), holding size 8.
    b.order(ByteOrder.LITTLE_ENDIAN).putInt(60, 140).putInt(200, 24).putShort(176, (short) 8);
    File file = File.createTempFile("font", ".ttf");
    Files.write(file.toPath(), b.array());
    return mapUriReadOnly(app(), Uri.fromFile(file));
  }

  @Test
  public void fontMetadataAndMapping() throws IOException {
    MappedByteBuffer font = font(1, 0x6d657461, 0x656d6a69);
    EmojiMetadataTable table = parseFontTables(font);
    assertEquals(List.of(300, 200, 176, 8), List.of(font.capacity(), table.getPosition(), table.getVtableStart(), table.getVtableSize()));
    // A content URI that nothing resolves gives null instead of throwing.
    assertNull(mapUriReadOnly(app(), Uri.parse("content://nobody/none")));
  }

  @Test
  public void protocolFromStringMapsNames() throws Exception {
    assertSame(Protocol.HTTP_2, protocolFromString("h2"));
    assertSame(Protocol.H2_PRIOR_KNOWLEDGE, protocolFromString("h2_prior_knowledge"));
  }

  @Test
  public void packing() {
    assertEquals(2f, Float.intBitsToFloat((int) (packFloats(2f, -3f) >> 32)), 0);
    // Halves multiply pairwise: 2 * 4 = 8 and 3 * 5 = 15.
    assertEquals(packFloats(8f, 15f), multiplyFloatPairs(packFloats(2f, 3f), packFloats(4f, 5f)));
    // The int goes into the high half, so 3 becomes 0x300000000.
    assertEquals(0x300000000L, packIntToLong(3));
    assertTrue(matchesKeyCode(new android.view.KeyEvent(0, 3), 3));
    assertEquals("PointerId(value=5)", pointerIdToString(5));
    assertTrue(pointerIdEquals(5, 5));
    assertEquals(Thread.currentThread().getId(), currentThreadId());
  }

  @Test
  public void laziesComputeOnce() {
    int[] runs = {0};
    ValueProvider<Object> init = () -> ++runs[0];
    // Each of the three thread-safety modes gets its own lazy over the shared init, and two reads
    // must agree.
    for (LazyThreadSafetyMode mode : LazyThreadSafetyMode.values()) {
      var lazy = createByMode(mode, init);
      assertEquals(lazy.getValue(), lazy.getValue());
    }
    // The three lazies ran init once each, so the next run, through wrapInIo, gives 4.
    assertEquals(4, wrapInIo(init).getValue());
  }

  static Object block(Function1<Continuation<Object>, Object> body) throws InterruptedException {
    // Blocks the current thread until the body completes and returns its result; the continuation
    // cast is unchecked.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> body.invoke((Continuation<Object>) c));
  }

  @Test
  public void flattenResultsGathersEveryAlbum() throws Exception {
    AndroidKeyStoreProvider.register();
    File folder = Files.createTempDirectory("photos").toFile();
    for (String album : new String[] {"a", "b"}) {
      new File(folder, album).mkdir();
      // Each album folder holds one empty PNG, so the listing should show two assets named after
      // the albums.
      new File(folder, album + "/" + album + ".png").createNewFile();
    }
    // Port 0 lets the system choose a free port, read back from the server address.
    var server = PhotoServer.start(folder, 0, "key1");
    var app = ((ImmichWearApp) app()).getContainer();
    String url = "http://127.0.0.1:" + server.getAddress().getPort();
    try {
      block(c -> app.getSettingsRepository().save(url, "key1", c));
      // flattenResults gathers the assets of every album into one page.
      var page = (AssetList) ((ApiSuccess<?>) block(c -> flattenResults(app.getImmichRepository(), c))).getData();
      assertEquals("[a, b]", page.getItems().stream().map(Asset::getId).toList().toString());
      // With a key the server rejects, the same call returns ApiFailure rather than throwing.
      block(c -> app.getSettingsRepository().save(url, "wrong", c));
      assertTrue(block(c -> flattenResults(app.getImmichRepository(), c)) instanceof ApiFailure);
    } finally {
      // Stops the server even when an assertion fails, with no grace delay.
      server.stop(0);
    }
  }

  @Test
  public void coroutineHelpersAndFrames() {
    Done done = new Done();
    // Resuming runs the block with done as receiver, and its return value reaches done.
    createCoroutine(done, done, (receiver, k) -> receiver == done ? "ran" : "?").resumeWith(Unit.INSTANCE);
    assertEquals("ran", done.value);
    Object[] wrapped = {null};
    // When the block suspends, creation returns the marker; resuming the captured continuation
    // later completes done.
    assertSame(SUSPENDED, createCoroutineWith((r, k) -> { wrapped[0] = k; return SUSPENDED; }, null, done));
    ((Continuation<Object>) wrapped[0]).resumeWith("later");
    assertEquals("later", done.value);
    var impl = new ContextCompletion(done, Dispatchers.getUnconfined());
    // With a dispatcher in the context the continuation is wrapped, and the wrapper is cached so a
    // second call returns the same instance.
    assertTrue(intercepted(impl) instanceof DispatchedContinuationWrapper);
    assertSame(intercepted(impl), intercepted(impl));
    // Without an interceptor in its context, a continuation comes back unchanged.
    assertSame(wrapped[0], intercepted((Continuation<Object>) wrapped[0]));
    Continuation<?>[] frame = {null};
    Function1<Continuation<?>, Object> step = k -> { frame[0] = k; return SUSPENDED; };
    // Each entry point hands its own frame to the step, which suspends; resuming that frame with
    // owner must reach done.
    for (int owner = 0; owner < 3; owner++) {
      assertSame(SUSPENDED, owner == 0 ? new SpecExecutor().execute(step, 0, done)
          : owner == 1 ? new SuspendFunctionOwner().execute(step, null, done) : SuspendHelpers.execute(step, done));
      ((Continuation<Object>) frame[0]).resumeWith(owner);
      assertEquals(owner, done.value);
    }
    var ime = app().getSystemService(android.view.inputmethod.InputMethodManager.class);
    var session = new TextInputSession(new ComposeHostView(app()), ime, null);
    session.request = "old";
    // Resuming clears the session's pending request.
    new SuspendedContinuation(session, done).resumeWith("request");
    assertNull(session.request);
  }

  @Test
  @org.robolectric.annotation.Config(qualifiers = "round")
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
  public void textAndNodeHelpers() {
    TextPaint paint = new TextPaint(), big = new TextPaint();
    big.setTextSize(40);
    SpannableString text = new SpannableString("abcdef");
    text.setSpan(new AbsoluteSizeSpan(40), 3, 6, 0);
    // Spanned text is measured run by run with each run's own size, so the right edge equals the
    // plain and enlarged runs' widths added together.
    Rect whole = textBounds(paint, text, 0, 6);
    assertEquals(0, whole.left);
    int runs = textBounds(paint, "abc", 0, 3).width() + textBounds(big, "def", 0, 3).width();
    assertTrue(runs > 0);
    assertEquals(runs, whole.right);
    // Bounds are relative to the baseline, so top is at or above 0 and bottom at or below.
    assertTrue(whole.top <= 0 && whole.bottom >= 0);
    android.widget.FrameLayout parent = new android.widget.FrameLayout(app()), root = new android.widget.FrameLayout(app());
    android.view.View child = new android.view.View(app());
    parent.addView(child);
    TreeOwner owner = new TreeOwner() {};
    // findTreeOwner climbs from the view to the first ancestor with this tag; root has neither tag
    // nor parent, so it gives null.
    parent.setTag(2131034234, owner);
    assertSame(owner, findTreeOwner(child));
    assertNull(findTreeOwner(root));
    PropertyState node = new PropertyState();
    // A node with no coordinator has zero layout bounds.
    assertSame(BoundsRect.ZERO, layoutBounds(node, true, false));
    ComposeHostView host = new ComposeHostView(app());
    node.coordinator = new LayoutCoordinator(new LayoutTreeNode(null, host));
    invalidateNode(node);
    assertTrue(Shadows.shadowOf(host).wasInvalidated());
    UiComposer composer = new UiComposer(app(), root);
    boolean[] round = {false};
    // Content adds one LayoutNodeView to root; recomposing updates that same view rather than
    // replacing it, which is why it records 2 updates.
    composer.setContent((c, changed) -> { round[0] = isScreenRound(c); setUpComposeNode(c, EmptyModifier.INSTANCE); });
    LayoutNodeView created = (LayoutNodeView) root.getChildAt(0);
    composer.recompose();
    assertSame(created, root.getChildAt(0));
    assertEquals(List.of(true, 2, EmptyModifier.INSTANCE, MeasurePolicies.DEFAULT),
        List.of(round[0], created.getUpdates(), created.getModifier(), created.getMeasurePolicy()));
  }

  @Test
  public void dataStoreKeepsOnlyNewerVersions() {
    TaggedValue store = new TaggedValue((byte) 0);
    ReadExceptionState failed = new ReadExceptionState(new IOException(), 1);
    DataState v3 = new DataState("a", 3), v4 = new DataState("c", 4);
    FinalState closed = new FinalState(new IOException());
    List<Object> seen = new ArrayList<>(List.of(store.getCurrent()));
    for (DataStoreState update : new DataStoreState[] {failed, v3, new DataState("b", 3), v4, closed, new DataState("d", 9)}) {
      store.update(update);
      seen.add(store.getCurrent());
    }
    // The second version 3 is dropped as not newer, version 4 replaces it, and once closed the
    // store ignores even version 9.
    assertEquals(List.of(UnInitializedState.b, failed, v3, v3, v4, closed, closed), seen);
  }

  /** "" gives no preferences, "!" fails. */
  static final class Prefs extends TileService {
    /**
     * Attaching the application as base context lets getSharedPreferences work without starting
     * the service.
     */
    Prefs() { attachBaseContext(app()); }
    @Override public SharedPreferences getSharedPreferences(String name, int mode) {
      if (name.equals("!")) throw new IllegalStateException();
      return name.isEmpty() ? null : super.getSharedPreferences(name, mode);
    }
    @Override public java.util.concurrent.Future<Tile> onTileRequest() { return null; }
    @Override public java.util.concurrent.Future<ImageMapProto> onTileResourcesRequest() { return null; }
  }

  @Test
  public void sharedPreferences() {
    // A detect-all thread policy is set and saved as text so the test can tell whether
    // fromSharedPreferences leaves it changed.
    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().build());
    String policy = StrictMode.getThreadPolicy().toString();
    TaggedValue prefs = TaggedValue.fromSharedPreferences(new Prefs(), "tile");
    prefs.putInt2("count", 7);
    assertEquals(7, app().getSharedPreferences("tile", 0).getInt("count", 0));
    prefs.removeKey("count");
    assertFalse(app().getSharedPreferences("tile", 0).contains("count"));
    assertNull(TaggedValue.fromSharedPreferences(new Prefs(), ""));
    assertThrows(IllegalStateException.class, () -> TaggedValue.fromSharedPreferences(new Prefs(), "!"));
    // The policy matches after a normal, a null and a throwing call.
    assertEquals(policy, StrictMode.getThreadPolicy().toString());
  }

  static Object provide(int kind) { return new DefaultValueProvider((byte) kind).provide(); }

  @Test
  public void defaultValues() {
    AndroidKeyStoreProvider.register();
    SecretKey key = (SecretKey) provide(0);
    // Kind 0 gives a 32-byte AES key, the same instance the lazy in AndroidNode kind 14 holds.
    assertEquals(List.of("AES", 32), List.of(key.getAlgorithm(), key.getEncoded().length));
    assertSame(key, ((kotlin.Lazy<?>) new AndroidNode((byte) 14).payload).getValue());
    assertTrue(provide(6) instanceof ThemeColors);
    assertEquals("fi.example.immichwear.data.api.dto.AssetTypeEnum", ((KSerializer<?>) provide(3)).getDescriptor().getSerialName());
    assertSame(AssetTypeEnum.Companion.serializer(), provide(2));
    assertSame(Looper.getMainLooper(), ((Handler) provide(12)).getLooper());
    assertSame(MainScheduler.instance.immediate, provide(14));
    assertTrue(provide(15) instanceof ProvidedValue);
    for (int kind : new int[] {13, 26, 28}) {
      // Each of these kinds throws IllegalStateException whose message starts with the
      // composition-local prefix.
      assertTrue(failure(IllegalStateException.class, () -> provide(kind)).startsWith("CompositionLocal Local"));
    }
  }

  @Test
  public void closeQuietly() {
    // A null closeable is ignored.
    SessionState.closeQuietly(null);
    int[] closes = {0};
    SessionState.closeQuietly(() -> closes[0]++);
    assertEquals(1, closes[0]);
  }

  @Test
  public void doubleListGrowsAndTrims() {
    DoubleList list = new DoubleList();
    list.values = new double[] {1, 2, 3};
    list.size = 3;
    // Two growth requests leave 20 slots, more than either asked for, while size stays 3.
    list.ensureCapacity(10);
    list.ensureCapacity(12);
    assertEquals(20, list.values.length);
    // toArray copies only the size live values, not the spare capacity.
    assertArrayEquals(new double[] {1, 2, 3}, (double[]) list.toArray(), 0);
  }

  @Test
  public void scalingFunctionClamps() {
    TransferParams rgb = new TransferParams(x -> x * 2, x -> x / 2, 0, 1);
    // Kind 0 applies the doubling function and then clamps: 0.8 * 2 = 1.6, clamped to 1.0.
    assertEquals(1.0, new ScalingFunction(rgb, (byte) 0).transform(0.8), 0);
    // Kind 1 clamps first and then halves: 1.6 clamps to 1, halved to 0.5.
    assertEquals(0.5, new ScalingFunction(rgb, (byte) 1).transform(1.6), 0);
  }

  @Test
  public void valueTypes() {
    DensityImpl density = new DensityImpl(2f, 1f), same = new DensityImpl(2f, 1f);
    assertEquals("DensityImpl(density=2.0, fontScale=1.0)", density.toString());
    assertEquals(List.of(density, density.hashCode()), List.of(same, same.hashCode()));
    assertEquals("AndroidContentDataType(androidAutofillType=1)", new AndroidContentDataType(1).toString());
  }

  @Test
  public void statics() {
    assertEquals("roboto-flex", RobotoFlexFont.ROBOTO_FLEX_FAMILY);
    assertSame(nv.k, Defaults.DEFAULT.value);
    assertEquals(1, Defaults.DEFAULT.kind);
    assertSame(StateDefaults.initialValue, DefaultStateHolder.current.get());
  }

  /**
   * Registered under the exception handler key, so a scoped handler can find it in a context and
   * hand it exceptions.
   */
  static final class Recorder extends ContextElement implements ExceptionHandler {
    final List<Throwable> handled = new ArrayList<>();
    Recorder() { super(Singletons.exceptionHandlerKey); }
    @Override public void handleException(CoroutineContext context, Throwable exception) { handled.add(exception); }
  }

  @Test
  public void scopedExceptionHandler() throws Throwable {
    Recorder enclosing = new Recorder();
    var handler = new ScopedExceptionHandler(new ScopeRef(), new ScopedContext(enclosing));
    Exception failure = new IllegalStateException("boom"), unhandled = new IllegalStateException("again");
    // The failure goes to the handler found in the scoped context, and one suppressed exception is
    // attached to it.
    handler.handleException(handler, failure);
    assertEquals(List.of(failure), enclosing.handled);
    assertEquals(1, failure.getSuppressed().length);
    var outer = new ScopedExceptionHandler(new ScopeRef(), new ScopedContext(EmptyCoroutineContext.INSTANCE));
    // With no handler in the context, the same exception is thrown back to the caller.
    assertSame(unhandled, assertThrows(IllegalStateException.class, () -> outer.handleException(outer, unhandled)));
  }

  @Test
  public void resolveInfoAction() {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = info.activityInfo.name = "text.Translate";
    int[] closes = {0};
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Starting the activity also closes the session once and returns Unit.
    assertSame(Unit.INSTANCE, new ResolveInfoAction(activity, info, true, "hi", 5L).invoke((CloseableSession) () -> closes[0]++));
    assertEquals(1, closes[0]);
    Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals("text.Translate", started.getComponent().getClassName());
    // The started intent carries the chosen activity's class and the text as its process-text
    // extra.
    assertEquals("hi", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
  }

  /**
   * Asserts the throw and returns only its message for comparison.
   */
  static String failure(Class<? extends Throwable> type, org.junit.function.ThrowingRunnable run) {
    return assertThrows(type, run).getMessage();
  }

  @Test
  public void errorPaths() {
    byte[] compressed = deflate("truncated stream ", 500);
    // Half the compressed bytes run out before the deflate stream ends.
    InflaterSource truncated = new Bytes(Arrays.copyOf(compressed, compressed.length / 2)).inflating();
    assertEquals("source exhausted prematurely", failure(EOFException.class, () -> { while (truncated.read(new Buffer(), 8192) != -1) { } }));
    InflaterSource source = new Bytes(compressed).inflating();
    assertEquals("byteCount < 0: -1", failure(IllegalArgumentException.class, () -> source.read(new Buffer(), -1)));
    source.close();
    // Reads after close are refused.
    assertEquals("closed", failure(IllegalStateException.class, () -> source.read(new Buffer(), 1)));
    for (int[] f : new int[][] {{101, 0x6d657461}, {1, 0x6e616d65}, {1, 0x6d657461}}) {
      // A table count of 101, a different table tag and a zero map tag each make parsing fail with
      // one message.
      assertEquals("Cannot read metadata.", failure(IOException.class, () -> parseFontTables(font(f[0], f[1], 0))));
    }
    assertEquals("Unexpected protocol: HTTP/1.1", failure(IOException.class, () -> protocolFromString("HTTP/1.1")));
    assertEquals("Expected positive parallelism level, but got 0", failure(IllegalArgumentException.class, () -> checkParallelism(0)));
    TaggedValue store = new TaggedValue((byte) 0);
    store.update(new bn1(1));
    // After an update with bn1(1), a later data state is refused with an error.
    assertTrue(failure(IllegalStateException.class, () -> store.update(new DataState("x", 2))).startsWith("This is a bug in DataStore."));
    IOException cause = new IOException("busy");
    // An IOException thrown by close comes back wrapped in a RuntimeException, with the original
    // as cause.
    assertSame(cause, assertThrows(RuntimeException.class, () -> SessionState.closeQuietly(() -> { throw cause; })).getCause());
  }
}
