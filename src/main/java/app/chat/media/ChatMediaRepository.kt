package app.chat.media

import co.kr.prinovo.chat.data.network.MediaUploadApi
import app.chat.model.ChatLogsResponse
import app.network.runCheckResponse
import app.upload3.ImageUploadUrls
import app.upload3.VideoUploadUrls

/**
 * Each method forwards its arguments unchanged to MediaUploadApi and returns whatever
 * runCheckResponse yields, so nothing is validated here.
 */
class ChatMediaRepository(private val api: MediaUploadApi) {

    /***************************
     * 사진 /동영상 업로드관련 pre-signed Url 가져오기
     */
    suspend fun getChatImagePreSignedUrl(roomId: String, baseIndex: Int, fileName: String): ImageUploadUrls {
        return api.getChatImagePreSignedUrl(roomId, baseIndex, fileName).runCheckResponse()
    }
    suspend fun getChatVideoPreSignedUrl(roomId: String, baseIndex: Int, fileName: String): VideoUploadUrls {
        return api.getChatVideoPreSignedUrl(roomId, baseIndex, fileName).runCheckResponse()
    }

    /***************************
     * 동영상 / 사진 업로드 서버에 알림
     */
    suspend fun sendChatImageUrl(roomId: String, baseIndex: Int, fileName: String, thumbnailUrl: String, imageUrl: String, imageWidth: Int, imageHeight: Int): ChatLogsResponse {
        // Width and height are not checked here, so zero or negative values reach the API as
        // given.
        return api.postChatImageUrl(roomId, baseIndex, fileName, thumbnailUrl, imageUrl, imageWidth, imageHeight).runCheckResponse()
    }

    /**
     * Duration and codec stay strings and are passed on without parsing or format checks.
     */
    suspend fun sendChatVideoUrl(roomId: String, baseIndex: Int, fileName: String, thumbnailUrl: String, videoUrl: String, videoWidth: Int, videoHeight: Int, videoDuration: String, videoCodec: String): ChatLogsResponse {
        return api.postChatVideoUrl(roomId, baseIndex, fileName, thumbnailUrl, videoUrl, videoWidth, videoHeight, videoDuration, videoCodec).runCheckResponse()
    }
}
