/*
 * Decodes images behind content Uris into downsampled Bitmaps and answers a few questions about
 * those Uris. On Android P and later, toBitmap decodes with ImageDecoder and sets the sample size
 * from the header it reads. Before P, it tries a file descriptor, then a plain input stream, and
 * both run through decodeSampledBitmap. It then rotates the result by its EXIF orientation. Both
 * paths ask calculateTheProperWidthAndHeight for a target size and turn it into a power-of-two
 * sample size with calculateTheSampleSize. The other helpers check MediaStore columns for a
 * screenshot marker, delete a Uri, strip its query and replace a query parameter.
 */
package app.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import androidx.annotation.RequiresApi
import androidx.exifinterface.media.ExifInterface
import app.common.calculateTheProperWidthAndHeight
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * Returns the largest power of two that keeps both halved dimensions, divided by it, at or above
 * their hints. If the image already fits within the hints, it returns 1. For example, 4000x3000
 * with hints 1000x750 halves to 2000x1500: at 1 both pass, so 2; at 2 both pass (1000, 750), so 4;
 * at 4, 500 < 1000 stops. The result is 4, which decodes to 1000x750.
 */
fun calculateTheSampleSize(
    rawWidth: Int,
    rawHeight: Int,
    widthHint: Int,
    heightHint: Int
): Int {
    var sampleSize = 1

    if (rawWidth > widthHint || rawHeight > heightHint) {
        val halfWidth = rawWidth / 2
        val halfHeight = rawHeight / 2
        while (halfWidth / sampleSize >= widthHint &&
            halfHeight / sampleSize >= heightHint
        ) {
            sampleSize *= 2
        }
    }

    return sampleSize
}


/**
 * Matches the marker anywhere in the string, including host, path or query.
 */
fun isWebToAppLink(url: String): Boolean {
    return url.contains("web_to_app")
}


/**
 * Function that creates image from path to the storage.
 */
fun Uri.toBitmap(context: Context): Bitmap? {

    val contentResolver: ContentResolver = context.contentResolver ?: return null
    val imageMimeType = contentResolver.getType(this) ?: return null

    // This branch always returns, so the EXIF rotation further down runs only on releases before
    // P.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // isMimeTypeSupported exists only from Q, so on P any unsupported type surfaces as an
        // exception and yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !ImageDecoder.isMimeTypeSupported(imageMimeType)
        ) {
            return null
        }
        return try {
            val source: ImageDecoder.Source = ImageDecoder.createSource(contentResolver, this)
            ImageDecoder.decodeBitmap(source, object : ImageDecoder.OnHeaderDecodedListener {
                override fun onHeaderDecoded(
                    decoder: ImageDecoder,
                    info: ImageDecoder.ImageInfo,
                    source: ImageDecoder.Source
                ) {
                    val sizeOriginal: Size = info.size
                    val properSize =    calculateTheProperWidthAndHeight(
                        sizeOriginal.width,
                        sizeOriginal.height
                    )
                    val sampleSize = calculateTheSampleSize(
                        sizeOriginal.width,
                        sizeOriginal.height,
                        properSize.first,
                        properSize.second
                    )
                    // Runs in the header callback, before pixels are allocated, so the bitmap is
                    // decoded at the reduced size.
                    decoder.setTargetSampleSize(sampleSize)
                }
            })

        } catch (e: Exception) {
            return null
        }
    }

    val bitmap = toBitmapFromContentResolver(contentResolver) ?: return null
    // Opens the Uri a second time just to read its EXIF header.
    val rotation: Int = getOrientationOfImage(context)
    if (rotation != 0) {
        return bitmap.getRotatedBitmap(rotation)
    }

    return bitmap
}


/**
 * Gets rotation of bitmap. If an image stored in bytes content in bitmap rotation shows wrong
 * angle. With this function we can get angle of bitmap
 */
fun Uri.getOrientationOfImage(context:Context): Int {
    // A missing file or a null stream counts as no rotation.
    val byteContent = try {
        context.contentResolver.openInputStream(this)
    } catch (e: FileNotFoundException) {
        return 0
    } ?: return 0

    val exif: ExifInterface = byteContent.use { ExifInterface(it) }
    val orientation =
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    // Only the three pure rotation tags map to degrees, so mirrored, transposed and unknown values
    // all give 0.
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        ExifInterface.ORIENTATION_UNDEFINED -> 0
        else -> 0
    }
}

fun Uri.toBitmapFromContentResolver(contentResolver: ContentResolver): Bitmap? {
    return toBitmapFromFileDescriptor(contentResolver)
        ?: toBitmapFromInputStream(contentResolver)
}


fun Uri.toBitmapFromFileDescriptor(contentResolver: ContentResolver): Bitmap? {
    val descriptor = try {
        contentResolver.openFileDescriptor(this, "r")
    } catch (e: FileNotFoundException) {
        return null
    } ?: return null

    // The finally block closes the descriptor and the stream whether decoding returns a bitmap,
    // null or throws.
    val inputStream = FileInputStream(descriptor.fileDescriptor)
    try {
        return decodeSampledBitmap(inputStream)
    } finally {
        descriptor.close()
        inputStream.close()
    }
}

