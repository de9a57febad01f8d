/*
 * Wraps the chat media upload API. Two suspend calls fetch pre-signed URLs for an image or a
 * video, and two post a media URL back to the server and return chat logs. Each call passes the
 * API response through runCheckResponse, and the class keeps no state between calls.
 */
package app.chat.media

import co.kr.prinovo.chat.data.network.MediaUploadApi
import app.chat.model.ChatLogsResponse
import api.response.runCheckResponse
import upload.ImagePreSignedUrl
import upload.VideoPreSignedUrl

class ChatMediaRepository(private val api: MediaUploadApi) {

    /***************************
     * 사진 /동영상 업로드관련 pre-signed Url 가져오기
     */
    suspend fun getChatImagePreSignedUrl(roomId: String, baseIndex: Int, fileName: String): ImagePreSignedUrl {
        return api.getChatImagePreSignedUrl(roomId, baseIndex, fileName).runCheckResponse()
    }
    suspend fun getChatVideoPreSignedUrl(roomId: String, baseIndex: Int, fileName: String): VideoPreSignedUrl {
        return api.getChatVideoPreSignedUrl(roomId, baseIndex, fileName).runCheckResponse()
    }

    /***************************
     * 동영상 / 사진 업로드 서버에 알림
     */
    suspend fun sendChatImageUrl(channelName: String, chatId: Int, imageUrl: String, tempChatId: String, lastLogId: String?, imgWidth: Int, imgHeight: Int): ChatLogsResponse {
        // lastLogId may be null and is forwarded unchanged, along with the temporary chat id.
        return api.postChatImageUrl(channelName, chatId, imageUrl, tempChatId, lastLogId, imgWidth, imgHeight).runCheckResponse()
    }

    suspend fun sendChatVideoUrl(channelName: String, chatId: Int, videoUrl: String, captionMsg: String, thumbnailUrl: String, thumbnailWidth: Int, thumbnailHeight: Int, tempChatId: String, lastLogId: String?): ChatLogsResponse {
        // Unlike the image call, which sends the image's own width and height, this call sends a
        // caption and the thumbnail's URL and size.
        return api.postChatVideoUrl(channelName, chatId, videoUrl, captionMsg, thumbnailUrl, thumbnailWidth, thumbnailHeight, tempChatId, lastLogId).runCheckResponse()
    }
}
