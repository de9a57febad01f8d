package media.transcode

import app.upload2.VideoEncodingOutput

/**
 * What [VideoTranscoder] made of a video: the file to upload, or why there is none.
 */
sealed class TranscodeResult {
    data class Success(val output: VideoEncodingOutput) : TranscodeResult()

    data class Failure(val exception: Throwable) : TranscodeResult()
}