fun Uri.toBitmapFromInputStream(contentResolver: ContentResolver): Bitmap? {
    val inputStream =
        try {
            contentResolver.openInputStream(this)
        } catch (e: FileNotFoundException) {
            return null
        } ?: return null
    inputStream.use { byteContent ->
        return decodeSampledBitmap(byteContent)
    }
}


private fun decodeSampledBitmap(
    rawImageInputStream: InputStream
): Bitmap? {
    // The buffer lets the bounds pass and the pixel pass read the same stream.
    val rawImageSampledInputStream = BufferedInputStream(rawImageInputStream)
    val rawOptions = BitmapFactory.Options()
    // The first pass only fills outWidth and outHeight and allocates no pixels.
    rawOptions.inJustDecodeBounds = true

    // Marks with no read limit so reset can rewind after the bounds-only pass has consumed
    // the header.
    rawImageSampledInputStream.mark(Int.MAX_VALUE)
    BitmapFactory.decodeStream(rawImageSampledInputStream, null, rawOptions)
    try {
        // Any reset failure is ignored, and the second decode then reads from wherever the stream
        // was left.
        rawImageSampledInputStream.reset()
    } catch (e: IOException) {
    }
    val size =  calculateTheProperWidthAndHeight(
        rawOptions.outWidth,
        rawOptions.outHeight
    )
    val sampleSize = calculateTheSampleSize(
        rawOptions.outWidth,
        rawOptions.outHeight,
        size.first,
        size.second
    )
    rawOptions.inJustDecodeBounds = false
    // The second pass reuses the same options, now with bounds-only off and the computed sample
    // size.
    rawOptions.inSampleSize = sampleSize

    return BitmapFactory.decodeStream(rawImageSampledInputStream, null, rawOptions)
}


/**
 * From Q on, it checks display name and relative path; before Q, it checks the DATA path column.
 */
fun Uri.isScreenShotImage(context: Context): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return iSScreenShatAtRelativeDataColumn(context)
    }
    return isScreenShotAtDataColumn(context)
}


fun Uri.isScreenShotAtDataColumn(context: Context): Boolean {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val cursor = context.contentResolver.query(this, projection, null, null, null) ?: return false
    cursor.use { imagesCursor ->
        val dataColumn = imagesCursor.getColumnIndex(MediaStore.Images.Media.DATA)

        while (imagesCursor.moveToNext()) {
            val imagePath = imagesCursor.getString(dataColumn) ?: continue
            // The match is case-insensitive, and any one matching row is enough to return true.
            if (imagePath.contains("screenshot", true)) return true
        }
    }
    return false
}

@RequiresApi(Build.VERSION_CODES.Q)
fun Uri.iSScreenShatAtRelativeDataColumn(context: Context): Boolean {
    val projection = arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH)
    val cursor = context.contentResolver.query(this, projection, null, null, null) ?: return false
    cursor.use { imagesCursor ->
        val relativePathColumn = imagesCursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH)
        val displayColumn = imagesCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)

        while (imagesCursor.moveToNext()) {
            // A null name or path on any row ends the scan with false, even if a later row would
            // match.
            val displayName = imagesCursor.getString(displayColumn) ?: return false
            val relativePath = imagesCursor.getString(relativePathColumn) ?: return false
            val containsName = displayName.contains("screenshot", true)
            val containsPath = relativePath.contains("screenshot", true)
            // The non-short-circuit or means both checks are always computed; either match returns
            // true.
            if (containsName or containsPath) return true
        }
    }
    return false
}

/**
 * Any exception is ignored, and the count of deleted rows is discarded.
 */
fun Uri.deleteLocalFileUriIfByMyApp(contentResolver: ContentResolver) {
    try {
        contentResolver.delete(this, null, null)
    } catch (e: Exception) {

    }
}

/**
 * The query is stripped only when the string ends with "?" plus the decoded query, so a trailing
 * fragment or a differently encoded query leaves it unchanged.
 */
fun Uri.getUrlExceptPath() = toString().removeSuffix("?${query}")

/**
 * It rebuilds the query in the existing name order, so a=1&b=2 with a set to 9 gives a=9&b=2. A
 * key that is not yet present is appended at the end. Only the first value of each other name is
 * copied, so repeated names collapse to one.
 */
fun Uri.Builder.setQueryParameter(key: String, value: String): Uri.Builder {
    val currentUri = build()
    val isParameterSetInUri = currentUri.getQueryParameterNames().contains(key)

    if (isParameterSetInUri) {
        clearQuery()
        currentUri.getQueryParameterNames().forEach { currentKey ->
            if (currentKey == key) appendQueryParameter(key, value)
            else appendQueryParameter(currentKey, currentUri.getQueryParameter(currentKey))
        }
    } else appendQueryParameter(key, value)
    return this
}
