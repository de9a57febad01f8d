/*
 * Loads chat images for an image viewer by paging through a chat's image messages around a given
 * message. Each public method checks that the viewer state carries chat paging data, reads its
 * chat id and channel, and calls fetchImages with a current, next or previous direction.
 * fetchImages asks the remote data source for image chat logs and turns the response into chat
 * messages, which the callers map to Image values.
 */
package chat.repository

import app.chat.media.ChatRemoteDataSource
import app.chat.model.ChatImageLogsRequest
import app.chat.model.ChatImagePagingType
import app.chatbot.MessageItem
import media.image.Image
import media.image.ImageViewState

class ChatImageRepository(
    private val chatRemoteDataSource: ChatRemoteDataSource
) : app.main.repository.ImageRepository {

    override suspend fun getCurrentImages(singleImageState: ImageViewState.SingleImageState): List<Image> {
        // States of any other type carry no chat id or channel, so no request is made and the
        // viewer gets an empty list; the check also smart-casts the state for the reads below.
        if (singleImageState !is ChatImagePagingType)
            return emptyList()
        // The current page is anchored on the message id stored in the state, whereas the next and
        // previous pages take their anchor id as a parameter.
        val currentImageMessageId = singleImageState.currentImageMessageId
        val chatId = singleImageState.chatId
        val channel = singleImageState.channel
        val resList =
            fetchImages(
                currentImageMessageId,
                ChatImageLogsRequest.CURRENT,
                channel,
                chatId
            )
        // Each message becomes an Image keyed by its message id; a message without image info gets
        // an empty URL.
        return resList.map { it.mapperImage() }
    }

    override suspend fun getNextImages(
        currentImageMessageId: String,
        singleImageState: ImageViewState.SingleImageState
    ): List<Image> {
        if (singleImageState !is ChatImagePagingType)
            return emptyList()
        val chatId = singleImageState.chatId
        val channel = singleImageState.channel
        val resList =
            fetchImages(
                currentImageMessageId,
                ChatImageLogsRequest.NEXT,
                channel,
                chatId
            )
        return resList.map { it.mapperImage() }
    }

    override suspend fun getPrevImages(
        currentImageMessageId: String,
        singleImageState: ImageViewState.SingleImageState
    ): List<Image> {
        if (singleImageState !is ChatImagePagingType)
            return emptyList()
        val chatId = singleImageState.chatId
        val channel = singleImageState.channel
        val resList =
            fetchImages(
                currentImageMessageId,
                ChatImageLogsRequest.PREVIOUS,
                channel,
                chatId
            )
        return resList.map { it.mapperImage() }
    }


    /**
     * Shared by all three loaders, so a page request differs from another only in its direction
     * and anchor message id.
     */
    private suspend fun fetchImages(
        messageId: String,
        chatImageLogsRequest: ChatImageLogsRequest,
        channel: String,
        chatRoomId: Int
    ): List<MessageItem.ChatMessage2> {
        val imageChatLogsResponse = chatRemoteDataSource.getImageChatLogs(
            channel = channel,
            chatId = chatRoomId,
            messageId = messageId,
            chatImageLogsRequest = chatImageLogsRequest
        )

        return imageChatLogsResponse.mapChatMessageList()
    }
}
