/*
 * Gson model for an exit-prevention tooltip: text, highlighted text, and colors kept as raw
 * strings.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class ExitPreventToolTip(
    @SerializedName("text")
    val text: String,
    @SerializedName("highlightText")
    val highLightText: String,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("bgTintColor")
    val bgTintColor: String
)
