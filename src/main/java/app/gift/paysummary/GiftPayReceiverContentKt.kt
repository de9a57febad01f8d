/*
 * Shows the gift receiver section: a medium-size section title above a padded column holding two
 * label/value rows, one for the name and one for the phone number, with values in a semibold body
 * font. The caller's modifier applies only to the outer column. The preview function wraps the
 * section in PrinoVoTheme with sample values and renders it across font scales and screen sizes.
 */
package app.gift.paysummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.res2.StringResources
import app.ui.texttable.TextTable
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme

@Composable
fun GiftPayReceiverContent(
    modifier: Modifier = Modifier,
    receiverName: String,
    receiverPhone: String
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.receiver),
                titleType = TitleSize.MEDIUM
            )
        )
        // This column does not take the caller's modifier, so its full width, 24dp side padding,
        // 24dp top and 30dp bottom padding stay fixed wherever the section is placed, and its rows
        // sit 8dp apart.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(top = 24.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Labels come from string resources while the values are passed through unchanged, so
            // a blank name or phone is displayed as is.
            TextTable(
                leftText = stringResource(StringResources.common_name),
                rightText = receiverName,
                spaceBetween = true, rightTextStyle = AppTheme.font.B1_SB,
                modifier = Modifier.fillMaxWidth()
            )
            TextTable(
                leftText = stringResource(StringResources.common_phone),
                rightText = receiverPhone,
                spaceBetween = true, rightTextStyle = AppTheme.font.B1_SB,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@PreviewFontScale
@PreviewScreenSizes
@Composable
fun GiftPayReceiverContentPrev() {
    PrinoVoTheme {
        GiftPayReceiverContent(receiverName = "홍길동", receiverPhone = "010-1234-5678")
    }
}
