package unnamed

import android.content.Context

/** The tile's layouts that are not the photo: a clickable message box, and the click that opens the app. */
object TileLayouts {
    /** A Box (expand x expand) holding the text; a click on it opens the app (on [route] when given). */
    @JvmStatic
    fun messageLayout(context: Context, text: String, route: String?): hy0 {
        val box = BoxProto()
        box.F(ExpandedDimensionProp.a.n())
        box.D(ExpandedDimensionProp.a.n())
        box.E(ModifiersProto().apply { setClickable(clickable(context, route).e as ClickableProto) })
        box.p(LayoutElementProto().apply { setText(TextProto().apply { setText(text) }) })
        return hy0(box, null, 22)
    }

    /** The Clickable that launches MainActivity, with the string extra "route" when [route] is given, and its fingerprint. */
    @JvmStatic
    fun clickable(context: Context, route: String?): hy0 {
        val activity = AndroidActivityProto()
        activity.packageName = context.packageName
        activity.className = "fi.tallevo.immichwear.MainActivity"
        if (route != null) {
            val extra = AndroidExtraProto()
            extra.setInner(AndroidStringExtraProto().apply { value = route })
            activity.putKeyToExtra("route", extra)
        }
        val click = ClickableProto()
        click.setOnClick(LaunchActionProto().apply { androidActivity = activity })
        val fingerprint = Fingerprint("Clickable".hashCode())
        fingerprint.c(2, click.onClick.hashCode())
        return hy0(click, fingerprint, 22)
    }
}
