/*
 * Gson model pairing text with color and typeface strings; it is Serializable and, not being a
 * data class, compares by identity.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextWithColor(
    @SerializedName("text")
    val text: String,

    @SerializedName("color")
    val color: String,

    @SerializedName("typeface")
    val typeface: String
): Serializable
