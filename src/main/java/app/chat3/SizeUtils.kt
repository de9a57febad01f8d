package app.chat3

/**
 * Sizes a picture in a chat bubble: its own aspect ratio, shrunk to fit the maximum size and grown
 * to the minimum size. An unknown (zero) size gives the minimum size.
 */
object SizeUtils {
    fun getSizeBetweenMaxAndMinSize(
        maxWidthSize: Int,
        maxHeightSize: Int,
        minWidthSize: Int,
        minHeightSize: Int,
        currentWidth: Int,
        currentHeight: Int,
    ): Pair<Int, Int> {
        if (currentWidth <= 0 || currentHeight <= 0) return minWidthSize to minHeightSize
        val shrink = minOf(1f, maxWidthSize.toFloat() / currentWidth, maxHeightSize.toFloat() / currentHeight)
        var w = currentWidth * shrink
        var h = currentHeight * shrink
        val grow = maxOf(1f, minWidthSize / w, minHeightSize / h)
        w = minOf(w * grow, maxWidthSize.toFloat())
        h = minOf(h * grow, maxHeightSize.toFloat())
        return w.toInt() to h.toInt()
    }
}
