package app.common

import android.content.Context
import android.util.TypedValue
import android.view.View

/** Screen sizes and dp conversion for views laid out in code. */
object DisplayUtils {

    fun dipToPixel(context: Context, dip: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.resources.displayMetrics).toInt()

    fun dipToPixel(context: Context, dip: Int): Int = dipToPixel(context, dip.toFloat())

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The top of [target] measured from the top of [rootView], one of its ancestors, plus [offset]. */
    fun findYPositionInView(rootView: View, target: View, offset: Int): Int {
        val parent = target.parent
        return if (parent == null || parent === rootView || parent !is View) {
            target.top + offset
        } else {
            findYPositionInView(rootView, parent, offset + target.top)
        }
    }
}

/** [DisplayUtils.dipToPixel] in the receiver form screens call it with. */
fun Context.dipToPixel(dip: Float): Int = DisplayUtils.dipToPixel(this, dip)
