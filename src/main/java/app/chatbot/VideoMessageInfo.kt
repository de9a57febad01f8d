package app.chatbot

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video message: the uploaded video and its thumbnail, or, while sending, the local video uri.
 */
@Parcelize
data class VideoMessageInfo(
    val messageId: String? = null,
    val videoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val duration: String? = null,
    val videoUri: Uri? = null,
) : Parcelable
