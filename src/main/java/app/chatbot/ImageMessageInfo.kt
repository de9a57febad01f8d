/*
 * Parcelable image message reference in which every field, including size and URL, is optional.
 */
package app.chatbot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageMessageInfo(
    val messageId: String? = null,
    val imageUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null
) : ChatMessageBase(), Parcelable
