/*
 * Uploads a media file to a pre-signed URL with an HTTP PUT and reports the outcome as an
 * UploadResult. A bitmap is first written to its JPEG path on a background dispatcher, while a
 * local file is sent as it is. A successful response deletes the uploaded file, plus a second
 * derived path for videos. Exceptions are caught by runSuspendCatching, and any exception or
 * non-2xx status becomes UploadError.
 */
package upload2

import android.graphics.Bitmap
import app.common.runSuspendCatching
import app.upload2.AwsPreSignedMeta
import app.upload2.MediaFile
import app.upload2.UploadResult
import app.upload2.UploadType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class FileUploader {


    private fun saveBitmapAsJpeg(bitmap: Bitmap, path: String): File {
        val bitmapFile = File(path)
        // createNewFile returns false if the file exists, and the stream below then overwrites it;
        // JPEG quality is 100.
        bitmapFile.createNewFile()
        bitmapFile.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return bitmapFile
    }

    private fun deleteFileAndTranscoded(path: String, isVideoUpload: Boolean) {
        // A blank path skips all deletion.
        if (path.isBlank().not()) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }

            if (isVideoUpload) {
                // For example, "/x/transcoded_a.mp4" also deletes "/x/a.mp4"; a path without the
                // prefix maps to itself, which was already removed above.
                val transcodedFilePath = path.replace("transcoded_", "")
                val transcodedFile = File(transcodedFilePath)
                if (transcodedFile.exists()) {
                    transcodedFile.delete()
                }
            }
        }
    }

    suspend fun uploadFile(meta: AwsPreSignedMeta): UploadResult {
        val file = when (val mediaFile = meta.mediaFile) {
            is MediaFile.LocalFile -> File(mediaFile.localFilePath)
            is MediaFile.BitmapFile -> withContext(Dispatchers.Default) {
                saveBitmapAsJpeg(
                    mediaFile.bitmap,
                    mediaFile.bitmapFilePath,
                )
            }
        }

        val request = Request.Builder()
            .url(meta.preSignedUrl)
            .header(
                "Content-Type",
                meta.uploadType.contentType
            ).apply {
                // The body streams from the file without a media type, so the Content-Type header
                // above supplies it.
                put(file.asRequestBody())
            }.build()

        val client = OkHttpClient.Builder().build()

        val resultCatching = runSuspendCatching {
            val response = withContext(Dispatchers.IO) {
                // The response is closed at once, and only its status is used afterwards.
                client.newCall(request).execute().also { it.close() }
            }
            response
        }

        //성공
        if (resultCatching.isSuccess && resultCatching.getOrThrow().isSuccessful) {
            deleteFileAndTranscoded(
                meta.mediaFile.filePath,
                meta.uploadType == UploadType.VIDEO
            )
            return UploadResult.PreSignedUploadSuccess(meta.uploadType)
        }
        //에러
        val exception = resultCatching.exceptionOrNull()
        return if (exception != null) {
            UploadResult.UploadError(exception)
        } else {
            // Reached when the call finished with a non-2xx status, so there is no caught
            // exception to wrap.
            UploadResult.UploadError(IllegalStateException())
        }
    }
}
