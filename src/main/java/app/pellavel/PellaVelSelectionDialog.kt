/*
 * Shows a modal bottom sheet for sending one gift item: an image, then either a quantity counter
 * or a warning list, and action buttons at the bottom. The public dialog hands the item to a view
 * model once, draws stateless content from that view model's state and turns each button tap into
 * a view model action. When the view model emits a selection effect, the sheet is hidden, then the
 * caller receives the item and count through the to-me or to-another callback, and then onDismiss
 * runs. The inner composables take only plain values and lambdas and keep no state of their own.
 */
package app.pellavel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.layout.collapsing.BottomActionViewLayout
import app.res2.StringResources
import app.theme2.AppTheme
import bottomsheet.PrinoVoBottomSheet
import app.button.buttongroup.CDSHorizontalButtonGroup
import app.button.buttongroup.HorizontalButtonGroupConfig
import cds.list.BulletListItemSize
import cds.list.CDSBulletListItem
import cds.list.CDSBulletListItemState
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import component.selection.OutLinedCounting
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import gift.choice.PellaVelItem
import gift.choice.PellaVelWarningItem
import kr.co.prinovo.common.base.collectViewEvent

/**
 * Caller-facing entry point. When no view model is passed, viewModel() supplies the one scoped to
 * the current ViewModelStoreOwner, so it outlives recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PellaVelSelectionDialog(
    item: PellaVelItem,
    onDismiss: () -> Unit,
    onToMeClick: (PellaVelItem, Int) -> Unit,
    onToAnotherClick: (PellaVelItem, Int) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PellaVelViewModel = viewModel(),
) {
    // Collection follows the lifecycle and pauses while the owner is below STARTED, so state
    // changes in the background are picked up on return.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // With skipPartiallyExpanded set, the sheet opens straight to full height. This same instance
    // goes to the content, so hide() below animates the sheet that is actually on screen.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on Unit, so this runs once per entry into composition. A different item passed in a
    // later recomposition is not sent again. The item is set before the page-view log action is
    // submitted.
    LaunchedEffect(Unit) {
        viewModel.submitViewModelAction(PellaVelAction.SetPellaVelItem(item))
        viewModel.submitViewModelAction(PellaVelAction.LogViewPage(item))
    }

    // The only handled effect closes the sheet and reports the choice. hide() is awaited before
    // the callbacks, so they run after the close animation. For example, toMeYn true with count 2
    // calls onToMeClick(item, 2), otherwise onToAnotherClick; onDismiss follows in both cases.
    viewModel.viewEvent.collectViewEvent { effect ->
        when (effect) {
            is PellaVelEffect.DismissWithSelection -> {
                sheetState.hide()
                if (effect.toMeYn) {
                    onToMeClick(effect.item, effect.count)
                } else {
                    onToAnotherClick(effect.item, effect.count)
                }
                onDismiss()
            }
        }
    }

    // onDismiss is passed straight through, so a swipe or outside tap closes the sheet without a
    // selection. The buttons and the counter only submit actions; the view model decides the count
    // and whether to emit the effect.
    PellaVelSelectionContent(
        state = uiState,
        onDismiss = onDismiss,
        onToMeClick = { viewModel.submitViewModelAction(PellaVelAction.ClickSendToMe) },
        onToAnotherClick = { viewModel.submitViewModelAction(PellaVelAction.ClickSendToAnother) },
        onMinusClick = { viewModel.submitViewModelAction(PellaVelAction.ClickMinusCount) },
        onPlusClick = { viewModel.submitViewModelAction(PellaVelAction.ClickPlusCount) },
        modifier = modifier,
        sheetState = sheetState,
    )
}

/**
 * Stateless body of the sheet. The default sheet state is used only when no state is supplied.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PellaVelSelectionContent(
    state: PellaVelSelectionState,
    onDismiss: () -> Unit,
    onToMeClick: () -> Unit,
    onToAnotherClick: () -> Unit,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Draws nothing, not even the sheet, while the state holds no item, as on the frames before
    // SetPellaVelItem has been applied.
    val item = state.item ?: return

    PrinoVoBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        BottomActionViewLayout(
            modifier = Modifier.fillMaxWidth(),
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    PellaVelImageContent(
                        url = item.giftImageUrl,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // When self-gifting is allowed, the counter is shown. Otherwise the warning is
                    // shown if present, and if there is neither, only the image and the spacer
                    // remain.
                    if (item.selfGiftAvailableYn) {
                        PellaVelCountingContent(
                            count = state.count,
                            minusEnabled = state.minusEnabled,
                            plusEnabled = state.plusEnabled,
                            onMinusClick = onMinusClick,
                            onPlusClick = onPlusClick,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    } else if (item.warning != null) {
                        PellaVelWarningContent(
                            warning = item.warning,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
            },
            bottomAction = {
                CDSBottomActionView(
                    state = CDSBottomActionViewState(
                        contentArea = {
                            if (item.selfGiftAvailableYn) {
                                // With self-gifting, two buttons: the left sends to me with a
                                // fixed resource label, and the right sends to someone else with
                                // the label supplied by the item.
                                CDSHorizontalButtonGroup(
                                    onClickLeftButton = onToMeClick,
                                    onClickRightButton = onToAnotherClick,
                                    config = HorizontalButtonGroupConfig(
                                        leftButton = ButtonState(
                                            buttonType = ButtonType.FixedLgRect,
                                            normalColor = ButtonVariant.OutlinedSecondary,
                                            labelText = stringResource(StringResources.title_gift_to_me),
                                        ),
                                        rightButton = ButtonState(
                                            buttonType = ButtonType.FixedLgRect,
                                            normalColor = ButtonVariant.Tertiary,
                                            labelText = item.giftButtonText,
                                        ),
                                    ),
                                )
                            } else {
                                // Without self-gifting, a single wrap-width button offers only
                                // sending to someone else.
                                CDSFillButton(
                                    onClick = onToAnotherClick,
                                    state = ButtonState(
                                        buttonType = ButtonType.WrapLgRect,
                                        normalColor = ButtonVariant.Tertiary,
                                        selectedColor = ButtonVariant.Primary,
                                        labelText = item.giftButtonText,
                                    ),
                                )
                            }
                        },
                    ),
                )
            },
        )
    }
}

@Composable
internal fun PellaVelCountingContent(
    count: Int,
    minusEnabled: Boolean,
    plusEnabled: Boolean,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Adds 36dp above and 26dp below the counter and centres it horizontally within the full
    // width.
    Box(
        modifier = modifier.padding(top = 36.dp, bottom = 26.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        OutLinedCounting(
            count = count,
            onMinus = onMinusClick,
            onPlus = onPlusClick,
            minusEnabled = minusEnabled,
            plusEnabled = plusEnabled,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun PellaVelImageContent(
    url: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Fixed 160 by 100 dp and centred. The null content description makes screen readers skip
        // the image.
        GlideImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .size(width = 160.dp, height = 100.dp)
                .align(Alignment.Center),
        )
    }
}

@Composable
internal fun PellaVelWarningContent(
    warning: PellaVelWarningItem,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title sits 28dp below the preceding image and is inset 24dp on each side, matching the
        // bullet column below.
        Text(
            text = warning.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp)
                .padding(horizontal = 24.dp),
            style = AppTheme.font.B1_SB,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 20.dp)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // One bullet per description, in list order, with 6dp between them. An empty list
            // still leaves the column's 16dp top and 20dp bottom padding, 36dp of blank space
            // under the title.
            warning.descriptions.forEach { description ->
                CDSBulletListItem(
                    modifier = Modifier.fillMaxWidth(),
                    state = CDSBulletListItemState(
                        text = AnnotatedString(description),
                        size = BulletListItemSize.LARGE,
                        imageColor = AppTheme.color.textSupport,
                        textColor = AppTheme.color.textSupport,
                    ),
                )
            }
        }
    }
}
