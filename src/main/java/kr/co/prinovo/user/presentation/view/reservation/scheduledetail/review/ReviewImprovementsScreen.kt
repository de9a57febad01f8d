/*
 * Builds a review form with selectable improvement chips, notice bullets and a collapsible
 * complaints section, with a completion button fixed over the bottom. ReviewImprovementsScreen
 * collects state from ReviewImageViewModel and passes plain lists and callbacks to
 * ReviewImprovementsContent, which keeps only local UI state. The complaints section holds a text
 * area and an image grid. Tapping the complaints title toggles the section and scrolls to that
 * title's measured position. The button's measured height, less its gradient, comes back as a
 * trailing spacer so the last content can scroll clear of the button.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import resources.R
import app.theme2.AppTheme
import app.rating.ReviewImprovementChips
import app.compose.noRippleClickable
import app.ui.icon.ExpandIcon
import app.ui.sectionfield.SectionTitle
import app.ui.sectionfield.SectionTitleType
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.component.button.TopGradientSingleButton
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import component.text.BulletItem
import component.text.BulletItemData
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.commonmodel.Badge

@Composable
fun ReviewImprovementsScreen(
    viewModel: ReviewImageViewModel,
    onCommentChanged: (String) -> Unit = {},
    onRatingChanged: (Int) -> Unit = { _ -> },
    onDismiss: () -> Unit = {},
    onNoteChanged: (String) -> Unit = {},
    onReset: () -> Unit = {}
) {
    // Both flows are collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below STARTED and each emission recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val improvementList by viewModel.improvementList.collectAsStateWithLifecycle()
    // A null improvementList, or a null list inside it, becomes an empty persistent list, so the
    // content never receives null and draws no chips or bullets for it. Callbacks keep the
    // content's own parameter names: chip clicks reach onRatingChanged, grid add clicks reach
    // onDismiss, grid text changes reach onNoteChanged and the completion button reaches onReset.
    ReviewImprovementsContent(
        uiState = uiState,
        improvementList = improvementList?.badges?.toImmutableList() ?: persistentListOf(),
        noticeList = improvementList?.negativeBadgeInfoMessages?.toImmutableList() ?: persistentListOf(),
        complaintsNoticeList = improvementList?.companyQuestionInfoMessages?.toImmutableList() ?: persistentListOf(),
        onTextEntered = onCommentChanged,
        onIndexSelected = onRatingChanged,
        onAddPhotoClick = onDismiss,
        onComplaintTextChanged = onNoteChanged,
        onSubmitClick = onReset
    )
}

/**
 * All input arrives as parameters and every user action leaves through a callback. Apart from the
 * toggle, the scroll target and the bottom bar height, the output depends only on these arguments.
 */
