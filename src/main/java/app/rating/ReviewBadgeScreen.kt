/*
 * Shows a review form in which the user picks badges, sees a comment to the manager, and then
 * submits or takes a negative action. ReviewBadgeScreen reads two flows from HouseRatingViewModel
 * and passes their current values to ScheduleReviewContent. ScheduleReviewContent draws the whole
 * form from those values and sends every tap back through the three callbacks without changing any
 * state itself.
 */
package app.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.Badge
import kr.co.prinovo.common.api.commonmodel.makeKeyOfBadgeList
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.compose.noRippleClickable
import app.theme2.AppTheme
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import app.res2.StringResources

/**
 * Stateful entry point that turns the view model's flows into plain values, so the content below
 * can be driven by any ReviewUiState and badge list.
 */
@Composable
fun ReviewBadgeScreen(
    viewModel: HouseRatingViewModel,
    modifier: Modifier = Modifier,
    onBadgeClick: (Int) -> Unit = {},
    onReviewClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes
    // this function through the delegated property.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val badgeList by viewModel.badgeList.collectAsStateWithLifecycle()

    // The badge list is copied into an ImmutableList on every recomposition, giving the content a
    // parameter type that Compose treats as stable.
    ScheduleReviewContent(
        uiState = uiState,
        badges = badgeList.toImmutableList(),
        modifier = modifier,
        onBadgeClick = onBadgeClick,
        onReviewClick = onReviewClick,
        onNegativeClick = onNegativeClick,
    )
}

/**
 * Stateless layout: the only inputs are uiState and badges, and user actions leave only as
 * callback invocations.
 */
@Composable
fun ScheduleReviewContent(
    uiState: ReviewUiState,
    badges: ImmutableList<Badge>,
    modifier: Modifier = Modifier,
    onBadgeClick: (Int) -> Unit = {},
    onReviewClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
) {
    // imePadding comes before verticalScroll, so the scrolling area shrinks above the keyboard.
    // navigationBarsPadding comes after it, so that inset pads the scrolled content rather than
    // the viewport.
    Column(
        modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(id = StringResources.title_review),
            )
        )

        Text(
            text = stringResource(id = StringResources.desc_review),
            style = AppTheme.font.B2_R,
            color = AppTheme.color.textSecondary,
            modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp)
        )

        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.title_badge),
                titleType = TitleSize.SMALL,
            ),
            modifier = Modifier.padding(top = 24.dp)
        )

        // Rows are separated by 20dp. Within each row, the spacing is left to ReviewBadgeRow.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Badges are laid out three per row
            badges.chunked(3).forEach { rowBadges ->
                key(rowBadges.makeKeyOfBadgeList()) {
                    // Every row receives the full selection from uiState, not only the part for
                    // its own badges.
                    ReviewBadgeRow(
                        list = rowBadges,
                        selectedBadgeIndex = uiState.selectedBadges,
                        onClick = onBadgeClick,
                    )
                }
            }
        }

        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.title_review_manager),
                titleType = TitleSize.SMALL,
            ),
            modifier = Modifier.padding(top = 29.dp)
        )

        // The text shown is whatever uiState.comment holds, and no change handler is passed here.
        CDSTextArea(
            state = CDSTextAreaState(
                placeholder = stringResource(id = StringResources.hint_msg_to_manager),
                inputText = uiState.comment,
            ), modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp),
        )

        // Keeps a fixed 32dp gap below the text area before the submit button.
        Spacer(modifier = Modifier.height(32.dp))

        Spacer(modifier = Modifier.weight(1f))

        // The submit button stays disabled until at least one badge is selected, so an empty
        // selection can never reach onReviewClick.
        PrinovoButton(
            style = ButtonStyle.PRIMARY,
            size = ButtonSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 20.dp),
            text = stringResource(id = StringResources.btn_review),
            enabled = uiState.selectedBadges.isNotEmpty(),
            onClick = onReviewClick
        )

        Text(
            text = stringResource(id = uiState.negativeButtonLabelRes),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp, bottom = 24.dp)
                .noRippleClickable { onNegativeClick() },
            fontWeight = FontWeight.SemiBold,
            color = AppTheme.color.textSupport,
            style = AppTheme.font.B2_R.copy(textDecoration = TextDecoration.Underline)
        )
    }
}
