/*
 * Models a media file either as a local path or as a Bitmap with its path; either case reports its
 * path through filePath.
 */
package app.upload2

import android.graphics.Bitmap

sealed class MediaFile {
    abstract val filePath: String

    data class LocalFile(val localFilePath: String) : MediaFile() {
        override val filePath: String
            get() = localFilePath
    }

    /**
     * Holds the Bitmap in memory alongside the path it is tied to.
     */
    data class BitmapFile(val bitmap: Bitmap, val bitmapFilePath: String) : MediaFile() {
        override val filePath: String
            get() = bitmapFilePath
    }
}
