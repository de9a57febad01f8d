package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The frequently asked questions of a channel.
 */
data class ChatFaqList(
    @SerializedName("faqList") val faqList: List<FaqItem>,
)
