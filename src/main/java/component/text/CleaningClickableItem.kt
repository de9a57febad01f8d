/*
 * Pairs a substring to make clickable with the span style applied to it.
 */
package component.text

import androidx.compose.ui.text.SpanStyle

data class CleaningClickableItem(
    val text: String,                               // 可点击文本
    val spanStyle: SpanStyle                        // 文本样式
)
