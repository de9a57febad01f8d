/*
 * Renders a bullet row by passing the state's text, colours and gap, plus the font of its size, to
 * BaseListItem. The bullet image is always ic_disk_s3, whatever the state holds.
 */
package cds.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.res.DrawableRes

/** Bullet item with the fixed ic_disk_s3 image. */
@Composable
fun CDSBulletListItem(
    modifier: Modifier = Modifier,
    state: CDSBulletListItemState = CDSBulletListItemState(),
) {
    BaseListItem(
        text = state.text,
        textColor = state.textColor,
        imageColor = state.imageColor,
        iconRes = DrawableRes.ic_disk_s3,
        gap = state.bulletAndTextGap,
        textStyle = state.size.getFont(),
        modifier = modifier,
    )
}
