/*
 * Renders the store item detail screen: it reads StoreDetailState from StoreDetailViewModel, draws
 * the bottom buttons, and shows up to three dialogs, each driven by one state field. User actions
 * and dialog callbacks go back to the view model as StoreDetailEvent values through
 * submitViewModelAction. One-shot StoreDetailEffect values arrive on viewEvent and are turned into
 * snackbars, sharing, sheet hiding and navigation. The snackbar host state and the option sheet
 * state are each used both by the effect handler and by the composable that draws them.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.res2.StringResources
import app.snackbar.CDSSnackbarHost
import app.snackbar.CDSSnackbarHostState
import app.snackbar.CDSSnackbarState
import app.theme2.AppTheme
import app.store.detail.StoreDetailBottomButtonContent
import app.store.StoreViewModel
import app.storedetail.StoreDetailOptionSelectionDialog
import app.storedetail.StoreOptionViewModel
import checkout.CheckoutType
import coupon2.DiscountDetailViewModel
import coupon2.StoreDetailDiscountInfoDialog
import melrevio.StoreDetailCouponListDialog
import melrevio.StoreDetailCouponViewModel
import kr.co.prinovo.common.base.OnLifecycleResume
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.store.detail.SocialMessage

/**
 * Passed as bottomMargin to CDSSnackbarHost; changing it moves every snackbar this screen shows.
 */
val SNACKBAR_BOTTOM_OFFSET = 104.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreDetailScreen(
    viewModel: StoreDetailViewModel,
    storeViewModel: StoreViewModel,
    storeDetailOptionSelectionViewModel: StoreOptionViewModel,
    discountInfoViewModel: DiscountDetailViewModel,
    couponListViewModel: StoreDetailCouponViewModel,
    navigateToCart: () -> Unit,
    navigateToPay: (Long) -> Unit,
    shareSocialMessage: (SocialMessage) -> Unit,
) {
    // Collection stops while the lifecycle is below STARTED, and every new state value recomposes
    // the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // remember keeps a single host state across recompositions, so effect handling and
    // CDSSnackbarHost work on the same instance.
    val snackbarHostState = remember { CDSSnackbarHostState() }
    // With skipPartiallyExpanded set, the sheet has no half-open stop. The same state goes to the
    // option dialog, so the DismissOptionSelection effect can hide that sheet.
    val optionSelectionSheetState =
        androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current

    // Each effect is handled once in its own branch; exhaustiveness of this when depends on the
    // StoreDetailEffect subtypes.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is StoreDetailEffect.ShowSnackbar -> {
                snackbarHostState.showSnackbar(
                    CDSSnackbarState(highlightTitleText = it.message),
                )
            }

            is StoreDetailEffect.ShowShareDialog -> {
                shareSocialMessage(it.socialMessage)
            }

            is StoreDetailEffect.DismissOptionSelection -> {
                // hide() only animates the sheet away. The dialog stays composed until
                // optionSelectionDialogState is no longer ShowDialog.
                optionSelectionSheetState.hide()
            }

            is StoreDetailEffect.MoveToPayScreen -> navigateToPay(it.groupStorageId)

            is StoreDetailEffect.SuccessAddToCart -> {
                // The storage update happens before the snackbar, so it runs whether or not the
                // user acts on the snackbar.
                storeViewModel.updateStorage(CheckoutType.ADD_ON_DETAIL)

                val snackbarResult =
                    snackbarHostState.showSnackbar(
                        CDSSnackbarState(
                            highlightTitleText = context.getString(StringResources.store_add_to_cart),
                            buttonText = context.getString(StringResources.common_view),
                        ),
                    )
                // Only a true result navigates to the cart; any other result leaves the user on
                // this screen.
                if (snackbarResult) {
                    navigateToCart()
                }
            }
        }
    }
    // Fires on every resume, including each return from the cart or pay screens, so the view model
    // can reload.
    OnLifecycleResume {
        viewModel.submitViewModelAction(StoreDetailEvent.OnScreenResumed)
    }

    CDSSnackbarHost(hostState = snackbarHostState, bottomMargin = SNACKBAR_BOTTOM_OFFSET)

    // The content receives only the two button callbacks; dialog visibility is decided here from
    // state.
    StoreDetailContent(
        state = state,
        onClickShare = { viewModel.submitViewModelAction(StoreDetailEvent.ClickShare) },
        onClickPurchase = { viewModel.submitViewModelAction(StoreDetailEvent.ClickPurchase) },
    )

    (state.optionSelectionDialogState as? DiscountDialogEvent.ShowDialog)?.let { showOptionSelection ->
        StoreDetailOptionSelectionDialog(
            viewModel = storeDetailOptionSelectionViewModel,
            discountGuide = showOptionSelection.discountGuide,
            displayId = showOptionSelection.displayId,
            initData = state.storeOptionSelectionInitData,
            hasCoupon = showOptionSelection.hasCoupon,
            hasChoiceDiscount = showOptionSelection.hasChoiceDiscount,
            onSuccessAddToCart = { viewModel.submitViewModelAction(StoreDetailEvent.SuccessAddToCart) },
            onSuccessDirectPurchase = { viewModel.submitViewModelAction(StoreDetailEvent.SuccessDirectPurchase(it)) },
            onDismiss = { viewModel.submitViewModelAction(StoreDetailEvent.DismissStoreOptionSelectionDialog) },
            onSaveStoreOptionSelectionData = {
                viewModel.submitViewModelAction(StoreDetailEvent.SaveStoreOptionSelectionData(it))
            },
            sheetState = optionSelectionSheetState,
        )
    }

    (state.discountInfoDialogState as? CouponDialogEvent.ShowDialog)?.let { showDiscountDialog ->
        StoreDetailDiscountInfoDialog(
            displayId = showDiscountDialog.displayId,
            couponDisplayEnable = showDiscountDialog.couponDownloadEnabled,
            couponCampaign = showDiscountDialog.couponCampaigns,
            onDismiss = { viewModel.submitViewModelAction(StoreDetailEvent.DismissDiscountInfoDialog) },
            onCouponDownloadClick = { viewModel.submitViewModelAction(StoreDetailEvent.ShowCouponCampaignsListDialog) },
            viewModel = discountInfoViewModel,
        )
    }

    // 커스텀 쿠폰 리스트 다이얼로그
    (state.couponListDialogState as? CouponEvent.ShowDialog)?.let { showCouponDialog ->
        StoreDetailCouponListDialog(
            couponCampaigns = showCouponDialog.couponCampaigns,
            displayId = showCouponDialog.displayId,
            onDismiss = { viewModel.submitViewModelAction(StoreDetailEvent.DismissCouponListDialog) },
            onAllCouponDownloaded = { viewModel.submitViewModelAction(StoreDetailEvent.OnCouponAllDownload) },
            viewModel = couponListViewModel,
        )
    }
}

/**
 * Stateless: it draws only from the given state and reports clicks through the two lambdas.
 */
@Composable
fun StoreDetailContent(
    state: StoreDetailState,
    onClickShare: () -> Unit,
    onClickPurchase: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StoreDetailBottomButtonContent(
            modifier = Modifier.fillMaxWidth(),
            onClickShareButton = onClickShare,
            onClickPurchaseButton = onClickPurchase,
            storeDetailState = state,
        )

        // Its height equals the navigation bar inset, zero when there is none. Filled with
        // BGPrimary, it takes the space below the buttons so they sit above the system bar.
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(AppTheme.color.BGPrimary)
                    .windowInsetsBottomHeight(WindowInsets.navigationBars),
        )
    }
}
