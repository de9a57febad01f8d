package app.chat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One frequently asked question; id 0 stands for the header that opens the whole list.
 */
data class FaqItem(
    @SerializedName("faqId") val faq_id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("link") val link: String,
) : Serializable {
    val id: Int get() = faq_id
}
