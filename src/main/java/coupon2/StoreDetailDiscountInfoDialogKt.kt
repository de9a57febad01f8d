/*
 * Shows a store's discount details in a modal bottom sheet, with an optional coupon download
 * button. The public composable reads state from DiscountDetailViewModel and sends it an Init
 * action built from its three inputs. It also sends a resume action through OnLifecycleResume.
 * One-shot view events from the view model either close the sheet and then call onDismiss, or call
 * onCouponDownloadClick. The private content composable holds no state of its own: it draws the
 * upper and lower rows and picks the bottom layout from couponDownloadEnabled. The download button
 * goes to the view model, not straight to the caller.
 */
package coupon2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import bottomsheet.PrinoVoBottomSheet
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import kr.co.prinovo.common.base.OnLifecycleResume
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaigns
import app.res2.DrawableRes
import app.res2.StringResources
import app.store.StoreUpperLowerRowsContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StoreDetailDiscountInfoDialog(
    displayId: Long,
    couponDisplayEnable: Boolean,
    couponCampaign: DisplayCouponCampaigns?,
    onCouponDownloadClick: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: DiscountDetailViewModel = viewModel(),
) {
    // collectAsStateWithLifecycle only gathers new values while the lifecycle is at least STARTED,
    // so the sheet shows the last state it saw while in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // skipPartiallyExpanded = true makes the sheet open fully with no half-height stop. This same
    // state is passed to the content, so hide() in the event handler animates the sheet that is
    // really on screen.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    OnLifecycleResume { viewModel.submitViewModelAction(DiscountDetailAction.OnScreenResumed) }
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is CouponAction.DismissAction -> {
                // Close the sheet with its animation before notifying the caller
                sheetState.hide()
                onDismiss()
            }
            is CouponAction.DownloadCouponAction -> onCouponDownloadClick()
        }
    }

    // The effect is keyed on all three inputs, so it runs once on first composition and again,
    // sending a fresh Init, whenever any one of them changes.
    LaunchedEffect(displayId, couponDisplayEnable, couponCampaign) {
        viewModel.submitViewModelAction(
            DiscountDetailAction.Init(
                displayId,
                couponDisplayEnable,
                couponCampaign
            )
        )
    }

    StoreDetailDiscountInfoContent(
        discountInfo = state,
        onCouponDownloadClick = { viewModel.submitViewModelAction(DiscountDetailAction.ClickCouponDownload) },
        onDismiss = onDismiss,
        sheetState = sheetState
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StoreDetailDiscountInfoContent(
    discountInfo: StoreDetailDiscountInfoState,
    onCouponDownloadClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    PrinoVoBottomSheet(
        title = stringResource(StringResources.title_store_detail_discount_info_dialog),
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            StoreUpperLowerRowsContent(
                upperRows = discountInfo.upperRows,
                lowerRows = discountInfo.lowerRows,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            )
            // When the flag is true, an 8dp spacer and the download button end the sheet. When it
            // is false, a 24dp spacer takes their place, so the rows never sit flush against the
            // sheet's bottom edge.
            if (discountInfo.couponDownloadEnabled) {
                Spacer(modifier = Modifier.height(8.dp))
                CDSBottomActionView(
                    state = CDSBottomActionViewState(
                        contentArea = {
                            CDSFillButton(
                                onClick = onCouponDownloadClick,
                                state = ButtonState(
                                    buttonType = ButtonType.FixedLgRect,
                                    normalColor = ButtonVariant.Secondary,
                                    labelText = stringResource(StringResources.txt_coupon_download),
                                    leftIconRes = DrawableRes.ic_download_s16
                                )
                            )
                        }
                    )
                )
            } else {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
