/*
 * Describes one chatbot button as Gson reads it: a key, its label text, and condition and action
 * types kept as raw strings.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatbotNodeButton(
    @SerializedName("key")
    val key: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("conditionType")
    val conditionType: String,
    @SerializedName("actionType")
    val actionType: String,
    @SerializedName("appLink")
    val appLink: String?,
    @SerializedName("temporaryYn")
    val temporaryYn: Boolean,
    @SerializedName("iconType")
    val iconType: String?,
    @SerializedName("extraInfo")
    val extraInfo: String?,
)
