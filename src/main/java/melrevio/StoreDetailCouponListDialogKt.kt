/*
 * Shows a store's coupon campaigns in a bottom sheet, with a download button on each coupon and a
 * download-all button at the bottom. StoreDetailCouponListDialog connects a
 * StoreDetailCouponViewModel to the layout. It observes the view model's state, sends Init and
 * OnScreenResumed actions, and handles one-off effects: dismiss, all downloaded and snackbar.
 * StoreDetailCouponListContent lays out the sheet, list, bottom button and an overlaid snackbar
 * host. CouponCampaignItem draws one campaign card whose colours, icon and clickability all follow
 * availableYn; clicks go back to the view model as actions.
 */
package melrevio

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.compose.ixBackground
import app.compose.noRippleClickable
import app.layout.collapsing.BottomActionViewLayout
import app.res2.DrawableRes
import app.res2.StringResources
import app.snackbar.CDSSnackbarHost
import app.snackbar.CDSSnackbarHostState
import app.snackbar.CDSSnackbarState
import app.theme2.AppTheme
import bottomsheet.PrinoVoBottomSheet
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import kr.co.prinovo.common.base.OnLifecycleResume
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaign
import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaigns
import kr.co.prinovo.user.presentation.view.store.detail.SNACKBAR_BOTTOM_OFFSET

/**
 * Stateful entry point. The sheet state and snackbar host are created here and passed down, so the
 * effect handlers below hide and show on the same instances the content renders.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreDetailCouponListDialog(
    couponCampaigns: DisplayCouponCampaigns,
    displayId: Long,
    onDismiss: () -> Unit,
    onAllCouponDownloaded: () -> Unit,
    viewModel: StoreDetailCouponViewModel = viewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the content.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Passing false for skipPartiallyExpanded lets the sheet also rest half open.
    val sheetState: SheetState = rememberModalBottomSheetState(false)
    // Remembered so one host survives recomposition; a fresh host each time would lose any
    // snackbar being shown.
    val snackbarHostState = remember { CDSSnackbarHostState() }

    // OnScreenResumed goes out from the OnLifecycleResume callback, separately from the Init
    // below; what it triggers is decided by the view model's handler.
    OnLifecycleResume { viewModel.submitViewModelAction(StoreDetailCouponAction.OnScreenResumed) }
    // Keyed on couponCampaigns only: Init is sent on first composition and again when a non-equal
    // campaigns value arrives. A change to displayId alone does not resend Init.
    LaunchedEffect(couponCampaigns) {
        viewModel.submitViewModelAction(StoreDetailCouponAction.Init(couponCampaigns, displayId))
    }
    // The handlers call suspending functions (hide, showSnackbar), so this block runs in a
    // coroutine. The when covers the three effect types.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is StoreDetailCouponEffect.Dismiss -> {
                // Hide the sheet before notifying the dismissal.
                sheetState.hide()
                // Reached only after hide() returns, so the caller removes the dialog once the
                // sheet has slid away. If the hide is cancelled, onDismiss is not called.
                onDismiss()
            }

            is StoreDetailCouponEffect.AllCouponsDownloaded -> onAllCouponDownloaded()
            is StoreDetailCouponEffect.ShowSnackbar -> {
                // Only the title text is filled in, taken from the effect's message.
                snackbarHostState.showSnackbar(
                    CDSSnackbarState(
                        titleText = event.message,
                    ),
                )
            }
        }
    }

    // Clicks become view model actions. onDismiss is passed straight through, so a user-driven
    // sheet dismissal bypasses the view model and its Dismiss effect.
    StoreDetailCouponListContent(
        state = state,
        onCouponClicked = {
            viewModel.submitViewModelAction(StoreDetailCouponAction.ClickCouponDownload(it))
        },
        onAllCouponDownloaded = {
            viewModel.submitViewModelAction(StoreDetailCouponAction.ClickAllCouponDownload)
        },
        onDismiss = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Stateless layout driven only by its parameters. The defaults for sheetState and
 * snackbarHostState let it be called without the dialog wrapper.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StoreDetailCouponListContent(
    state: StoreDetailCouponListState,
    onCouponClicked: (DisplayCouponCampaign) -> Unit,
    onAllCouponDownloaded: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(false),
    snackbarHostState: CDSSnackbarHostState = remember { CDSSnackbarHostState() },
) {

    PrinoVoBottomSheet(
        title = stringResource(StringResources.title_display_coupon_list),
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        modifier = modifier,
    ) {
        // BottomCenter stacks the snackbar host over the list and button, pinned to the bottom and
        // raised by SNACKBAR_BOTTOM_OFFSET.
        Box(
            contentAlignment = Alignment.BottomCenter,
        ) {
            // weight(1f) gives the list the height left above the bottom action, so the list
            // scrolls instead of pushing the button out of view.
            BottomActionViewLayout(
                content = {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 24.dp),
                        contentPadding = PaddingValues(bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        // Keying by couponCampaignId keeps each card's identity across state
                        // updates. Ids must be unique within the list, because LazyColumn throws
                        // on a duplicate key.
                        items(
                            items = state.couponCampaigns,
                            key = { it.couponCampaignId },
                        ) { campaign ->
                            CouponCampaignItem(
                                campaign = campaign,
                                onClick = onCouponClicked,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                },
                bottomAction = {
                    CDSBottomActionView(
                        state = CDSBottomActionViewState(
                            contentArea = {
                                CDSFillButton(
                                    onClick = onAllCouponDownloaded,
                                    state = ButtonState(
                                        labelText = if (state.isAllCouponDownloaded) {
                                            // The same isAllCouponDownloaded flag picks the label
                                            // and sets isDisabled. When it is true, the button
                                            // shows the complete text and is disabled; when false,
                                            // it shows the available text.
                                            stringResource(
                                                StringResources.btn_all_coupon_campaign_download_complete,
                                            )
                                        } else {
                                            stringResource(
                                                StringResources.btn_all_coupon_campaign_download_available,
                                            )
                                        },
                                        buttonType = ButtonType.FixedLgRect,
                                        normalColor = ButtonVariant.Tertiary,
                                        isDisabled = state.isAllCouponDownloaded,
                                    ),
                                )
                            },
                        ),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
            // Drawn after the layout, so snackbars appear on top of the list and the button.
            CDSSnackbarHost(
                hostState = snackbarHostState,
                bottomMargin = SNACKBAR_BOTTOM_OFFSET,
            )
        }
    }
}

/**
 * Bordered card with a 10dp rounded outline. availableYn decides the text colours, the icon, its
 * tint and whether the round button accepts clicks.
 */
