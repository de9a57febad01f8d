/*
 * Gson-parsed price preview text, with the highlight read from the message_highlight key.
 */
package kr.co.prinovo.user.model

import com.google.gson.annotations.SerializedName

data class PricePreview(
        val message: String,
        @SerializedName("message_highlight")
        val messageHighlight: String,
        val description: String
)
