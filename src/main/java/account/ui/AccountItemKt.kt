/*
 * Draws one labelled row with a title on the left, an optional value area pushed to the right end,
 * and a trailing arrow icon. The value area shows subTitle, optionally followed by an icon, when
 * subTitle is not blank. Otherwise it shows supportText in the support colour when that is not
 * blank, and otherwise it stays empty. The color parameter tints only the subtitle and its icon.
 */
package account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes
import app.theme2.AppTheme

@Composable
fun AccountItem(
    title: String,
    modifier: Modifier = Modifier,
    subTitle: String? = null,
    color: Color = AppTheme.color.textAccent,
    iconRes: Int? = null,
    supportText: String? = null,
) {
    // The caller's modifier comes before the padding, so anything it adds, such as a background,
    // covers the padded area too.
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title has no weight, so it is measured first and keeps its full width. The middle
        // row gets whatever space is left.
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = title,
            style = AppTheme.font.Label1_R,
        )

        // Weight 1f makes this row take all the space between the title and the arrow, and
        // Arrangement.End pushes its content against the arrow.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 오른쪽 텍스트, 혹은 오른쪽 텍스트 + 아이콘
            if (!subTitle.isNullOrBlank()) {
                // With fill = false, the group only takes the width it needs. A long subtitle then
                // gets ellipsized inside the weighted space instead of pushing the arrow out.
                Row(
                    modifier = Modifier.weight(1f, fill = false),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = subTitle,
                        color = color,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.font.Label2_SB,
                    )

                    // The icon is drawn only when iconRes is given, and it gets the same tint as
                    // the subtitle.
                    if (iconRes != null) {
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            tint = color,
                            modifier = Modifier.wrapContentWidth(),
                        )
                    }
                }
            } else if (!supportText.isNullOrBlank()) {
                // This branch runs only when subTitle is null or blank. For example, subTitle " "
                // with supportText "Info" shows "Info".
                Text(
                    modifier = Modifier.weight(1f, fill = false),
                    text = supportText,
                    color = AppTheme.color.textSupport,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.font.Label2_SB,
                )
            }
        }

        // 오른쪽 건너가기 아이콘
        Icon(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 8.dp),
            painter = painterResource(DrawableRes.ic_arrowright_s16),
            contentDescription = null,
            tint = AppTheme.color.textSupportIcon,
        )
    }
}
