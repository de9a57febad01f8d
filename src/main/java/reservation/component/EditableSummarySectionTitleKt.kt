/*
 * Shows a section title with an underlined, ripple-free "change" label on its trailing side, and
 * tapping that label calls onEditClicked. The composable keeps no state of its own, so the caller
 * decides what happens on edit.
 */
package reservation.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import app.compose.noRippleClickable
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme

@Composable
fun EditableSummarySectionTitle(
    title: String,
    onEditClicked: () -> Unit,
    modifier: Modifier = Modifier,
    titleSize: TitleSize = TitleSize.SMALL,
) {
    // The titleSize argument, SMALL unless given, becomes the title's titleType. The content slot
    // holds only the clickable label, so the title text itself does not react to taps.
    CDSSectionTitle(
        modifier = modifier,
        state = CDSSectionTitleState(
            titleText = title,
            titleType = titleSize,
        ),
        content = {
            Text(
                modifier = Modifier.noRippleClickable(onClick = onEditClicked),
                text = stringResource(StringResources.common_change),
                style = AppTheme.font.Label2_SB,
                color = AppTheme.color.textSupport,
                textDecoration = TextDecoration.Underline,
            )
        },
    )
}
