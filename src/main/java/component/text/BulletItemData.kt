/*
 * Holds a bullet's annotated text and its styled clickable substrings.
 */
package component.text

import androidx.compose.ui.text.AnnotatedString

data class BulletItemData(
    val text: AnnotatedString,                      // 主文本
    val clickableItemList: List<CleaningClickableItem> = listOf()
)
