/*
 * Gson model of a bank with its code, name, symbol image and hex colors, plus helpers that turn
 * those colors into Android values.
 */
package kr.co.prinovo.user.network.model.landavo

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Bank(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("symbol_img_url") val imgUrl: String,
    @SerializedName("symbol_color") val imgColor: String,
    @SerializedName("bg_color") val bgColor: String
) : Serializable {
    /**
     * Recomputed on each read; bgColor must be hex digits without '#', or Color.parseColor throws
     * IllegalArgumentException.
     */
    private val backgroundColor: Int
        get() = Color.parseColor("#$bgColor")

    /**
     * Builds a new rounded drawable on every call, filled with the bank's background color.
     */
    fun getBackgroundDrawable(): Drawable {
        return PaintDrawable(backgroundColor).apply {
            setCornerRadius(10f)
        }
    }

    /**
     * Prefixes '#' so the stored hex can be passed to Color.parseColor.
     */
    fun getImageColor(): String {
        return "#$imgColor"
    }
}
