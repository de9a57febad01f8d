/*
 * Hosts the Compose order detail screen inside a data-binding layout and turns the screen's
 * callbacks into side effects: analytics events, opening chat or a web view, a cancel-confirmation
 * dialog, and navigation to the return and exchange screens. Two view models work together. The
 * fragment-scoped one holds the order and takes OrderDetailAction values. The activity-scoped
 * StoreViewModel carries cross-screen signals. Cancelling flags the shared model, and a value on
 * its refreshStoreOrderDetail LiveData makes this screen refresh its order and, when a message
 * comes with it, show a snackbar.
 */
package kr.co.prinovo.user.presentation.view.store.order.detail

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import androidx.databinding.ViewDataBinding
import store.claim.StoreClaimItemUi
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.dialog2.MessageDialog
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeDetailFragment
import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnDetailFragment
import kr.co.prinovo.user.presentation.view.store.claim.selection.StoreExchangeItemSelectionFragment
import kr.co.prinovo.user.presentation.view.store.claim.selection.StoreReturnItemSelectionFragment
import app.resources.LiveDataObserver
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.store.StoreViewModel
import app.theme2.PrinoVoTheme
import app.chat3.showSnackbar
import app.util.findNavControllerSafely

@AndroidEntryPoint
class OrderDetailFragment : Hilt_OrderDetailFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Scoped to this fragment, so the order state lives and dies with this screen's back stack
     * entry.
     */
    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Scoped to the activity, so it is the same instance other store screens use; this fragment
     * writes to it on cancel and listens to its refresh signal.
     */
    private val sharedViewModel: StoreViewModel by activityViewModels()

    companion object {
        private const val EXTRA_STORE_ORDER_ID = "EXTRA_STORE_ORDER_ID"
        private const val EXTRA_NAVI_TYPE = "EXTRA_NAVI_TYPE"

        // Both keys are private, so callers have to build the arguments through this method;
        // orderCode is allowed to be null.
        fun getBundle(orderCode: String?, navigationType: ScreenTransition): Bundle = bundleOf(
            EXTRA_STORE_ORDER_ID to orderCode,
            EXTRA_NAVI_TYPE to navigationType
        )
    }

    override fun setUi() {
        initViews()
        contentBinding.composeView.apply {
            // The composition is disposed when the fragment's view is destroyed, not the fragment
            // itself, so it is rebuilt when the fragment comes back from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    OrderDetailScreen(
                        viewModel = viewModel,
                        onAskClicked = {
                            AnalyticsManager.addEvent("플러스샵_주문상세_상담문의")
                            startActivity(ChatListActivity.newIntent(requireContext()))
                        },
                        onCancelClicked = {
                            MessageDialog(requireContext()).show {
                                title(StringResources.title_cancel_order_dialog)
                                // Only the positive button submits CancelOrder, marks the shared
                                // model as having a canceled order, and then dismisses the dialog.
                                positiveButton(StringResources.common_yes) {
                                    AnalyticsManager.addEvent("플러스샵_주문상세_주문취소")
                                    viewModel.submitViewModelAction(OrderDetailAction.CancelOrder)
                                    sharedViewModel.setCanceledOrder()
                                    dismiss()
                                }
                                negativeButton(StringResources.common_no)
                            }
                        },
                        onExchangeDetailClicked = { id ->
                            AnalyticsManager.addEvent("플러스샵_주문상세_교환상세_진입")
                            navigateToExchangeDetail(id)
                        },
                        onReturnDetailClicked = { id ->
                            AnalyticsManager.addEvent("플러스샵_주문상세_반품상세_진입")
                            navigateToReturnDetail(id)
                        },
                        moveToReturnSelection = ::navigateToReturn,
                        moveToExchangeSelection = ::navigateToExchange,
                        modifier = Modifier.fillMaxSize(),
                        onShippingInfoClicked = {
                            AnalyticsManager.addEvent("플러스샵_주문상세_운송장번호")
                            requireActivity().startActivity(
                                UserCommonWebViewActivity.newIntent(
                                    requireContext(),
                                    it.redirectUrl,
                                    true
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    private fun initViews() {
        applyStatusBarPadding()
    }

    override fun observeViewModel() {
        // When the loading/error dialog observer reports a dismissal, the screen leaves through
        // navigateBack.
        observeLoadingAndDialog(this, viewModel, false, onDismiss = {
            navigateBack()
        })
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // returning to this screen does not stack up duplicate observers.
        sharedViewModel.refreshStoreOrderDetail.observe(viewLifecycleOwner, LiveDataObserver { message ->
            onRefreshRequested(message)
        })
    }

    private fun onRefreshRequested(message: String?) {
        // A null message skips the snackbar, but the order is still refreshed below.
        message?.let {
            withContentBinding {
                showMessage(message, it)
            }
        }
        // The refresh runs after the message is handled, so a snackbar sent from another screen
        // shows while the order reloads.
        viewModel.submitViewModelAction(OrderDetailAction.RefreshOrder)
    }

    private fun showMessage(message: String, binding: ViewDataBinding) {
        // The snackbar is anchored to the root view of the binding passed in.
        showSnackbar(binding.root, message)
    }

    private fun navigateBack() {
        // Going through the back-press dispatcher lets any registered back callbacks run instead
        // of popping the navigation stack directly.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun navigateToReturn(orderCode: String, selectedItemList: List<StoreClaimItemUi>) {
        // findNavControllerSafely can return null, and in that case the navigation is skipped with
        // no error. The same holds for the three methods below.
        findNavControllerSafely()?.navigate(
            ViewIds.storeReturnItemSelectionFragment,
            StoreReturnItemSelectionFragment.getBundle(orderCode, selectedItemList),
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    /**
     * Passes the order code and the selected items on unchanged in the selection fragment's
     * bundle. The selection screens slide in from the right.
     */
    private fun navigateToExchange(orderCode: String, selectedItemList: List<StoreClaimItemUi>) {
        findNavControllerSafely()?.navigate(
            ViewIds.storeExchangeItemListFragment,
            StoreExchangeItemSelectionFragment.getBundle(orderCode, selectedItemList),
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    private fun navigateToExchangeDetail(id: Long) {
        // The detail screens use the pull animation and take only the claim id, unlike the
        // selection screens, which need the order code and items.
        findNavControllerSafely()?.navigate(
            ViewIds.storeExchangeDetailFragment,
            StoreExchangeDetailFragment.getBundle(id),
            NavAnimations.setPullAnim()
        )
    }

    private fun navigateToReturnDetail(id: Long) {
        findNavControllerSafely()?.navigate(
            ViewIds.storeReturnDetailFragment,
            StoreReturnDetailFragment.getBundle(id),
            NavAnimations.setPullAnim()
        )
    }
}
