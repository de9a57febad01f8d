/*
 * Holds one payment method read from snake_case JSON and derives display values from it: a rounded
 * background drawable whose color depends on validity, and a '#'-prefixed image color string.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable

data class Payment(
    @SerializedName("id")
    val id: Int,

    @SerializedName("method_name")
    val paymentName: String,

    @SerializedName("main_yn")
    val isMainPayment: Boolean,

    @SerializedName("symbol_img_url")
    val imgUrl: String,

    @SerializedName("symbol_color")
    val imgColor: String,

    @SerializedName("bg_color")
    val bgColor: String,

    @SerializedName("pg_type")
    val pgType: String,

    @SerializedName("valid_yn")
    val validYn: Boolean,

    @SerializedName("method_number")
    val methodNumber: String,
) {
    /**
     * Builds a new PaintDrawable on every access, with corner radius 10f.
     */
    val backgroundDrawable: Drawable
        get() = PaintDrawable(backgroundColor).apply {
            setCornerRadius(10f)
        }

    /**
     * bgColor must be bare hex digits, because '#' is prepended here. For example, "FF5733" is
     * parsed as "#FF5733". Color.parseColor throws IllegalArgumentException on malformed input.
     */
    private val backgroundColor: Int
        get() = if (isValid()) {
            // 유효한 상태면 지정된 배경색 사용
            Color.parseColor("#$bgColor")
        } else {
            // 유효하지 않으면 어둡게 처리
            Color.parseColor("#0C000000")
        }

    /**
     * Prepends '#', so "000000" becomes "#000000".
     */
    fun getImageColor(): String {
        return "#" + imgColor
    }

    /**
     * Returns validYn, which picks the backgroundColor branch.
     */
    fun isValid(): Boolean {
        return validYn
    }
}
