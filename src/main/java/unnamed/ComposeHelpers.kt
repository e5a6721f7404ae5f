/*
 * Top-level helpers for a Compose-based Android app, mixing composable screen entry points with
 * low-level utilities. Most composables follow one path: open a restart group, build a dirty
 * bitmask from the caller's changed flags and the composer's comparisons, then either run or skip
 * the body. The body builds a ViewModel factory, finds the current ViewModelStoreOwner, remembers
 * navigation callbacks in composer slots and calls a screen composable. The function then closes
 * the group and attaches a restart block that reruns it with the same arguments. Remembered values
 * are read positionally, so the order of remember calls in each body must stay the same across
 * recompositions. The utilities pack floats into longs, read emoji metadata from a mapped font
 * file, measure text over metric-affecting spans, create or intercept coroutine continuations and
 * parse HTTP protocol names.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.provider.Settings
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Only the upper 32 bits of the long returned by ComposeSupport.keyOf are compared, and the lower
 * half is ignored. For example, a result of 0x0000001300000000 matches a lastSeenKey of 19. This
 * is the reverse of packIntToLong.
 */
fun matchesKeyCode(keyCode: KeyEvent, lastSeenKey: Int): Boolean {
    return (ComposeSupport.keyOf(keyCode) shr 32).toInt() == lastSeenKey
}

fun isScreenRound(composer: UiComposer): Boolean {
    // Reading the configuration through the composition local makes this call observe
    // configuration changes.
    val configuration = composer.consume(LocalConfiguration) as Configuration
    val configurationChanged = composer.changed(configuration)
    var value = composer.rememberedValue()
    // The cached flag is recomputed only when a different Configuration is seen or the slot is
    // still empty, so an unchanged configuration costs only a remembered-slot read.
    if (configurationChanged || value === ComposerSentinels.EMPTY) {
        value = configuration.isScreenRound
        composer.updateRememberedValue(value)
    }
    return value as Boolean
}

/**
 * Dispatches on the enum ordinal, which follows the declaration order SYNCHRONIZED, PUBLICATION,
 * NONE: 0 gives a locked lazy, 1 gives a lazy that may run the initializer concurrently but
 * publishes a single value, and 2 gives an unsynchronized lazy.
 */
fun createByMode(mode: LazyThreadSafetyMode, initializer: ValueProvider<Any?>): Lazy<Any?>? {
    val uninitialized = LazyMarkers.UNINITIALIZED
    return when (mode.ordinal) {
        0 -> SynchronizedLazy(initializer)
        1 -> {
            val lazy = SafePublicationLazy()
            lazy.initializer = initializer
            // Seeding the value with the UNINITIALIZED marker lets the lazy tell an unset value
            // apart from an initializer that returned null, so the first access runs the
            // initializer.
            lazy.value = uninitialized
            lazy
        }
        2 -> {
            val lazy = UnsafeLazy()
            lazy.initializer = initializer
            lazy.value = uninitialized
            lazy
        }
        else -> {
            // The Kotlin enum has only three constants, so this branch is reached only if the
            // ordinal is outside 0..2. The reporter is called and null is returned.
            IllegalStateReporter.noWhenBranchMatched()
            null
        }
    }
}

/**
 * Ignores any thread-safety mode and always returns the synchronized variant, so the initializer
 * runs under a lock.
 */
fun wrapInIo(initializer: ValueProvider<Any?>): SynchronizedLazy {
    return SynchronizedLazy(initializer)
}

suspend fun flattenResults(source: ImmichRepository): ApiResult<*>? {
    // A single request is issued for "albums" with a FetchBlock bound to the same repository. Its
    // result must be an ApiResult, or the cast throws.
    return when (val data = source.request("albums", null, FetchBlock(source)) as ApiResult<*>) {
        is ApiSuccess -> {
            val list = ArrayList<Asset>()
            // On success the payload is treated as an iterable of AssetList groups, and each
            // group's items are handed to CollectionUtils.addAll together with one shared list.
            // The result is then rewrapped as one AssetList in a new ApiSuccess. With no groups,
            // the success holds an empty list.
            for (group in data.data as Iterable<AssetList>) {
                CollectionUtils.addAll(group.items, list)
            }
            // The new ApiSuccess replaces the original one, so callers see a single flattened
            // AssetList rather than the grouped payload.
            ApiSuccess(AssetList(list))
        }

        is ApiFailure -> data
        else -> {
            IllegalStateReporter.noWhenBranchMatched()
            null
        }
    }
}

fun mapUriReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
    return try {
        // The descriptor is opened in read mode. A null descriptor from the resolver makes the
        // whole expression null without throwing.
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use {
                val fc = it.channel
                // The whole file, from offset 0 to its current size, is mapped read-only. Under
                // java.nio a mapping stays valid after its channel is closed, so closing the
                // stream and the descriptor in the use blocks does not invalidate the returned
                // buffer.
                fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
            }
        }
    } catch (e: IOException) {
        // Only IOException is turned into null; other exceptions from the resolver propagate to
        // the caller.
        return null
    }
}

