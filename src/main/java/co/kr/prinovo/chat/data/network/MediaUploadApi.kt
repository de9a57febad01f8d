/*
 * Declares a two-step media upload. First the client asks for a pre-signed URL for a given file
 * name, for an image or a video. Then it reports the uploaded media's URL so that the server can
 * create a chat log. The reporting calls carry a tempLogId and a nullable lastLogId. Retrofit
 * leaves lastLogId out of the form when it is null. Images report their own width and height,
 * while videos report a length and a thumbnail with its size.
 */
package co.kr.prinovo.chat.data.network

import api.ApiResponse
import app.chat.model.ChatLogsResponse
import upload.ImagePreSignedUrl
import upload.VideoPreSignedUrl
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 이미지, 영상 업로드 API
 */
interface MediaUploadApi {

    // 업로드용 Pre-signed URL 획득

    @GET("/api/{channel}/chat/{chatId}/pre-signed/image")
    suspend fun getChatImagePreSignedUrl(
        @Path("channel") channel: String,
        @Path("chatId") chatId: Int,
        @Query("fileName") fileName: String,
    ): ApiResponse<ImagePreSignedUrl>

    /**
     * Same request as the image call, but for the video path, and it returns VideoPreSignedUrl
     * instead.
     */
    @GET("/api/{channel}/chat/{chatId}/pre-signed/video")
    suspend fun getChatVideoPreSignedUrl(
        @Path("channel") channel: String,
        @Path("chatId") chatId: Int,
        @Query("fileName") fileName: String,
    ): ApiResponse<VideoPreSignedUrl>

    // 업로드 된 이미지, 영상 주소 서버에 알림

    @POST("/api/{channel}/chat/{chat_id}/v2/image")
    @FormUrlEncoded
    suspend fun postChatImageUrl(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
        @Field("imageUrl") imageUrl: String,
        @Field("tempLogId") tempLogId: String,
        @Field("lastLogId") lastLogId: String?,
        @Field("imageWidth") imageWidth: Int,
        @Field("imageHeight") imageHeight: Int,
    ): ApiResponse<ChatLogsResponse>

    /**
     * Unlike the image call, this path has no v2 segment. videoLength is sent as a string, and the
     * sizes sent are the thumbnail's, not the video's.
     */
    @POST("/api/{channel}/chat/{chat_id}/video")
    @FormUrlEncoded
    suspend fun postChatVideoUrl(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
        @Field("videoUrl") videoUrl: String,
        @Field("videoLength") videoLength: String,
        @Field("thumbnailUrl") thumbnailUrl: String,
        @Field("thumbnailWidth") thumbnailWidth: Int,
        @Field("thumbnailHeight") thumbnailHeight: Int,
        @Field("tempLogId") tempLogId: String,
        @Field("lastLogId") lastLogId: String?,
    ): ApiResponse<ChatLogsResponse>

}
