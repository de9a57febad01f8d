/*
 * Describes one bullet row: the label text read from the JSON key msg, a type read from type, and
 * the style and color used to draw the text.
 */
package app.bullet

import app.resources.ColorResources
import app.resources.TextStyles
import com.google.gson.annotations.SerializedName

data class BulletLabel(
    @SerializedName("msg")
    val label: CharSequence,
    @SerializedName("type")
    val type: String = "common",
    val isSpannable: Boolean = false,
    val labelColorRes: Int = ColorResources.b_0_85,
    val textFontStyle: Int = TextStyles.TextView_New_B1_DP
)
