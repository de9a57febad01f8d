/*
 * Image-viewer state for one chat image, whose message id also serves as the viewer's current
 * image id.
 */
package app.chat.model

import media.image.ImageViewState

data class ChatImagePagingType(
    val chatId:Int,
    val channel:String,
    val currentImageMessageId:String
) : ImageViewState.SingleImageState() {
    override val currentImageId: String
        get() = currentImageMessageId
}
