/*
 * Data class holding the text, size and tint colors for one reference-mark list item, with a fixed
 * icon and gap.
 */
package cds.list

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes
import app.theme2.AppTheme

data class CDSReferenceMarkListItemState(
    val text: AnnotatedString = AnnotatedString(""),
    val size: ReferenceMarkListItemSize = ReferenceMarkListItemSize.SMALL,
    val imageColor: Color = AppTheme.color.textSupport,
    val textColor: Color = AppTheme.color.textSupport,
) {
    /**
     * The icon and gap are body values, so equals, hashCode and copy ignore them, and callers
     * cannot set them.
     */
    val imageRes = DrawableRes.ic_refercencemark_s16
    val imageAndTextGap: Dp = 4.dp
}
