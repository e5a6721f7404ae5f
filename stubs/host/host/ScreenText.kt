// Host helper (what a watch's screen would show): an Activity's current screen as text, one line per view:
// a text as it is, a clickable view as [label], a text field as <hint: text>, an image as (image WxH).
package host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

object ScreenText {
    @JvmStatic
    fun of(activity: Activity): String = StringBuilder().also { walk(activity.window.decorView, it) }.toString()

    private fun walk(view: View, out: StringBuilder) {
        // Visibility is never checked, so gone or invisible views are listed, though a real screen
        // never shows them.
        when (view) {
            is EditText -> out.append("<${view.hint}: ${view.text}>\n")
            is TextView -> out.append(if (view.isClickable) "[${view.text}]\n" else "${view.text}\n")
            is ImageView -> view.drawable?.let { out.append("(image ${it.intrinsicWidth}x${it.intrinsicHeight})\n") }
            is ViewGroup -> for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
        }
    }
}