fun parseFontTables(byteBuffer: MappedByteBuffer): EmojiMetadataTable? {
    // A duplicate is used so that position and byte-order changes do not alter the caller's
    // buffer. Both share the same mapped bytes.
    val igfBuffer = byteBuffer.duplicate().apply {
        order(ByteOrder.BIG_ENDIAN)
        // Skips the 4-byte version field at the start of the font header to reach the table count.
        position(position() + 4)
    }
    // Masking with 0xffff reads the 16-bit count as unsigned. For example, a stored short of -1
    // becomes 65535 and is then rejected by the limit check below.
    val numTables = igfBuffer.short.toInt() and 0xffff
    // A count above 100 is treated as corrupt metadata. The reporter is called and null is
    // returned before any table records are walked.
    if (numTables > 100) {
        IllegalStateReporter.ioException("Cannot read metadata.")
        return null
    }
    // Skips the three 16-bit search fields that follow the count, landing on the first 16-byte
    // table record.
    igfBuffer.position(igfBuffer.position() + 6)
    var nameTableOffset = -1L
    for (index in 0 until numTables) {
        val tag = igfBuffer.int
        // Each record is read as a tag, a skipped 4-byte field, an unsigned 32-bit offset and a
        // skipped 4-byte length, which keeps the cursor aligned on record boundaries.
        igfBuffer.position(igfBuffer.position() + 4)
        // The signed int is widened and masked so offsets at or above 2^31 stay positive in the
        // Long.
        val offset = igfBuffer.int.toLong() and 0xffffffffL
        igfBuffer.position(igfBuffer.position() + 4)
        // "meta" table
        if (0x6d657461 == tag) {
            nameTableOffset = offset
            break
        }
    }
    // The -1 sentinel survives only if no record carried the metadata tag. That case falls through
    // to the error report at the end.
    if (nameTableOffset != -1L) {
        // This is an absolute seek to nameTableOffset written relative to the current position.
        // For example, from position 28 with an offset of 512 it moves by 484 and lands on 512.
        igfBuffer.position(igfBuffer.position() + (nameTableOffset - igfBuffer.position()).toInt())
        // Skips 12 bytes of header fields inside the metadata table to reach its unsigned list
        // count.
        igfBuffer.position(igfBuffer.position() + 12)
        val listCount = igfBuffer.int.toLong() and 0xffffffffL
        var index = 0
        while (index < listCount) {
            val tag = igfBuffer.int
            val offset = igfBuffer.int.toLong() and 0xffffffffL
            // The third field of each list entry is read and discarded, so every entry consumes
            // exactly 12 bytes.
            igfBuffer.int
            // "Emji" or "emji" list
            if (0x456d6a69 != tag && 0x656d6a69 != tag) {
                index++
                continue
            }
            // The list offset is relative to the metadata table start. For example, a table at 512
            // with a list offset of 64 positions the buffer at 576.
            igfBuffer.position((offset + nameTableOffset).toInt())
            return EmojiMetadataTable().apply {
                // The emoji payload is little-endian even though the font header is big-endian, so
                // the byte order is switched before its offsets are read.
                igfBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // The int at the current position is a forward offset to the root table. Adding
                // the position gives its absolute index; for example, 576 plus 16 gives 592.
                val offset =
                    igfBuffer.getInt(igfBuffer.position()) + igfBuffer.position()
                buffer = igfBuffer
                position = offset
                // The int stored at the table start is subtracted to find the vtable. For example,
                // a stored value of 8 at 592 puts the vtable at 584, and its first short is taken
                // as the vtable size.
                vtableStart = offset - igfBuffer.getInt(offset)
                vtableSize = (buffer as ByteBuffer).getShort(vtableStart).toInt()
            }
        }
    }
    // Reached when no metadata table was found or none of its lists matched an emoji tag. Both
    // cases report the same message.
    IllegalStateReporter.ioException("Cannot read metadata.")
    return null
}

fun rememberAsyncImagePainter(model: String, composer: UiComposer): ImagePainter {
    val contentScale = PainterDefaults.CONTENT_SCALE
    val transform = ImagePainter.DEFAULT_TRANSFORM
    // The image loader is resolved from the composition's Context, so every call site sharing that
    // context gets the same provider lookup.
    val imageLoader = ImageLoaderProvider.get(composer.consume(LocalContext) as Context)
    val equalityDelegate = composer.consume(ImageLocals.EQUALITY_DELEGATE) as EqualityDelegate
    composer.startReplaceGroup(-1242991349)
    // The trace section wraps the painter setup, and the finally block closes it even when
    // building or validating the request throws.
    Trace.beginSection("rememberAsyncImagePainter")
    val painter: ImagePainter = try {
        val request = ImageRequests.requestOf(model, composer)
        // Validation runs before anything is remembered, so an invalid request fails before a
        // painter slot is filled.
        ImageRequests.validateRequest(request)
        val input = PainterInput(imageLoader, request, equalityDelegate)
        var value = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        // The painter is remembered without keys. Later recompositions keep the same instance and
        // push new inputs through updateInput instead of creating a new painter.
        if (value === empty) {
            value = ImagePainter(input)
            composer.updateRememberedValue(value)
        }
        val result = value as ImagePainter
        // A second slot holds the painter's scope. It is read after the painter slot, and this
        // order must match on every composition.
        var scope = composer.rememberedValue()
        if (scope === empty) {
            scope = UiSupport.createScope(composer)
            composer.updateRememberedValue(scope)
        }
        result.scope = scope as PainterScope
        // Transform, content scale and preview handler are reassigned on every composition, so
        // changes to them reach the existing painter.
        result.transform = transform
        result.contentScale = contentScale
        result.previewHandler = ImageRequests.rememberPreviewHandler(composer)
        result.updateInput(input)
        composer.end(false)
        result
    } finally {
        Trace.endSection()
    }
    return painter
}

fun multiplyFloatPairs(a: Long, b: Long): Long {
    // Each long carries two floats, one in its high 32 bits and one in its low 32 bits, and they
    // are multiplied lane by lane. For example, (2f, 3f) times (4f, 0.5f) gives (8f, 1.5f).
    val high = Float.fromBits((b shr 32).toInt()) * Float.fromBits((a shr 32).toInt())
    val low = Float.fromBits((b and 0xFFFFFFFFL).toInt()) * Float.fromBits((a and 0xFFFFFFFFL).toInt())
    // The low result is masked before the OR; otherwise sign extension of a negative float's bits
    // would overwrite the high lane.
    return (low.toRawBits().toLong() and 0xFFFFFFFFL) or (high.toRawBits().toLong() shl 32)
}

fun pointerIdToString(v: Long): String {
    return "PointerId(value=$v)"
}

fun createCoroutineWith(
    block: (Any?, Any?) -> Any?,
    receiver: Any?,
    completion: Continuation<Any?>
): Any? {
    // The completion's context decides the wrapper: an empty context gets RestrictedCompletion,
    // and any other context gets ContextCompletion carrying that context.
    val context = completion.context
    val wrapped: BaseContinuation =
        if (context === EmptyCoroutineContext) RestrictedCompletion(completion) else ContextCompletion(completion, context)
    // The block is invoked immediately on the calling thread with the receiver and the wrapper,
    // and its raw return value is handed back unchanged.
    return block.invoke(receiver, wrapped)
}

