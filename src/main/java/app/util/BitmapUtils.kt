/*
 * Extensions that rotate a bitmap about its centre and encode it as JPEG, either into a file named
 * by the current time or into a byte array.
 */
package app.util

import android.graphics.Bitmap
import android.content.Context
import androidx.core.graphics.rotationMatrix
import java.io.ByteArrayOutputStream
import java.io.File

fun Bitmap.getRotatedBitmap(rotation: Int): Bitmap {
    if (rotation == 0) {
        return this
    }
    // createBitmap sizes the result to the rotated bounding box, so a 400x300 bitmap rotated by 90
    // comes out 300x400.
    val matrix = rotationMatrix(rotation.toFloat(), width.toFloat() / 2, height / 2f)
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

fun Bitmap.saveFilesDir(context: Context, file: File = context.filesDir, quality: Int = 100): File {
    // The name is the current time in milliseconds, so calls made within the same millisecond
    // write the same file.
    val name = "${System.currentTimeMillis()}.jpg"
    val saveImageFile = File(file, name)
    saveImageFile.outputStream().use { output ->
        compress(Bitmap.CompressFormat.JPEG, quality, output)
        output.flush()
        output.close()
    }
    return saveImageFile
}

fun Bitmap.toByteArray(quality: Int = 100): ByteArray {
    val output = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, quality, output)
    return output.toByteArray()
}
