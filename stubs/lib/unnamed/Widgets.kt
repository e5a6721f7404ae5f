// Stand-in for the Wear Compose Material3 / foundation composables the screens use (Text, Button/Chip, Image,
// TextField, Column, AppScaffold's container): each is a node, a real Android view coloured from the theme.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

object Widgets {
    /**
     * Only the high 32 bits are read, and they hold ARGB only for sRGB colours, whereas Compose's
     * toArgb also converts colours in other colour spaces.
     */
    private fun argb(color: Long) = (color ushr 32).toInt()

    @Suppress("UNCHECKED_CAST")
    private fun <V : View> node(composer: UiComposer, key: Int, factory: (Context) -> V, update: (V) -> Unit, children: () -> Unit = {}) {
        composer.startReplaceGroup(key)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        update(composer.node as V)
        children()
        composer.end(true)
        composer.end(false)
    }

    fun container(composer: UiComposer, content: () -> Unit) =
        node(composer, 1, ::FrameLayout, { it.setBackgroundColor(argb(AppTheme.colors(composer).background)) }, content)

    fun column(composer: UiComposer, content: () -> Unit) =
        node(composer, 2, { LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, {}, content)

    fun text(composer: UiComposer, text: String) = node(composer, 3, ::TextView, {
        it.text = text
        it.setTextColor(argb(AppTheme.colors(composer).onSurface))
    })

    fun chip(composer: UiComposer, label: String, onClick: () -> Unit) = node(composer, 4, ::Button, {
        it.text = label
        it.setTextColor(argb(AppTheme.colors(composer).onSurface))
        it.setBackgroundColor(argb(AppTheme.colors(composer).surfaceContainer))
        it.setOnClickListener { onClick() }
    })

    fun image(composer: UiComposer, bitmap: Bitmap, scale: ImageView.ScaleType) = node(composer, 5, ::ImageView, {
        it.setImageBitmap(bitmap)
        it.scaleType = scale
    })

    /** A text field; [onChange] gets every edit. */
    fun field(composer: UiComposer, hint: String, value: String, onChange: (String) -> Unit) = node(composer, 6, { context ->
        EditText(context).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                @Suppress("UNCHECKED_CAST")
                override fun afterTextChanged(s: Editable) = (tag as (String) -> Unit)(s.toString())
            })
        }
    }, {
        it.tag = onChange
        it.hint = hint
        if (it.text.toString() != value) it.setText(value)
        it.setTextColor(argb(AppTheme.colors(composer).onSurface))
    })
}
