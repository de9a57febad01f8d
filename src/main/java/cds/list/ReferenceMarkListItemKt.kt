/*
 * Renders a reference-mark row by passing the state's text, colours, mark image and gap, plus the
 * font of its size, to BaseListItem. Unlike the bullet row, the image here comes from the state.
 */
package cds.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Reference-mark item: the state's mark image before the text. */
@Composable
fun CDSReferenceMarkListItem(
    modifier: Modifier = Modifier,
    state: CDSReferenceMarkListItemState = CDSReferenceMarkListItemState(),
) {
    BaseListItem(
        text = state.text,
        textColor = state.textColor,
        imageColor = state.imageColor,
        iconRes = state.imageRes,
        gap = state.imageAndTextGap,
        textStyle = state.size.getFont(),
        modifier = modifier,
    )
}
