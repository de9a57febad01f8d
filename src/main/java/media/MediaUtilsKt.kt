/*
 * Helpers on content Uris for picked media. They read a video's duration and a preview frame
 * through MediaMetadataRetriever and classify a Uri by its MIME type. On some devices they copy
 * the content into the app cache so that a file path can be returned.
 */
package media

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import media.image.MediaType

fun Uri.getVideoDuration(context: Context): String {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    val duration = try {
        mediaMetadataRetriever.setDataSource(context, this)
        val durationString =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        durationString?.toLongOrNull()
    } finally {
        // The retriever is released in finally, so it is freed even when setDataSource throws; the
        // exception still propagates to the caller.
        mediaMetadataRetriever.release()
    }
    // A missing or non-numeric duration yields an empty string instead of a formatted time.
    return duration?.let {
        convertPlayTimeFormat(it)
    } ?: ""
}

/**
 * Minutes are not wrapped into hours: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so
 * "2:05", while 3725000 ms gives "62:05".
 */
fun convertPlayTimeFormat(durationMillis: Long): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) -
            TimeUnit.MINUTES.toSeconds(minutes)
    return String.format("%d:%02d", minutes, seconds)
}

fun Uri.getUriByManufacturer(context: Context): String? {
    // Only when the manufacturer string equals "Google" is the content copied to a cache file and
    // its path returned, with a null from that step returned as null. Other devices get the Uri
    // string unchanged.
    val outUrl: String = if (Build.MANUFACTURER == "Google") {
        getFilePathFromUri(context) ?: return null
    } else {
        toString()
    }
    return outUrl
}

fun Uri.getFilePathFromUri(context: Context): String? {
    // Get the file from Android content URI
    val outputDir = File(context.cacheDir, "my_media/")
    if (!outputDir.exists()) {
        outputDir.mkdirs() // you can also create sub-directories
    }
    val fileName = getFileName()
    // An empty file name means nothing is copied and null is returned.
    if (!TextUtils.isEmpty(fileName)) {
        val file = fileName?.let { File(outputDir, it) }
        copy(context = context, outputFile = file)
        if (file != null) {
            return file.absolutePath
        }
    }
    return null
}

fun Uri.copy(context: Context, outputFile: File?) {
    try {
        context.contentResolver.openInputStream(this)?.use { inputStream ->
            FileOutputStream(outputFile).use { output ->
                inputStream.copyTo(output)
            }
        }
    } catch (ex: FileNotFoundException) {
        // Both checked failures are rethrown unchecked, so callers see a RuntimeException; a null
        // input stream from the resolver copies nothing.
        throw RuntimeException(ex)
    } catch (ex: IOException) {
        throw RuntimeException(ex)
    }
}

fun Uri.getFileName(): String? {
    val pathList = this.path?.lastIndexOf('/')
    var name: String? = null
    if (pathList != -1) {
        name = this.path?.substring((pathList ?: return null) + 1)
    }
    // For a path of /a/b/42 the name becomes transcoded_42.mp4, while a null path returns null at
    // the elvis above.
    return "transcoded_$name.mp4"
}

fun Uri.getMediaType(context: Context): MediaType {
    val type = context.contentResolver.getType(this)
    return when {
        // Only the MIME prefix is checked, so "image/png" maps to Image, and a null type falls
        // through to Unknown.
        type?.startsWith("image") == true -> MediaType.Image
        type?.startsWith("video") == true -> MediaType.Video
        else -> MediaType.Unknown
    }
}

fun Uri.createThumbnailImage(context: Context): Bitmap? {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, this)
        // getFrameAtTime takes microseconds, so 3000 asks for a frame at 3 ms.
        val interval = 3000L
        return retriever.getFrameAtTime(interval)
    } finally {
        retriever.release()
    }
}
