package util

import android.content.Context
import app.util.toPx

/** Dp to pixel conversion under the object name the custom views call it by. */
object DimensionUtils {
    fun toPx(dp: Int, context: Context): Int = dp.toPx(context)
}
