/*
 * Wraps a single integer chat id read from the JSON key chatId.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatIdInfo(
    @SerializedName("chatId") val chatId:Int
)
