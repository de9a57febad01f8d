/*
 * Fetches a presigned upload target for a file extension; the leading slash makes Retrofit resolve
 * the path from the host root.
 */
package kr.co.prinovo.user.network.coroutine.upload

import kr.co.prinovo.user.network.model.UserResponse

import media.image.PreSignedImage

import retrofit2.http.GET
import retrofit2.http.Query

interface UploadService {
    @GET("/kona/api/u/upload/presigned/put")
    suspend fun getPreSignedUrl(
        @Query("extension")
        extension: String
    ): UserResponse<PreSignedImage>
}
