/*
 * Data class holding the text, size and tint colors for one bullet list item; both colors default
 * to the theme's support text color.
 */
package cds.list

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

data class CDSBulletListItemState(
    val text: AnnotatedString = AnnotatedString(""),
    val size: BulletListItemSize = BulletListItemSize.SMALL,
    val imageColor : Color = AppTheme.color.textSupport,
    val textColor : Color = AppTheme.color.textSupport,
){
    /**
     * This is a body property, so equals, hashCode and copy ignore it.
     */
    val bulletAndTextGap: Dp = 8.dp
}
