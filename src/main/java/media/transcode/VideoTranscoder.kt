package media.transcode

import android.content.Context
import app.upload2.EncodingMeta
import app.upload2.VideoEncodingOutput
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.prinovo.media.exception.EncodedFileSizeOverflowException
import kr.co.prinovo.media.exception.InvalidFileException
import media.copy
import media.getFileName

/**
 * Makes the file a chat video is uploaded from: the picked video's stream, written as
 * "transcoded_<name>.mp4" in the cache (the uploader deletes it afterwards). quality is the
 * largest size in bytes the result may have (0: no limit).
 */
class VideoTranscoder(private val context: Context) {
    suspend fun encodingVideo(meta: EncodingMeta, quality: Int): TranscodeResult = withContext(Dispatchers.IO) {
        runCatching {
            val outputDir = File(context.cacheDir, "my_media/").apply { mkdirs() }
            val output = File(outputDir, meta.uri.getFileName() ?: throw InvalidFileException())
            meta.uri.copy(context, output)
            if (!output.exists() || output.length() == 0L) {
                output.delete()
                throw InvalidFileException()
            }
            if (quality > 0 && output.length() > quality) {
                output.delete()
                throw EncodedFileSizeOverflowException()
            }
            VideoEncodingOutput(output.name, output.path, output.length())
        }.fold({ TranscodeResult.Success(it) }, { TranscodeResult.Failure(it) })
    }
}
