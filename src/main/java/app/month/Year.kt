package app.month

/**
 * Private at file level, so it is visible only inside this file.
 */
private data class Year(
    val text: String,
    val value: Int
)
