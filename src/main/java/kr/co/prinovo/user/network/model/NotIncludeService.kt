/*
 * Carries a message and type from the "msg" and "type" JSON keys, plus optional color and styled
 * text.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import android.text.SpannableStringBuilder

data class NotIncludeService(
    @SerializedName("msg")
    val message: String? = null,
    @SerializedName("type")
    val type: String? = null,
    val textColor: Int? = null,
    val sb: SpannableStringBuilder? = null
)
