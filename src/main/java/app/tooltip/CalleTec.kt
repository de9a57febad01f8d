package app.tooltip

/** The tooltip's size: the padding around its text and the gap between its warning icon and the text, in dp. */
enum class CalleTec(
    val horizontalPadding: Int,
    val verticalPadding: Int,
    val iconTextSpacePadding: Int,
) {
    Medium(12, 8, 4),
}
