package app.bullet

import app.resources.ColorResources
import app.resources.TextStyles
import X6.c_2

/**
 * Label text is parsed as HTML unless isSpannable is true.
 */
data class BulletLabel(
    @c_2("msg")
    val label: CharSequence,
    @c_2("type")
    val type: String = "common",
    val isSpannable: Boolean = false,
    val labelColorRes: Int = ColorResources.b_0_85,
    val textFontStyle: Int = TextStyles.TextView_New_B1_DP
)
