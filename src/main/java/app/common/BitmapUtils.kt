/*
 * Shrinks bitmaps toward a byte budget and writes a bitmap onto a solid background to a stream.
 * compressBitmapUntilTargetByteSize first scales the source into the target box via
 * calculateTheProperWidthAndHeight. It then recurses, re-encoding at a quality 10 lower each pass
 * until the encoded size fits or quality reaches 0. saveBitmapToFile closes the given stream and
 * recycles the given bitmap, so callers must not use either afterward.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.util.toBitmap
import app.util.toByteArray
import java.io.IOException
import java.io.OutputStream
import kotlin.math.max

const val TARGET_IMAGE_WIDTH = 1920
const val TARGET_IMAGE_HEIGHT = 1920

fun calculateTheProperWidthAndHeight(
    width: Int,
    height: Int,
    targetWidth: Int = TARGET_IMAGE_WIDTH,
    targetHeight: Int = TARGET_IMAGE_HEIGHT,
): Pair<Int, Int> {
    // Each side is capped at its target but never enlarged.
    val properWidth = targetWidth.coerceAtMost(width)
    val properHeight = targetHeight.coerceAtMost(height)

    // target width / target height는 유지하되 비율에 맞는 값으로 교정되어야 한다.
    return when {
        // For landscape, the width is capped and the height follows the ratio using integer
        // division. Example: 4000x3000 gives 1920 and 3000*1920/4000 = 1440.
        width > height -> properWidth to (height * properWidth / width)
        // For portrait, the height is capped. Example: 3000x4000 gives 3000*1920/4000 = 1440 by
        // 1920. Square images take both capped values.
        width < height -> (width * properHeight / height) to properHeight
        else -> properWidth to properHeight
    }
}

/**
 * 타깃 이미지 크기로 조절하고, 그래도 용량이 초과하면 품질을 10씩 낮춰 다시 압축한다.
 * @param recompress 시스템 해상도의 베이스 비트맵을 받으면 false, 해상도가 조절된 비트맵을 받으면 true
 * @param compressBitmap 용량을 검사할 비트맵
 */
@Throws(IllegalArgumentException::class)
fun compressBitmapUntilTargetByteSize(
    resourceBitmap: Bitmap,
    recompress: Boolean,
    compressBitmap: Bitmap,
    quality: Int,
    targetByteSize: Int,
    targetWidth: Int = TARGET_IMAGE_WIDTH,
    targetHeight: Int = TARGET_IMAGE_HEIGHT,
): Bitmap {
    // A non-positive budget returns the input unchanged. A recycled bitmap is never judged small
    // enough.
    if (targetByteSize <= 0
        || (
            !compressBitmap.isRecycled &&
                compressBitmap.toByteArray().size <= targetByteSize
            )
    ) return compressBitmap

    // Quality 0 stops the recursion even if the result is still too large, so the output can
    // exceed targetByteSize.
    if (quality <= 0) return compressBitmap

    // Quality drops by 10 per pass and is floored at 0. Starting from 100, the next passes use 90,
    // 80 and so on down to 0.
    val doCompQuality: Int = max(0, quality - 10)

    // After scaling, each pass re-encodes resourceBitmap (the scaled bitmap) at the new quality
    // and decodes it. Quality losses therefore do not stack across passes.
    if (recompress) {
        return compressBitmapUntilTargetByteSize(
            resourceBitmap,
            true,
            resourceBitmap.toByteArray(doCompQuality).toBitmap(),
            doCompQuality,
            targetByteSize,
            targetWidth,
            targetHeight,
        )
    }

    // Scaling happens only on the first pass, with filtering off in createScaledBitmap.
    val (width, height) = calculateTheProperWidthAndHeight(
        resourceBitmap.width,
        resourceBitmap.height,
        targetWidth,
        targetHeight,
    )

    val compBitmap: Bitmap = Bitmap.createScaledBitmap(
        resourceBitmap,
        width,
        height,
        false,
    )

    return compressBitmapUntilTargetByteSize(
        compBitmap,
        true,
        compBitmap,
        doCompQuality,
        targetByteSize,
        targetWidth,
        targetHeight,
    )
}

/**
 * 배경색을 칠한 새 비트맵에 원본을 그려서 스트림에 저장한 뒤, 스트림을 닫고 원본 비트맵을 recycle 한다.
 */
@Throws(IOException::class)
fun saveBitmapToFile(
    bitmap: Bitmap,
    stream: OutputStream,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    backgroundColor: Int = Color.WHITE,
) {
    // The source is drawn over a filled canvas, so transparent pixels come out as backgroundColor.
    // This matters for JPEG, which has no alpha channel.
    val newBitmap = Bitmap.createBitmap(
        bitmap.width,
        bitmap.height,
        Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(newBitmap)
    canvas.drawColor(backgroundColor)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    // Quality is fixed at 80. PNG ignores the quality value.
    newBitmap.compress(format, 80, stream)
    stream.close()

    bitmap.recycle()
}
