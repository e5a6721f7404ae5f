// Stand-in for Wear Compose Material3's theme: ColorScheme (ThemeColors), its default colour tokens, the colour
// math the dynamic scheme uses, MaterialTheme (AppTheme.theme) and the object defaults of its CompositionLocals.
package unnamed

/** The 29 scheme colours, packed as Compose Color longs (ARGB in the high 32 bits). */
class ThemeColors(
    val primaryFixed: Long, val primaryFixedDim: Long, val primaryContainer: Long, val onPrimaryFixed: Long,
    val onPrimaryContainer: Long, val secondaryFixed: Long, val secondaryFixedDim: Long, val secondaryContainer: Long,
    val onSecondaryFixed: Long, val onSecondaryContainer: Long, val tertiaryFixed: Long, val tertiaryFixedDim: Long,
    val tertiaryContainer: Long, val onTertiaryFixed: Long, val onTertiaryContainer: Long,
    val surfaceContainerLow: Long, val surfaceContainer: Long, val surfaceContainerHigh: Long, val onSurface: Long,
    val onSurfaceVariant: Long, val outline: Long, val outlineVariant: Long, val background: Long,
    val onBackground: Long, val error: Long, val shadedErrorContainer: Long, val errorContainer: Long,
    val onError: Long, val onErrorContainer: Long
)

object ColorTokens {
    const val primary = 0xFFA8C7FAL shl 32
    const val primaryDim = 0xFF8AB4F8L shl 32
    const val primaryContainer = 0xFF0842A0L shl 32
    const val onPrimary = 0xFF062E6FL shl 32
    const val onPrimaryContainer = 0xFFD3E3FDL shl 32
    const val secondary = 0xFFC2E7FFL shl 32
    const val secondaryDim = 0xFF9ECAE8L shl 32
    const val secondaryContainer = 0xFF004A77L shl 32
    const val onSecondary = 0xFF003355L shl 32
    const val onSecondaryContainer = 0xFFC2E7FFL shl 32
    const val tertiary = 0xFF6DD58CL shl 32
    const val tertiaryDim = 0xFF37BE5FL shl 32
    const val tertiaryContainer = 0xFF0F5223L shl 32
    const val onTertiary = 0xFF0A3818L shl 32
    const val onTertiaryContainer = 0xFFC4EED0L shl 32
    const val surfaceContainerLow = 0xFF1B1B1FL shl 32
    const val surfaceContainer = 0xFF202124L shl 32
    const val surfaceContainerHigh = 0xFF2A2A2EL shl 32
    const val onSurface = 0xFFE3E3E3L shl 32
    const val onSurfaceVariant = 0xFFC4C7C5L shl 32
    const val outline = 0xFF8E918FL shl 32
    const val outlineVariant = 0xFF444746L shl 32
    const val background = 0xFF000000L shl 32
    const val onBackground = 0xFFFFFFFFL shl 32
    const val error = 0xFFF2B8B5L shl 32
    const val errorDim = 0xFFA5827FL shl 32
    const val errorContainer = 0xFF8C1D18L shl 32
    const val onError = 0xFF601410L shl 32
    const val onErrorContainer = 0xFFF9DEDCL shl 32
}

object ThemeDefaults {
    const val BACKGROUND = ColorTokens.background
}

object ColorMath {
    /** The colour with its red, green and blue scaled to [percent] of their value; alpha is kept. */
    fun shade(color: Long, percent: Float): Long {
        val argb = (color ushr 32).toInt()
        fun channel(shift: Int) = (((argb shr shift) and 0xFF) * percent / 100f).toInt().coerceIn(0, 255) shl shift
        val shaded = (argb and 0xFF000000.toInt()) or channel(16) or channel(8) or channel(0)
        return ScreenComposables.colorFromArgb(shaded)
    }
}

object AppTheme {
    /** MaterialTheme's colour scheme; the default is DefaultValueProvider's scheme (kind 6). */
    val LocalColors = CompositionLocalRef(DefaultValueProvider(6.toByte()))

    /** MaterialTheme(colorScheme, typography, shapes, motionScheme, content); bit n of [defaults] marks argument n unset. */
    fun theme(
        colors: ThemeColors?, typography: Any?, shapes: Any?, motion: Any?, content: ComposableContent,
        composer: UiComposer, changed: Int, defaults: Int
    ) {
        // changed is ignored, so the call never skips, while Compose-generated code skips when no
        // argument changed.
        composer.startRestartGroup(-1186580405)
        val scheme = if ((defaults and 1) != 0) composer.consume(LocalColors) else colors
        // Only the colour scheme is provided here, and typography, shapes and motion are ignored,
        // while Wear Material3's MaterialTheme also provides them through their own
        // CompositionLocals.
        composer.provide(arrayOf(ProvidedValue(LocalColors, scheme))) { content(composer, 0) }
        composer.endRestartGroup()
    }

    fun colors(composer: UiComposer): ThemeColors = composer.consume(LocalColors) as ThemeColors
}

object IconDefault
object ContentDefault
object MotionDefault
object TextDefault
object ColorDefault
object ShapeDefault
object StyleDefault
object EmptyDefault

/** Holds a composable lambda given as a default. */
class LambdaHolder(@JvmField val lambda: Any?)
