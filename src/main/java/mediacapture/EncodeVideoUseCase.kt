/*
 * Wraps the source video Uri and optional thumbnail in an EncodingMeta and passes it, with the
 * quality value, to VideoTranscoder.encodingVideo, returning its TranscodeResult unchanged.
 */
package mediacapture

import android.graphics.Bitmap
import android.net.Uri
import app.upload2.EncodingMeta
import media.transcode.TranscodeResult
import media.transcode.VideoTranscoder

/**
 * Application UseCase: 비디오를 인코딩합니다.
 */
class EncodeVideoUseCase(
    private val videoEncoder: VideoTranscoder
) {
    suspend operator fun invoke(
        originUri: Uri,
        thumbnailBitmap: Bitmap?,
        quality: Int
    ): TranscodeResult {
        // There is no dispatcher switch here, so encodingVideo decides where the encoding runs.
        return videoEncoder.encodingVideo(
            EncodingMeta(
                uri = originUri,
                thumbnailBitmap = thumbnailBitmap
            ),
            quality = quality
        )
    }
}
