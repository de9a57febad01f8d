package util

import android.content.Context
import app.util.getNavigationBarHeight
import app.util.toPx

/** Dp to pixel conversion under the object name the custom views call it by. */
object DimensionUtils {
    fun toPx(dp: Int, context: Context): Int = dp.toPx(context)
}

/** Height of the system navigation bar, as a property of the context. */
val Context.navigationBarHeight: Int get() = getNavigationBarHeight()