fun composeKeyedViewModel(
    clazz: AppContainer,
    format: NavigationController,
    key: String,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1943668507)
    // Each parameter gets a 3-bit slot holding the changed value (4, 32, 256) or the unchanged
    // value (2, 16, 128), and the caller's flags are ORed in.
    val dirty = (if (composer.changedInstance(clazz)) 4 else 2) or changed or
            (if (composer.changedInstance(format)) 32 else 16) or (if (composer.changed(key)) 256 else 128)
    // Mask 0x93 keeps bit 0 and the unchanged bit of each slot. For example, if all three are
    // unchanged the result is 2|16|128 = 146 and the body may be skipped. If only key changed, 256
    // replaces 128, the result is 18 and the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The factory is rebuilt each time the body runs. Its initializer captures the current
        // container and key and is handed to getViewModel with the owner.
        val factoryBuilder = ViewModelFactoryBuilder(0)
        factoryBuilder.addInitializer(KeyedViewModel::class, KeyedInitializer(clazz, key, 4))
        val factory = factoryBuilder.build()
        val owner = ViewModelStoreOwners.current(composer)
        // Without a ViewModelStoreOwner in the composition, the reporter is called and the
        // function returns before any screen is composed.
        if (owner == null) {
            IllegalStateReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        // Owners that supply default creation extras pass them through; all others use the empty
        // extras.
        val extras = if (owner is DefaultFactoryOwner) owner.getDefaultCreationExtras() else CreationExtrasDefaults.EMPTY
        val viewModel = ComposeSupport.getViewModel(owner, KeyedViewModel::class, factory, extras) as KeyedViewModel
        // The route callback is rebuilt when the controller instance changes or the key slot shows
        // a change ((dirty and 0x380) == 256). A new key therefore produces a RouteAction bound to
        // it.
        val routeInvalid = composer.changedInstance(format) or ((dirty and 0x380) == 256)
        var onRoute = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (routeInvalid || onRoute === empty) {
            onRoute = RouteAction(format, key, 20)
            composer.updateRememberedValue(onRoute)
        }
        val routeCallback = onRoute as UnaryCallback<Any?, Any?>
        // The navigation callback depends only on the controller, so a key change alone keeps the
        // remembered NavAction.
        val navChanged = composer.changedInstance(format)
        var onNavigate = composer.rememberedValue()
        if (navChanged || onNavigate === empty) {
            onNavigate = NavAction(format, 5)
            composer.updateRememberedValue(onNavigate)
        }
        UiSupport.keyedScreen(viewModel, routeCallback, onNavigate as ValueProvider<Any?>, composer, 8)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means the group can be recomposed alone. Its block reruns this function
    // with the same arguments and the original changed flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RouteScreenRestart(clazz, format, key, changed, 0)
    }
}

