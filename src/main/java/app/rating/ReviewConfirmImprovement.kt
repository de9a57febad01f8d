/*
 * Renders a read-only confirmation of a review's improvement feedback and connects it to a view
 * model. ReviewConfirmImprovementScreen collects the view model's uiState and improvementList
 * flows with lifecycle awareness and passes both to ReviewConfirmImprovementContent, which holds
 * no state of its own. The content shows a dated title, the improvement chips with the chosen ids
 * marked, and, when a comment exists, the comment, its photos in a four-column grid and a closing
 * notice. Image taps are passed upward through onImageClick, which does nothing by default.
 */
package app.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme2.AppTheme
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.collections.immutable.ImmutableList
import app.res2.StringResources
import kr.co.prinovo.common.api.commonmodel.Badge
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewGridRow
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewImproveViewModel
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.makeReviewImagesKey

/**
 * Everything shown comes from uiState and improvementList, so this can be previewed or tested
 * without the view model.
 */
@Composable
fun ReviewConfirmImprovementContent(
    uiState: ReviewConfirmImprovementStateUi,
    improvementList: ImmutableList<Badge>,
    onImageClick: (String) -> Unit = {},
) {
    // The whole page scrolls as one column, and navigationBarsPadding keeps the last items above
    // the system navigation bar.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title string takes uiState.startAt as its format argument, so startAt is shown
        // exactly as received, with no formatting here.
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(
                    StringResources.title_review_complaints_date,
                    uiState.startAt,
                )
            )
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = 12.dp,
                    end = 24.dp,
                ),
            text = stringResource(StringResources.subtitle_review_confirm_improvements),
            style = AppTheme.font.B2_R,
            color = AppTheme.color.textSecondary,
        )

        // selectedIds becomes a set on each recomposition so the chips can check membership, and
        // duplicate ids collapse into one entry.
        ReviewImprovementChips(
            chipsList = improvementList,
            selectedChipList = uiState.selectedIds.toSet(),
        )

        // The comment heading, text, photo grid and closing notice all sit inside this check, so a
        // blank or whitespace-only comment hides the photos too, even when imageList is not empty.
        if (!uiState.comment.isBlank()) {
            CDSSectionTitle(
                modifier = Modifier.padding(top = 16.dp),
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.title_review_complaints_comments),
                    titleType = TitleSize.SMALL
                ),
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 4.dp,
                        end = 24.dp,
                    ),
                text = uiState.comment,
                style = AppTheme.font.B1_R,
                color = AppTheme.color.textPrimary,
            )

            Spacer(modifier = Modifier.height(36.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Images are split into rows of four. For example, 6 images give one row of 4 and
                // one row of 2, and an empty list draws no rows. Each row is keyed by
                // makeReviewImagesKey, so Compose matches rows by their images rather than by
                // their position.
                uiState.imageList.chunked(4).forEach { imageRow ->
                    key(imageRow.makeReviewImagesKey()) {
                        // photoCount is the total image count across all rows, not the size of
                        // this row.
                        ReviewGridRow(
                            photoCount = uiState.imageList.size,
                            columns = 4,
                            rowItems = imageRow,
                            showRemove = false,
                            onImageClick = onImageClick,
                        )
                    }
                }
            }

            // The large top padding separates the notice from the photo grid above it.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 50.dp,
                        end = 24.dp,
                        bottom = 24.dp,
                    ),
                text = stringResource(StringResources.desc_confirm_complaints),
                style = AppTheme.font.B3_R,
                color = AppTheme.color.textSupport,
            )
        }

        // This spacer sits outside the comment check, so the page always ends with the same 20 dp
        // gap whether or not the comment block is shown.
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
fun ReviewConfirmImprovementScreen(
    viewModel: ReviewImproveViewModel,
    onImageClick: (String) -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and the delegated values trigger
    // recomposition whenever either flow emits.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val improvementList by viewModel.improvementList.collectAsStateWithLifecycle()

    ReviewConfirmImprovementContent(
        uiState = uiState,
        improvementList = improvementList,
        onImageClick = onImageClick,
    )
}
