package component.fill

/** Form of a filled text field: SHORT is one line, LONG a multi-line box (drawn 124dp high). */
enum class TextLength(val minLines: Int, val maxLines: Int, val minHeight: Int) {
    SHORT(1, 1, 48),
    LONG(4, Int.MAX_VALUE, 124),
}