fun composeScopedViewModel(format: AppContainer, navController: NavigationController, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(37404692)
    // This function uses two parameter slots, so skipping needs (dirty and 0x13) == 18, which
    // means both the container and the controller compared as unchanged.
    val dirty = (if (composer.changedInstance(format)) 4 else 2) or changed or
            (if (composer.changedInstance(navController)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val factoryBuilder = ViewModelFactoryBuilder(0)
        // The ContainerInitializer is built with the container and an integer selector, and the
        // same initializer class is reused by several screens with different selectors.
        factoryBuilder.addInitializer(ScopedViewModel::class, ContainerInitializer(format, 0))
        val factory = factoryBuilder.build()
        val owner = ViewModelStoreOwners.current(composer)
        if (owner == null) {
            IllegalStateReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = if (owner is DefaultFactoryOwner) owner.getDefaultCreationExtras() else CreationExtrasDefaults.EMPTY
        val viewModel = ComposeSupport.getViewModel(owner, ScopedViewModel::class, factory, extras) as ScopedViewModel
        // Both callbacks are keyed only on the controller instance. A new controller replaces
        // both, and an unchanged one keeps the remembered instances.
        val navChanged = composer.changedInstance(navController)
        var onArgs = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (navChanged || onArgs === empty) {
            onArgs = NavArgAction(navController, 3)
            composer.updateRememberedValue(onArgs)
        }
        val argsCallback = onArgs as UnaryCallback<Any?, Any?>
        val navChangedAgain = composer.changedInstance(navController)
        var onNavigate = composer.rememberedValue()
        if (navChangedAgain || onNavigate === empty) {
            onNavigate = NavAction(navController, 8)
            composer.updateRememberedValue(onNavigate)
        }
        UiComposables.scopedScreen(viewModel, argsCallback, onNavigate as ValueProvider<Any?>, composer, 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block stores the original changed flags, not the computed dirty value, so a
        // restarted run recomputes the comparisons itself.
        scope.block = ScreenRestart(format, navController, changed, 3)
    }
}

fun composeTwoKeyViewModel(
    clazz: AppContainer,
    navController: NavigationController,
    key: String,
    key2: String,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(399721011)
    // Four slots are compared here. The skip test in the next step expects 2|16|128|1024 = 1170,
    // so any changed parameter, including either key, forces the body to run.
    val dirty = (if (composer.changedInstance(clazz)) 4 else 2) or changed or
            (if (composer.changedInstance(navController)) 32 else 16) or
            (if (composer.changed(key)) 256 else 128) or (if (composer.changed(key2)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val factoryBuilder = ViewModelFactoryBuilder(0)
        // The initializer receives the container and both keys. Because the keys are captured when
        // the factory is built, their values reach the ViewModel only if getViewModel actually
        // creates it.
        factoryBuilder.addInitializer(TwoKeyViewModel::class, TwoKeyInitializer(clazz, key2, key))
        val factory = factoryBuilder.build()
        val owner = ViewModelStoreOwners.current(composer)
        if (owner == null) {
            IllegalStateReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = if (owner is DefaultFactoryOwner) owner.getDefaultCreationExtras() else CreationExtrasDefaults.EMPTY
        val viewModel = ComposeSupport.getViewModel(owner, TwoKeyViewModel::class, factory, extras) as TwoKeyViewModel
        val navChanged = composer.changedInstance(navController)
        var onNavigate = composer.rememberedValue()
        // Only a navigation callback is remembered here, rebuilt when the controller instance
        // changes.
        if (navChanged || onNavigate === ComposerSentinels.EMPTY) {
            onNavigate = NavAction(navController, 9)
            composer.updateRememberedValue(onNavigate)
        }
        SurfaceComposables.twoKeyScreen(viewModel, onNavigate as ValueProvider<Any?>, composer, 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TwoKeyScreenRestart(clazz, navController, key, key2, changed, 3)
    }
}

fun resolveErrorHandler(request: ImageRequestSpec, th: Throwable): ErrorOutcome {
    val image = when (th) {
        is NullRequestDataError -> request.fallbackFactory.invoke(request) as ImageValue?
            ?: request.defaults.fallbackFactory.invoke(request) as ImageValue?
            ?: request.errorFactory.invoke(request) as ImageValue?
            ?: request.defaults.errorFactory.invoke(request) as ImageValue?

        else -> request.errorFactory.invoke(request) as ImageValue?
            ?: request.defaults.errorFactory.invoke(request) as ImageValue?
    }
    return ErrorOutcome(image, request, th)
}

fun composeSecondViewModel(
    factory2: AppContainer,
    viewModelStoreOwner: NavigationController,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1149320285)
    // Same two-slot dirty scheme as the scoped screen, with skipping only when both arguments
    // compare unchanged.
    val dirty = (if (composer.changedInstance(factory2)) 4 else 2) or changed or
            (if (composer.changedInstance(viewModelStoreOwner)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val factoryBuilder = ViewModelFactoryBuilder(0)
        // A distinct selector is passed to ContainerInitializer for this ViewModel class.
        factoryBuilder.addInitializer(SecondViewModel::class, ContainerInitializer(factory2, 1))
        val factory = factoryBuilder.build()
        val owner = ViewModelStoreOwners.current(composer)
        if (owner == null) {
            IllegalStateReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = if (owner is DefaultFactoryOwner) owner.getDefaultCreationExtras() else CreationExtrasDefaults.EMPTY
        val viewModel = ComposeSupport.getViewModel(owner, SecondViewModel::class, factory, extras) as SecondViewModel
        val navChanged = composer.changedInstance(viewModelStoreOwner)
        var onArgs = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (navChanged || onArgs === empty) {
            // The argument callback and the navigation callback use different selectors on the
            // same controller. Each sits in its own remembered slot in this fixed order.
            onArgs = NavArgAction(viewModelStoreOwner, 1)
            composer.updateRememberedValue(onArgs)
        }
        val argsCallback = onArgs as UnaryCallback<Any?, Any?>
        val navChangedAgain = composer.changedInstance(viewModelStoreOwner)
        var onNavigate = composer.rememberedValue()
        if (navChangedAgain || onNavigate === empty) {
            onNavigate = NavAction(viewModelStoreOwner, 6)
            composer.updateRememberedValue(onNavigate)
        }
        ScreenComposables.secondScreen(viewModel, argsCallback, onNavigate as ValueProvider<Any?>, composer, 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestart(factory2, viewModelStoreOwner, changed, 1)
    }
}

fun composeDrawerState(
    factory3: AppContainer,
    viewModelStoreOwner: NavigationController,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1083105465)
    // Same two-slot dirty scheme, with skipping only when both the container and the controller
    // compare unchanged.
    val dirty = (if (composer.changedInstance(factory3)) 4 else 2) or changed or
            (if (composer.changedInstance(viewModelStoreOwner)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val factoryBuilder = ViewModelFactoryBuilder(0)
        factoryBuilder.addInitializer(DrawerViewModel::class, ContainerInitializer(factory3, 2))
        val factory = factoryBuilder.build()
        val owner = ViewModelStoreOwners.current(composer)
        if (owner == null) {
            IllegalStateReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = if (owner is DefaultFactoryOwner) owner.getDefaultCreationExtras() else CreationExtrasDefaults.EMPTY
        val viewModel = ComposeSupport.getViewModel(owner, DrawerViewModel::class, factory, extras) as DrawerViewModel
        // Five callbacks follow, each in its own remembered slot and each rebuilt when the
        // controller instance changes. Adding or removing one shifts every later slot, so keep the
        // read order intact.
        val empty = ComposerSentinels.EMPTY
        val firstChanged = composer.changedInstance(viewModelStoreOwner)
        var first = composer.rememberedValue()
        if (firstChanged || first === empty) {
            first = NavAction(viewModelStoreOwner, 1)
            composer.updateRememberedValue(first)
        }
        val firstCallback = first as ValueProvider<Any?>
        val secondChanged = composer.changedInstance(viewModelStoreOwner)
        var second = composer.rememberedValue()
        if (secondChanged || second === empty) {
            second = NavAction(viewModelStoreOwner, 2)
            composer.updateRememberedValue(second)
        }
        val secondCallback = second as ValueProvider<Any?>
        val thirdChanged = composer.changedInstance(viewModelStoreOwner)
        var third = composer.rememberedValue()
        if (thirdChanged || third === empty) {
            third = NavAction(viewModelStoreOwner, 3)
            composer.updateRememberedValue(third)
        }
        val thirdCallback = third as ValueProvider<Any?>
        val fourthChanged = composer.changedInstance(viewModelStoreOwner)
        var fourth = composer.rememberedValue()
        if (fourthChanged || fourth === empty) {
            fourth = NavAction(viewModelStoreOwner, 4)
            composer.updateRememberedValue(fourth)
        }
        val fourthCallback = fourth as ValueProvider<Any?>
        val argsChanged = composer.changedInstance(viewModelStoreOwner)
        var onArgs = composer.rememberedValue()
        if (argsChanged || onArgs === empty) {
            // The last slot holds the argument callback. It is passed to the drawer screen after
            // the four navigation callbacks.
            onArgs = NavArgAction(viewModelStoreOwner, 0)
            composer.updateRememberedValue(onArgs)
        }
        ScreenComposables.drawerScreen(
            viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback,
            onArgs as UnaryCallback<Any?, Any?>, composer, 8
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestart(factory3, viewModelStoreOwner, changed, 0)
    }
}

fun composeWithContext(
    factory4: AppContainer,
    viewModel: NavigationController,
    ith: String,
    composer: UiComposer,
    changed: Int
) {
    var navController = viewModel
    composer.startRestartGroup(775230025)
    // The controller slot is forced to 0x10, its unchanged value, because the controller passed in
    // may be replaced below rather than compared. Skipping then depends only on the container and
    // on ith.
    val dirty = (if (composer.changedInstance(factory4)) 4 else 2) or changed or 0x10 or
            (if (composer.changed(ith)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        // When the caller marked defaults as already computed and they are still valid, the passed
        // controller is kept. Otherwise a saveable controller is created or restored.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            var saveableStateHolder = composer.rememberedValue()
            // The extra navigator is remembered once and reused, so the same instance is
            // registered with the controller on every run of this branch.
            if (saveableStateHolder === ComposerSentinels.EMPTY) {
                saveableStateHolder = ExtraNavigator()
                composer.updateRememberedValue(saveableStateHolder)
            }
            val navigators = arrayOf(saveableStateHolder as ExtraNavigator)
            composer.start(-312215566, 0, null, null)
            val context = composer.consume(LocalContext) as Context
            val inputs = Arrays.copyOf(navigators, 1)
            val save = SaverFunctions.SAVE
            val restore = ContextRestore(context, 15)
            // The controller is kept with rememberSaveable, keyed on the navigator array. It is
            // restored through ContextRestore or created through ContextInit with the
            // composition's Context, so it survives configuration changes.
            navController = ViewStateSupport.rememberSaveable(
                inputs, StateSaver(save, restore), ContextInit(context, 12), composer, 72, 4
            ) as NavigationController
            val navigator = navigators[0]
            // The remembered navigator is added to the restored or new controller each time this
            // branch runs, before the content is composed.
            navController.navigatorProvider.addNavigator(navigator)
            composer.end(false)
        }
        composer.endDefaults()
        // The surface content lambda is remembered under a fixed key and captures the resolved
        // controller, ith and the container.
        SurfaceComposables.surface(
            null, null, 0L, 0L,
            UiComposables.rememberLambda(191824728, NavHostContent(navController, ith, factory4, 5), composer),
            composer, 24576
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block captures whichever controller was finally used, so a restarted run
    // receives that controller rather than the caller's original one.
    val restartController = navController
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RouteScreenRestart(factory4, restartController, ith, changed, 1)
    }
}

fun composeDynamicColorScheme(content: ComposableContent, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1417695222)
    // With no parameters besides content, the skip test uses only bit 0 and the two low bits of
    // the caller's flags.
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val ctx = composer.consume(LocalContext) as Context
        val contextChanged = composer.changed(ctx)
        var value = composer.rememberedValue()
        // The palette is recomputed only when the Context changes, so a change to the global
        // setting is not picked up until then.
        if (contextChanged || value === ComposerSentinels.EMPTY) {
            // Dynamic colours require API 35 or higher and the global setting equal to 1. A
            // missing setting reads as 0 and disables them.
            val dynamicColors = if (Build.VERSION.SDK_INT >= 35 && (Settings.Global.getInt(
                    ctx.contentResolver,
                    "dynamic_color_theme_enabled",
                    0
                ) == 1)
            ) {
                val primaryFixed = systemColor(ctx, android.R.color.system_primary_fixed)
                val primaryFixedDim = systemColor(ctx, android.R.color.system_primary_fixed_dim)
                val primaryContainer = systemColor(ctx, android.R.color.system_primary_container_dark)
                val onPrimaryFixed = systemColor(ctx, android.R.color.system_on_primary_fixed)
                val onPrimaryContainer = systemColor(ctx, android.R.color.system_on_primary_container_dark)
                val secondaryFixed = systemColor(ctx, android.R.color.system_secondary_fixed)
                val secondaryFixedDim = systemColor(ctx, android.R.color.system_secondary_fixed_dim)
                val secondaryContainer = systemColor(ctx, android.R.color.system_secondary_container_dark)
                val onSecondaryFixed = systemColor(ctx, android.R.color.system_on_secondary_fixed)
                val onSecondaryContainer = systemColor(ctx, android.R.color.system_on_secondary_container_dark)
                val tertiaryFixed = systemColor(ctx, android.R.color.system_tertiary_fixed)
                val tertiaryFixedDim = systemColor(ctx, android.R.color.system_tertiary_fixed_dim)
                val tertiaryContainer = systemColor(ctx, android.R.color.system_tertiary_container_dark)
                val onTertiaryFixed = systemColor(ctx, android.R.color.system_on_tertiary_fixed)
                val onTertiaryContainer = systemColor(ctx, android.R.color.system_on_tertiary_container_dark)
                val surfaceContainerLow = systemColor(ctx, android.R.color.system_surface_container_low_dark)
                val surfaceContainer = systemColor(ctx, android.R.color.system_surface_container_dark)
                val surfaceContainerHigh = systemColor(ctx, android.R.color.system_surface_container_high_dark)
                val onSurface = systemColor(ctx, android.R.color.system_on_surface_dark)
                val onSurfaceVariant = systemColor(ctx, android.R.color.system_on_surface_variant_dark)
                val outline = systemColor(ctx, android.R.color.system_outline_dark)
                val outlineVariant = systemColor(ctx, android.R.color.system_outline_variant_dark)
                val background = systemColor(ctx, android.R.color.system_background_dark)
                val onBackground = systemColor(ctx, android.R.color.system_on_background_dark)
                val error = systemColor(ctx, android.R.color.system_error_dark)
                val errorContainer = systemColor(ctx, android.R.color.system_error_container_dark)
                // The error container colour is read a second time and passed through
                // ColorMath.shade, producing an extra shaded entry alongside the plain one.
                val shadedErrorContainer = ColorMath.shade(
                    systemColor(ctx, android.R.color.system_error_container_dark),
                    68.0f
                )
                val onError = systemColor(ctx, android.R.color.system_on_error_dark)
                val onErrorContainer = systemColor(ctx, android.R.color.system_on_error_container_dark)
                ThemeColors(
                    primaryFixed, primaryFixedDim, primaryContainer, onPrimaryFixed, onPrimaryContainer,
                    secondaryFixed, secondaryFixedDim, secondaryContainer, onSecondaryFixed, onSecondaryContainer,
                    tertiaryFixed, tertiaryFixedDim, tertiaryContainer, onTertiaryFixed, onTertiaryContainer,
                    surfaceContainerLow, surfaceContainer, surfaceContainerHigh, onSurface, onSurfaceVariant,
                    outline, outlineVariant, background, onBackground, error, shadedErrorContainer,
                    errorContainer, onError, onErrorContainer
                )
            } else {
                null
            }
            // Same colours with the background replaced
            value = if (dynamicColors != null) {
                // Copies every field of the dynamic palette unchanged except the background, which
                // becomes ThemeDefaults.BACKGROUND.
                ThemeColors(
                    dynamicColors.primaryFixed,
                    dynamicColors.primaryFixedDim,
                    dynamicColors.primaryContainer,
                    dynamicColors.onPrimaryFixed,
                    dynamicColors.onPrimaryContainer,
                    dynamicColors.secondaryFixed,
                    dynamicColors.secondaryFixedDim,
                    dynamicColors.secondaryContainer,
                    dynamicColors.onSecondaryFixed,
                    dynamicColors.onSecondaryContainer,
                    dynamicColors.tertiaryFixed,
                    dynamicColors.tertiaryFixedDim,
                    dynamicColors.tertiaryContainer,
                    dynamicColors.onTertiaryFixed,
                    dynamicColors.onTertiaryContainer,
                    dynamicColors.surfaceContainerLow,
                    dynamicColors.surfaceContainer,
                    dynamicColors.surfaceContainerHigh,
                    dynamicColors.onSurface,
                    dynamicColors.onSurfaceVariant,
                    dynamicColors.outline,
                    dynamicColors.outlineVariant,
                    ThemeDefaults.BACKGROUND,
                    dynamicColors.onBackground,
                    dynamicColors.error,
                    dynamicColors.shadedErrorContainer,
                    dynamicColors.errorContainer,
                    dynamicColors.onError,
                    dynamicColors.onErrorContainer
                )
            } else {
                null
            }
            // A null palette is also stored, so the disabled case is cached and not re-evaluated
            // until the context changes.
            composer.updateRememberedValue(value)
        }
        val colors = value as ThemeColors?
        if (colors != null) {
            composer.startReplaceGroup(-2144730479)
            AppTheme.theme(colors, null, null, null, content, composer, 24576, 14)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2144654994)
            AppTheme.theme(null, null, null, null, content, composer, 24576, 15)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ThemeRestart(content, changed, 1)
    }
}

/**
 * The int goes in the high 32 bits and the low half is zero. For example, 3 becomes
 * 0x0000000300000000, and a negative int gives a negative long. Shifting right by 32 recovers the
 * int.
 */
fun packIntToLong(int: Int): Long {
    return int.toLong() shl 32
}

fun composeStandaloneViewModel(factory5: AppContainer, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(817605232)
    // A single parameter slot: skipping needs (dirty and 3) == 2, which means the container
    // compared as unchanged.
    val dirty = (if (composer.changedInstance(factory5)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val factoryBuilder = ViewModelFactoryBuilder(0)
        factoryBuilder.addInitializer(StandaloneViewModel::class, ContainerInitializer(factory5, 3))
        val factory = factoryBuilder.build()
        val owner = ViewModelStoreOwners.current(composer)
        if (owner == null) {
            IllegalStateReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = if (owner is DefaultFactoryOwner) owner.getDefaultCreationExtras() else CreationExtrasDefaults.EMPTY
        // The ViewModel is fetched and handed straight to the screen with a constant false flag,
        // and no callbacks are remembered.
        UiComposables.standaloneScreen(
            ComposeSupport.getViewModel(owner, StandaloneViewModel::class, factory, extras) as StandaloneViewModel,
            false,
            composer,
            8
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContainerScreenRestart(factory5, changed, 13)
    }
}

fun setUpComposeNode(composer: UiComposer, modifier: LayoutModifier) {
    val measurePolicy = MeasurePolicies.DEFAULT
    // The compound key hash is captured before the node starts, so it reflects this call's
    // position in the composition.
    val hash = composer.compoundKeyHash.hashCode()
    val materialized = ScreenComposables.materializeModifier(composer, modifier)
    val locals = composer.currentCompositionLocalMap()
    val constructor = NodeSetters.CONSTRUCTOR
    composer.startReusableNode()
    // While inserting, a new node is built with the constructor; otherwise the existing node at
    // this position is reused.
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    // The setters run on every composition in this order: measure policy, locals, the update
    // block, the materialized modifier, then the key hash.
    NodeComposables.setNodeValue(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
    NodeComposables.setNodeValue(NodeSetters.SET_LOCALS, composer, locals)
    NodeComposables.applyNodeBlock(composer, NodeSetters.ON_UPDATE)
    NodeComposables.setNodeValue(NodeSetters.SET_MODIFIER, composer, materialized)
    NodeComposables.setNodeValue(NodeSetters.SET_KEY_HASH, composer, hash)
    // Passing true ends the node group opened by startReusableNode.
    composer.end(true)
}

fun composeAdaptiveScaffold(
    viewInfos: NavigationController,
    graph: NavigationGraph,
    fab: LayoutModifier,
    argsChanged: Boolean,
    content: NavTransitions,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-818727977)
    // Unlike the screen functions, each slot is compared only when the caller left its bits at
    // zero. Non-zero bits mean the caller already knows the answer and they are used as given.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(viewInfos)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(graph)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(fab)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(argsChanged)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(content)) 16384 else 8192)
    }
    // The skip test expects 2|16|128|1024|8192 = 9362, so it requires all five arguments to be
    // reported unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // The modern host is used only above VANILLA_ICE_CREAM, which means API 36 and up. It does
        // not take the transitions argument, so its flags are masked to 0x1ffe, which drops bit 0
        // and that slot.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            composer.startReplaceGroup(394432835)
            NavHostImpls.modernNavHost(viewInfos, graph, fab, argsChanged, composer, dirty and 0x1ffe)
            composer.end(false)
        } else {
            composer.startReplaceGroup(394638272)
            // The legacy host also receives the transitions, with only bit 0 cleared from the
            // flags.
            LegacyNavHosts.legacyNavHost(viewInfos, graph, fab, argsChanged, content, composer, dirty and 0xfffe)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScaffoldRestart(viewInfos, graph, fab, argsChanged, content, changed, 3)
    }
}

fun buildNavGraph(
    navController: NavigationController,
    route: String,
    modifier: LayoutModifier,
    argsChanged: Boolean,
    transitions: NavTransitions,
    builder: UnaryCallback<Any?, Any?>,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1999186263)
    // Slots for the controller, route and builder are compared, and fixed bits are ORed in for the
    // remaining parameters, so those are never compared here.
    val dirty = changed or (if (composer.changedInstance(navController)) 4 else 2) or
            (if (composer.changed(route)) 32 else 16) or 0x32d80 or
            (if (composer.changedInstance(builder)) 1048576 else 524288)
    var destinationIndex = 0
    var currentArgsChanged = argsChanged
    val resolvedTransitions: NavTransitions
    val resolvedModifier: LayoutModifier
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        composer.startDefaults()
        val empty = ComposerSentinels.EMPTY
        val defaultsDirty: Int
        // When the caller's defaults are still valid, the supplied modifier and transitions are
        // kept. Otherwise both are replaced and argsChanged is forced to true, ignoring the
        // caller's values.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedTransitions = transitions
            defaultsDirty = dirty and 0xe000.inv()
        } else {
            val spec = TransitionSupport.rememberSpec(composer)
            val specChanged = composer.changed(spec)
            var remembered = composer.rememberedValue()
            // The default transitions are remembered and rebuilt only when the spec from
            // rememberSpec changes.
            if (specChanged || remembered === empty) {
                remembered = NavTransitions(spec)
                composer.updateRememberedValue(remembered)
            }
            resolvedTransitions = remembered as NavTransitions
            resolvedModifier = EmptyModifier.INSTANCE
            defaultsDirty = dirty and 0xe000.inv()
            currentArgsChanged = true
        }
        composer.endDefaults()
        // The graph is rebuilt when the route slot shows a change ((defaultsDirty and 0x70) == 32)
        // or the builder slot shows a new instance (0x380000 == 1048576), or when nothing is
        // remembered yet.
        val graphInvalid = (defaultsDirty and 0x70) == 32 || (0x380000 and defaultsDirty) == 1048576
        var graphValue = composer.rememberedValue()
        if (graphInvalid || graphValue === empty) {
            val provider = navController.navigatorProvider
            val graphBuilder = NavigationGraphBuilder(provider, route)
            // The builder lambda fills the graph builder with destinations, arguments, deep links
            // and actions before the graph destination is created from its navigator.
            builder.invoke(graphBuilder)
            val destination = graphBuilder.navigator.createDestination()
            for (entry in graphBuilder.arguments.entries) {
                val key = entry.key as String
                val value = entry.value as NavigationArgument
                destination.arguments.put(key, value)
            }
            val deepLinks = graphBuilder.deepLinks
            val deepLinkCount = deepLinks.size
            var deepLinkIndex = 0
            while (deepLinkIndex < deepLinkCount) {
                val deepLink = deepLinks[deepLinkIndex]
                deepLinkIndex++
                destination.addDeepLink(deepLink as NavigationDeepLink)
            }
            // Actions cannot be added to a graph built here
            if (graphBuilder.actions.entries.iterator().hasNext()) {
                NavErrors.unsupported()
                return
            }
            val graph = destination as NavigationGraph
            val destinations = graphBuilder.destinations
            val destinationCount = destinations.size
            while (destinationIndex < destinationCount) {
                // Null destinations are skipped. Each other child must have an id or a route and
                // must not reuse the graph's route or id.
                val child = destinations[destinationIndex] as NavigationDestination?
                destinationIndex++
                if (child == null) {
                    continue
                }
                val nodes = graph.nodes
                val childId = child.id
                val childRoute = child.route
                if (childId == 0 && childRoute == null) {
                    IllegalStateReporter.illegalArgument("Destinations must have an id or route. Call setId(), setRoute(), or include an android:id or app:route in your navigation XML.")
                    return
                }
                val graphRoute = graph.route
                if (graphRoute != null && childRoute == graphRoute) {
                    NavErrors.illegalArgument("Destination ", child, " cannot have the same route as graph ", graph)
                    return
                }
                if (childId == graph.id) {
                    NavErrors.illegalArgument("Destination ", child, " cannot have the same id as graph ", graph)
                    return
                }
                // A child already stored under its id is left alone. A different destination under
                // the same id is detached and replaced, but a child that already has another
                // parent is rejected.
                val existing = SparseArrays.get(nodes, childId) as NavigationDestination?
                if (existing !== child) {
                    if (child.parent != null) {
                        IllegalStateReporter.illegalState("Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.")
                        return
                    }
                    if (existing != null) {
                        existing.parent = null
                    }
                    child.parent = graph
                    nodes.put(child.id, child)
                }
            }
            val graphRoute = graph.route
            val startRoute = graphBuilder.startDestinationRoute
            // The start route must differ from the graph's own route and must not be blank; either
            // case is reported and ends the build.
            if (startRoute == graphRoute) {
                NavErrors.illegalArgument("Start destination ", startRoute, " cannot use the same route as the graph ", graph)
                return
            }
            if (startRoute.isBlank()) {
                IllegalStateReporter.illegalArgument("Cannot have an empty start destination route")
                return
            }
            // The start id is the String.hashCode of the route with a fixed prefix, so the same
            // route always yields the same id.
            graph.startDestinationId = ("android-app://androidx.navigation/" + startRoute).hashCode()
            graph.startDestinationRoute = startRoute
            composer.updateRememberedValue(graph)
            graphValue = graph
        }
        // The remembered or newly built graph is passed on with the resolved modifier, transitions
        // and argsChanged flag.
        composeAdaptiveScaffold(
            navController,
            graphValue as NavigationGraph,
            resolvedModifier,
            currentArgsChanged,
            resolvedTransitions,
            composer,
            defaultsDirty and 0xff8e
        )
    } else {
        composer.skipToGroupEnd()
        // When skipped, the caller's values are kept so the restart block reruns with them.
        resolvedModifier = modifier
        resolvedTransitions = transitions
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = NavHostRestart(
            navController, route, resolvedModifier, currentArgsChanged, resolvedTransitions, builder, changed
        )
    }
}

fun composeViewModelWithCallback(factory7: AppContainer, vml: NavigationController, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(577892119)
    // Same two-slot scheme as the other screens, with skipping only when both arguments compare
    // unchanged.
    val dirty = (if (composer.changedInstance(factory7)) 4 else 2) or changed or
            (if (composer.changedInstance(vml)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val factoryBuilder = ViewModelFactoryBuilder(0)
        // The class is the same one composed by composeSecondViewModel, but the factory is built
        // with a different selector.
        factoryBuilder.addInitializer(SecondViewModel::class, ContainerInitializer(factory7, 4))
        val factory = factoryBuilder.build()
        val owner = ViewModelStoreOwners.current(composer)
        if (owner == null) {
            IllegalStateReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = if (owner is DefaultFactoryOwner) owner.getDefaultCreationExtras() else CreationExtrasDefaults.EMPTY
        val viewModel = ComposeSupport.getViewModel(owner, SecondViewModel::class, factory, extras) as SecondViewModel
        val navChanged = composer.changedInstance(vml)
        var onArgs = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (navChanged || onArgs === empty) {
            onArgs = NavArgAction(vml, 2)
            composer.updateRememberedValue(onArgs)
        }
        val argsCallback = onArgs as UnaryCallback<Any?, Any?>
        val navChangedAgain = composer.changedInstance(vml)
        var onNavigate = composer.rememberedValue()
        if (navChangedAgain || onNavigate === empty) {
            onNavigate = NavAction(vml, 7)
            composer.updateRememberedValue(onNavigate)
        }
        NodeComposables.callbackScreen(viewModel, argsCallback, onNavigate as ValueProvider<Any?>, composer, 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestart(factory7, vml, changed, 2)
    }
}

fun packFloats(first: Float, second: Float): Long {
    // The first float fills the high 32 bits and the second the low 32 bits, matching the lanes
    // read by multiplyFloatPairs.
    val high = first.toRawBits().toLong()
    // The mask stops sign extension. For example, -1f has raw bits 0xBF800000, which widen to
    // 0xFFFFFFFFBF800000, and the mask keeps only 0xBF800000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun checkParallelism(parallelism: Int) {
    // Any value of 1 or more passes; 0 and negatives go to the reporter with the offending value
    // in the message.
    if (parallelism >= 1) {
        return
    }
    IllegalStateReporter.illegalArgument("Expected positive parallelism level, but got $parallelism")
}

fun createCoroutine(
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    block: (Any?, Any?) -> Any?
): Continuation<Any?> {
    // Blocks that are already BaseContinuation instances build their own continuation through
    // create.
    if (block is BaseContinuation) {
        return block.create(completion, receiver)
    }
    val context = completion.context
    // Plain lambdas are wrapped: RestrictedLambdaContinuation for an empty context, and
    // LambdaContinuation carrying the context otherwise. The returned continuation has not been
    // resumed yet.
    if (context === EmptyCoroutineContext) {
        return RestrictedLambdaContinuation(completion, receiver, block)
    }
    return LambdaContinuation(completion, context, block, receiver)
}

fun currentThreadId(): Long {
    return Thread.currentThread().id
}

fun layoutBounds(holder: PropertyState, useOwnBounds: Boolean, clipBounds: Boolean): BoundsRect {
    // A detached node reports zero bounds without touching its coordinator.
    if (!holder.node.isAttached) {
        return BoundsRect.ZERO
    }
    if (!useOwnBounds) {
        // Bounds are taken from this node's coordinator in the root's coordinate space, and
        // clipBounds decides whether clipping applies.
        val coordinator = NodeSupport.requireCoordinator(holder, 8)
        return NodeComposables.findRoot(coordinator).localBoundingBoxOf(coordinator, clipBounds)
    }
    // With useOwnBounds set, only the coordinator's own bounds are returned, without mapping to
    // the root.
    return NodeSupport.requireCoordinator(holder, 8).ownBounds()
}

fun pointerIdEquals(first: Long, second: Long): Boolean {
    return first == second
}

fun protocolFromString(protocol: String): HttpProtocol? {
    // Matching is exact and case-sensitive. Each known name returns its enum constant, so the
    // order of the checks does not change the result.
    if (protocol == "http/1.0") {
        return HttpProtocol.HTTP_1_0
    }
    if (protocol == "http/1.1") {
        return HttpProtocol.HTTP_1_1
    }
    if (protocol == "h2_prior_knowledge") {
        return HttpProtocol.H2_PRIOR_KNOWLEDGE
    }
    if (protocol == "h2") {
        return HttpProtocol.HTTP_2
    }
    if (protocol == "spdy/3.1") {
        return HttpProtocol.SPDY_3
    }
    if (protocol == "quic") {
        return HttpProtocol.QUIC
    }
    // An unknown name is reported as an I/O error, and null is returned.
    IllegalStateReporter.ioException("Unexpected protocol: $protocol")
    return null
}

// Walks up the view hierarchy until a view carries the owner tag
fun findTreeOwner(view: View): TreeOwner? {
    var current: View? = view
    while (current != null) {
        // The safe cast makes a tag of any other type count as absent, so the walk continues
        // upward.
        val owner = current.getTag(2131034234) as? TreeOwner
        if (owner != null) {
            return owner
        }
        // The walk stops with null at the top of the tree or when the parent is not a View.
        val parent = ViewStateSupport.parentOf(current)
        current = parent as? View
    }
    return null
}

fun textBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
    if (text is Spanned) {
        // Starting the search at start - 1 detects a metric-affecting span that begins exactly at
        // start. A result other than end means at least one such span lies in the range, so runs
        // are measured separately.
        if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
            val bounds = Rect()
            val runBounds = Rect()
            val runPaint = TextPaint()
            var runStart = start
            while (runStart < end) {
                // Each run extends to the next span transition, so every character in it is
                // covered by the same set of metric-affecting spans.
                val runEnd = text.nextSpanTransition(runStart, end, MetricAffectingSpan::class.java)
                val spans = text.getSpans(runStart, runEnd, MetricAffectingSpan::class.java)
                // The run paint is reset from the base paint before each run, so span effects do
                // not carry over into the next run.
                runPaint.set(paint)
                for (span in spans) {
                    // Zero-length spans are skipped and do not change the run's paint.
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(runPaint)
                    }
                }
                runPaint.getTextBounds(text, runStart, runEnd, runBounds)
                val right = bounds.right
                // Run widths are added together. For example, runs 10 and 12 pixels wide give
                // right = 22. Left stays 0.
                bounds.right = runBounds.width() + right
                // Because the bounds start at zero, top never rises above 0 and bottom never falls
                // below 0, whatever the runs measure.
                bounds.top = Math.min(bounds.top, runBounds.top)
                bounds.bottom = Math.max(bounds.bottom, runBounds.bottom)
                runStart = runEnd
            }
            return bounds
        }
    }
    val bounds = Rect()
    // Unstyled text, or text with no metric-affecting spans in range, is measured in one call with
    // the given paint.
    paint.getTextBounds(text, start, end, bounds)
    return bounds
}

fun systemColor(context: Context, colorRes: Int): Long {
    // The colour resource is resolved against the context's theme, and the ARGB int is converted
    // by ScreenComposables.colorFromArgb into the Long colour form used by ThemeColors.
    return ScreenComposables.colorFromArgb(context.resources.getColor(colorRes, context.theme))
}

fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
    val impl = continuation as? ContextContinuation
    if (impl != null) {
        val existing = impl.interceptedContinuation
        // The intercepted form is computed once and cached on the continuation, so later calls
        // return the same object.
        if (existing == null) {
            val interceptor = impl.context.get(ContextKeys.INTERCEPTOR) as kotlinx.coroutines.CoroutineDispatcher?
            val wrapped: Continuation<Any?> =
                if (interceptor != null) DispatchedContinuationWrapper(interceptor, impl) else impl
            impl.interceptedContinuation = wrapped
            return wrapped
        }
        return existing
    }
    // Continuations of other types are returned unchanged, with no wrapping or caching.
    return continuation
}

fun invalidateNode(node: PropertyState) {
    // The layout node is looked up through NodeSupport.requireLayoutNode and then invalidated.
    NodeSupport.requireLayoutNode(node).invalidate()
}
