/*
 * Thin delegation layer over ChatMediaRepository for chat media. The two pre-signed URL methods
 * forward their arguments unchanged. The two send methods take channelName and lastLogId from the
 * given ChatRoom, pass the uploaded media details to the remote source, and turn its response into
 * a list of ChatMessage2 with mapChatMessageList.
 */
package chat.repository

import co.kr.prinovo.chat.data.model.table.ChatRoom
import app.chatbot.MessageItem.ChatMessage2
import app.chat.media.ChatMediaRepository
import app.upload.ThumbnailInfo

class MediaUploadRepository(
    private val mediaUploadRemoteDataSource: ChatMediaRepository,
) {
    suspend fun getChatImagePreSignedUrl(channelName: String, chatId: Int, fileName: String) =
        mediaUploadRemoteDataSource.getChatImagePreSignedUrl(channelName, chatId, fileName)

    suspend fun getChatVideoPreSignedUrl(channelName: String, chatId: Int, fileName: String) =
        mediaUploadRemoteDataSource.getChatVideoPreSignedUrl(channelName, chatId, fileName)

    suspend fun sendChatImageUrl(
        chatId: Int,
        chatRoom: ChatRoom,
        tempChatId: String,
        imgUrl: String,
        imgWidth: Int,
        imgHeight: Int,
    ): List<ChatMessage2> {
        // Inside run, channelName and lastLogId resolve to the chat room's properties, so callers
        // supply only the media details and the room.
        return chatRoom.run {
            val response = mediaUploadRemoteDataSource.sendChatImageUrl(
                channelName = channelName,
                chatId = chatId,
                tempChatId = tempChatId,
                imageUrl = imgUrl,
                lastLogId = lastLogId,
                imgWidth = imgWidth,
                imgHeight = imgHeight
            )
            response.mapChatMessageList()
        }
    }

    suspend fun sendChatVideoUrl(
        chatId: Int,
        chatRoom: ChatRoom,
        tempChatId: String,
        videoUrl: String,
        thumbnailInfo: ThumbnailInfo,
        captionMsg: String,
    ): List<ChatMessage2> {
        return chatRoom.run {
            // A missing thumbnail URL is sent as an empty string, while width, height and caption
            // pass through as given. As with images, lastLogId comes from the room.
            val response = mediaUploadRemoteDataSource.sendChatVideoUrl(
                channelName = channelName,
                chatId = chatId,
                tempChatId = tempChatId,
                videoUrl = videoUrl,
                thumbnailUrl = thumbnailInfo.url ?: "",
                thumbnailWidth = thumbnailInfo.width,
                thumbnailHeight = thumbnailInfo.height,
                captionMsg = captionMsg,
                lastLogId = lastLogId
            )
            response.mapChatMessageList()
        }
    }
}
