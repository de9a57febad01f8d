/*
 * Shows a read-only summary of a submitted review. ReviewConfirmScreen collects the view model's
 * state and passes it to ReviewConfirmContent. ReviewConfirmContent draws everything from
 * ConfirmUiState alone, with no callbacks. Inside one scrolling column it shows a title built from
 * the date, the badges in rows of three and the manager comment.
 */
package app.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.sectiontitle.CDSSectionTitle
import app.theme2.AppTheme
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.common.api.commonmodel.makeKeyOfBadgeList

@Composable
fun ReviewConfirmScreen(viewModel: ReviewConfirmViewModel) {
    // Collection follows the lifecycle, so updates arrive only while the screen is at least
    // started, and each new state recomposes the content.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ReviewConfirmContent(uiState = uiState)
}

@Composable
fun ReviewConfirmContent(
    modifier: Modifier = Modifier,
    uiState: ConfirmUiState
) {
    // Vertical scrolling keeps long badge lists and comments reachable, and navigation-bar padding
    // keeps the bottom clear of the system bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(
                    id = StringResources.title_review_with_date,
                    uiState.scheduleDate
                )
            )
        )

        CDSSectionTitle(
            modifier = Modifier.padding(top = 24.dp),
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.subtitle_badge),
                titleType = TitleSize.SMALL
            )
        )

        // Splits the badges into rows of at most three; for example seven badges give rows of 3, 3
        // and 1, and an empty list gives no rows.
        val itemChunkedList = uiState.badgeList.chunked(3)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            itemChunkedList.forEach { badgeList ->
                key(badgeList.makeKeyOfBadgeList()) {
                    ReviewBadgeRow(badgeList, uiState.selectedBadgeIds)
                }
            }
        }
        CDSSectionTitle(
            modifier = Modifier.padding(top = 24.dp),
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.title_review_manager_2),
                titleType = TitleSize.SMALL
            )
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp),
            text = uiState.comment,
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B1_R
        )
        Spacer(modifier = Modifier.weight(1f))

    }
}
