/*
 * Lays out the service-time explanation as a small section title with an icon, followed by the
 * state's content text in the secondary color, with fixed vertical spacing. It holds no state of
 * its own and renders whatever text it receives, including the empty default before loading
 * completes.
 */
package app.service

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme

@Composable
internal fun OneRoomServiceTimeExplainContent(state: OneRoomServiceTimeExplainState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_service_time),
                titleType = TitleSize.SMALL,
                leftIconImage = DrawableRes.ic_servicetime_s24
            ),
            modifier = Modifier.fillMaxWidth()
        )
        // A 6dp gap keeps the body text close below the title.
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = state.content,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 56.dp, end = 24.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B1_R
        )
        // Leaves 20dp of space below the text before the column ends.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
