package app.chat3

/**
 * Sizes a picture in a chat bubble: its own aspect ratio, shrunk to fit the maximum size and grown
 * to the minimum size. An unknown (zero) size gives the minimum size.
 */
object SizeUtils {
    fun getSizeBetweenMaxAndMinSize(
        maxWidth: Int,
        maxHeight: Int,
        minWidth: Int,
        minHeight: Int,
        width: Int,
        height: Int,
    ): Pair<Int, Int> {
        if (width <= 0 || height <= 0) return minWidth to minHeight
        val shrink = minOf(1f, maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        var w = width * shrink
        var h = height * shrink
        val grow = maxOf(1f, minWidth / w, minHeight / h)
        w = minOf(w * grow, maxWidth.toFloat())
        h = minOf(h * grow, maxHeight.toFloat())
        return w.toInt() to h.toInt()
    }
}