@Composable
private fun CouponCampaignItem(
    campaign: DisplayCouponCampaign,
    onClick: (DisplayCouponCampaign) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same interaction source is reused across recompositions when it is handed
    // to ixBackground.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = AppTheme.color.surfaceDivider,
                shape = RoundedCornerShape(10.dp),
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 24.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null subTitle draws nothing, leaving the title alone in the text column.
                campaign.subTitle?.let {
                    Text(
                        text = it,
                        color = if (campaign.availableYn) {
                            AppTheme.color.textPrimary
                        } else {
                            AppTheme.color.textDisabled
                        },
                        style = AppTheme.font.Label3_SB,
                    )
                }

                Text(
                    text = campaign.title,
                    color = if (campaign.availableYn) {
                        AppTheme.color.textPrimary
                    } else {
                        AppTheme.color.textDisabled
                    },
                    style = AppTheme.font.HD1_B,
                )
            }

            // 40dp round button. noRippleClickable is enabled only while availableYn is true. For
            // example, with availableYn false, the icon becomes a check with a subtle disabled
            // tint and taps do nothing, so no ClickCouponDownload is sent.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .ixBackground(
                        !campaign.availableYn,
                        AppTheme.ixColor.ixBGBgTertiary,
                        interactionSource,
                        CircleShape,
                    )
                    .noRippleClickable(
                        enabled = campaign.availableYn,
                        onClick = { onClick(campaign) },
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The icon is centred explicitly, overriding the Box's TopStart content alignment.
                Icon(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(
                        id = if (campaign.availableYn) {
                            DrawableRes.ic_download_s16
                        } else {
                            DrawableRes.ic_check_s16
                        },
                    ),
                    contentDescription = null,
                    tint = if (campaign.availableYn) {
                        AppTheme.color.textInverse
                    } else {
                        AppTheme.color.textDisabledSubtle
                    },
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each description becomes its own text line, spaced 2dp apart. An empty list draws no
            // lines, but the column's 16dp bottom padding still remains.
            campaign.descriptions.forEach {
                Text(
                    text = it,
                    color = if (campaign.availableYn) {
                        AppTheme.color.textSupport
                    } else {
                        AppTheme.color.textDisabledSubtle
                    },
                    style = AppTheme.font.Label4_R,
                )
            }
        }
    }
}