@Composable
internal fun ReviewImprovementsContent(
    uiState: ReviewImproveUiState,
    improvementList: ImmutableList<Badge>,
    noticeList: ImmutableList<String>,
    complaintsNoticeList: ImmutableList<String>,
    onTextEntered: (String) -> Unit = {},
    onIndexSelected: (Int) -> Unit = {},
    onAddPhotoClick: () -> Unit = {},
    onComplaintTextChanged: (String) -> Unit = {},
    onSubmitClick: () -> Unit = {}
) {
    // Y position of the complaints section title, scrolled to when it is toggled
    var scrollPosition = 0f
    // Held with remember, not rememberSaveable, so it returns to closed whenever this composable
    // leaves and re-enters composition.
    var isNoticeExpanded by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Written from the button's layout callback. It starts at 0.dp, so the trailing spacer is
    // empty until the first measurement.
    val bottomBarHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // Keyed on the toggle, so it runs on first composition and again after every open or close.
    // Each run animates to the last recorded title offset. The launch uses the remembered
    // composition scope, so a running animation is not tied to this effect's restart.
    LaunchedEffect(isNoticeExpanded) {
        coroutineScope.launch {
            // scrollPosition is in pixels and toInt truncates, e.g. 812.6f becomes 812.
            // ScrollState clamps the target to its range, so a title near the end scrolls only as
            // far as the content allows.
            scrollState.animateScrollTo(scrollPosition.toInt())
        }
    }

    // The Box lets the button sit on top of the form, and navigationBarsPadding keeps both above
    // the system navigation bar.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.navigationBarsPadding(),
    ) {
        // The same value is subtracted from the measured button height, so content may scroll
        // beneath the gradient but not beneath the button itself.
        val topGradientHeight = 20.dp
        Column(
            modifier = Modifier.fillMaxSize().imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the scrolling area the height left in the outer column, which
            // imePadding shrinks while the keyboard is open.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(state = scrollState)
            ) {
                CDSLargeTitle(
                    state = CDSLargeTitleViewState(titleText = stringResource(R.string.title_review_improvements)),
                )

                Text(
                    text = stringResource(R.string.desc_review_improvements),
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.B2_R,
                    modifier = Modifier.padding(start = 24.dp, end = 20.dp, top = 12.dp)
                )

                // Selection lives in uiState.selectedChip and clicks only report through
                // onIndexSelected, so a chip shows as selected only after the caller updates that
                // state.
                ReviewImprovementChips(
                    chipsList = improvementList,
                    selectedChipList = uiState.selectedChip,
                    onChipClick = onIndexSelected
                )

                SectionTitle(
                    modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                    type = SectionTitleType.T3,
                    title = stringResource(R.string.title_notice),
                    color = AppTheme.color.textSecondary
                )
                // One bullet per notice string, in list order. An empty list leaves only the
                // notice title followed by the 40.dp gap.
                noticeList.forEach { item ->
                    BulletItem(
                        BulletItemData(text = AnnotatedString(item)),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp, bottom = 8.dp)
                    )
                }
                Spacer(modifier = Modifier.height(40.dp))

                CDSDivider(
                    config = DividerConfig(
                        scrollUnit = ScrollUnit.SECTION,
                        pageMarginType = PageMarginType.FULL
                    )
                )

                // This title is both the scroll anchor and the toggle. Its y within the scrolling
                // column is recorded on every layout pass. Because scrollPosition is a plain local
                // and not state, that write causes no recomposition.
                CDSSectionTitle(
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            scrollPosition = coordinates.positionInParent().y
                        }
                        .noRippleClickable {
                            // Flipping the flag recomposes the section, which animates the content
                            // and swaps the arrow icon. It also restarts the LaunchedEffect keyed
                            // on it.
                            isNoticeExpanded = !isNoticeExpanded
                        },
                    state = CDSSectionTitleState(
                        titleText = stringResource(R.string.title_review_complaints),
                        titleType = TitleSize.MEDIUM,
                    ),
                ) {
                    ExpandIcon(
                        isExpandIcon = isNoticeExpanded,
                        tint = AppTheme.color.textTertiary,
                        upIcon = R.drawable.ic_arrowfillup_s16,
                        downIcon = R.drawable.ic_arrowfilldown_s16
                    )
                }

                // While closed, and once the exit animation ends, this content is not composed, so
                // the text area and grid take no space.
                AnimatedVisibility(visible = isNoticeExpanded) {
                    Column(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                    ) {
                        // The text area shows uiState.comment and its error text, and typing is
                        // reported through onTextEntered. The shown text changes only when the
                        // caller feeds a new comment back. The length limit is passed as 200.
                        CDSTextArea(
                            state = CDSTextAreaState(
                                placeholder = stringResource(R.string.hint_review_file_complaints),
                                inputText = uiState.comment,
                                errorText = uiState.commentErrorMessage,
                                maxLength = 200,
                            ),
                            onTextChanged = onTextEntered,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                        )

                        Spacer(modifier = Modifier.height(18.dp))

                        val selectedUrls = uiState.selectedImageUrls
                        // Only ReviewImproveEffect.ShowImage entries are counted. For example,
                        // three ShowImage entries plus one other entry give urlCount 3, while
                        // chunking still sees four items.
                        val urlCount = selectedUrls.count { it is ReviewImproveEffect.ShowImage }
                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Rows hold at most four entries: six entries give a row of four and a
                            // row of two, and an empty list gives no rows. Each row is keyed by
                            // makeReviewImagesKey on its contents, so its composition follows its
                            // contents, not its position. Every row gets the overall urlCount and
                            // the column count 4, not its own size.
                            selectedUrls.chunked(4).forEach { item ->
                                key(item.makeReviewImagesKey()) {
                                    ReviewGridRow(
                                        urlCount,
                                        4,
                                        item,
                                        false,
                                        onAddPhotoClick,
                                        onComplaintTextChanged
                                    )
                                }
                            }
                        }

                        SectionTitle(
                            modifier = Modifier.padding(top = 20.dp, bottom = 4.dp),
                            type = SectionTitleType.T3,
                            title = stringResource(R.string.title_notice),
                            color = AppTheme.color.textSecondary
                        )

                        complaintsNoticeList.forEach { item ->
                            BulletItem(
                                BulletItemData(text = AnnotatedString(item)),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 24.dp, end = 24.dp, bottom = 8.dp)
                            )
                        }
                    }
                }
                // The fixed gap and the bottomBarHeight spacer below together let the last content
                // scroll above the button overlay.
                Spacer(modifier = Modifier.height(64.dp))
                Spacer(modifier = Modifier.weight(1f))
                Spacer(
                    modifier = Modifier.height(bottomBarHeight.value)
                )
            }
        }
        // Drawn after the form so it stacks on top, aligned to the bottom of the Box. It is
        // enabled only while uiState.enableButton is true. Each layout pass writes its height into
        // bottomBarHeight.
        TopGradientSingleButton(
            text = stringResource(R.string.common_complete),
            size = ButtonSize.LARGE,
            enabled = uiState.enableButton,
            style = ButtonStyle.TERTIARY,
            gradientHeight = topGradientHeight,
            onClick = onSubmitClick,
            modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
                updateBottomBarHeight(
                    density,
                    topGradientHeight,
                    bottomBarHeight,
                    coordinates
                )
            }.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Converts the button's pixel height to dp, removes the gradient part and never goes below zero.
 * For example, 128 px at density 2.0 is 64.dp, minus 20.dp gives 44.dp. 30 px at density 2.0 is
 * 15.dp, and minus 20.dp would be -5.dp, so it is coerced to 0.dp.
 */
private fun updateBottomBarHeight(
    density: Density,
    topGradientHeight: Dp,
    bottomBarHeight: MutableState<Dp>,
    coordinates: LayoutCoordinates
) {
    // mutableStateOf compares with structural equality by default, so writing an unchanged Dp on
    // later layout passes triggers no extra recomposition.
    bottomBarHeight.value = with(density) { coordinates.size.height.toDp() }
        .minus(topGradientHeight)
        .coerceAtLeast(0.dp)
}
