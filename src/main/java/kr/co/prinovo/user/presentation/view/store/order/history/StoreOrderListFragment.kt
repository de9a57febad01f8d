/*
 * Hosts a Compose order-history screen and turns its clicks into navigation, a purchase-confirm
 * dialog and analytics events. A fragment-scoped OrderViewModel holds the list and runs list
 * actions, while the activity-scoped StoreViewModel carries events from other screens that trigger
 * a reload or a review-status update here. Cancel, review and add-to-cart observers use the
 * fragment as owner, while refresh and loading observers use the view lifecycle. setUi applies
 * status-bar padding before it sets the Compose content.
 */
package kr.co.prinovo.user.presentation.view.store.order.history

import analytics.AnalyticsManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.SnackbarHelper
import app.common.observeLoadingAndDialog
import app.dialog2.MessageDialog
import app.resources.LiveDataObserver
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.store.StoreViewModel
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import com.google.android.material.snackbar.Snackbar
import composables2.OrderViewModel
import composables2.StoreOrderListScreen
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeDetailFragment
import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnDetailFragment
import kr.co.prinovo.user.presentation.view.store.detail.StoreDetailFragment
import kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailFragment
import kr.co.prinovo.user.presentation.view.store.review.add.ReviewAddTarget
import kr.co.prinovo.user.presentation.view.store.review.add.StoreReviewAddFragment

@AndroidEntryPoint
class StoreOrderListFragment : Hilt_StoreOrderListFragment<LayoutComposeBinding>() {

  override val layoutResId: Int = LayoutIds.layout_compose

  /**
   * Scoped to this fragment, so the list state is kept while the fragment exists and is created
   * fresh for a new instance.
   */
  private val orderListViewModel: OrderViewModel by viewModels()
  
  // Shared with the activity so that order changes made on other screens reach this list
  private val sharedViewModel: StoreViewModel by activityViewModels()

  /**
   * Observers here use the fragment as owner, so they are registered once per fragment and are not
   * removed when only the view is destroyed.
   */
  override fun observeOnFragmentLifecycle() {
    super.observeOnFragmentLifecycle()
    sharedViewModel.onCanceledOrder.observe(this, LiveDataObserver(::handleCanceledOrder))
    sharedViewModel.updateReviewAtOrderList.observe(this, LiveDataObserver(::handleReviewComplete))
    orderListViewModel.onSuccessAddToCart.observe(this, LiveDataObserver(::handleAddToCart))
  }

  /**
   * These observers use viewLifecycleOwner, so they are removed with the view and registered again
   * when the view is recreated, without piling up duplicates.
   */
  override fun observeOnViewLifecycle() {
    super.observeOnViewLifecycle()
    observeLoadingAndDialog(orderListViewModel)
    sharedViewModel.refreshStoreOrderList.observe(viewLifecycleOwner, LiveDataObserver(::handleRefreshOrderList))
  }

  override fun setUi() {
    initView()

    contentBinding.composeView.apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
      // outlive the view while the fragment sits on the back stack.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        PrinoVoTheme {
          StoreOrderListScreen(
            viewModel = orderListViewModel,
            onClickBuyConfirm = ::showPurchaseConfirm,
            onClickOrderDetail = ::navigateToOrderDetail,
            onClickToStoreDetail = ::navigateToStoreDetail,
            onClickReviewWrite = ::navigateToReviewAdd,
            onClickExchangeDetail = ::navigateToExchangeDetail,
            onClickReturnDetail = ::navigateToReturnDetail,
            modifier = Modifier.fillMaxSize()
          )
        }
      }
    }
  }

  /**
   * The event carries no data, so any cancellation elsewhere reloads the whole list rather than
   * updating a single entry.
   */
  private fun handleCanceledOrder(orderId: Unit) {
    orderListViewModel.refreshOrderList()
  }

  /**
   * Updates only the entry that matches reviewId in place instead of reloading the list.
   */
  private fun handleReviewComplete(reviewId: String) {
    orderListViewModel.updateToReviewComplete(reviewId)
  }

  /**
   * A false result is ignored here: no event is logged and no snackbar is shown.
   */
  private fun handleAddToCart(isSuccess: Boolean) {
    if (isSuccess) {
      AnalyticsManager.addEvent("플러스샵_주문내역_장바구니담기")
      // This handler follows the fragment lifecycle, so the snackbar that needs contentBinding is
      // built only while the view exists.
      view?.let { showAddToCartSnackbar() }
    }
  }

  /**
   * SnackbarHelper.make can return null, and in that case nothing is shown.
   */
  private fun showAddToCartSnackbar() {
    SnackbarHelper.make(
      parent = contentBinding.composeView,
      text = getString(StringResources.store_add_to_cart),
      duration = Snackbar.LENGTH_SHORT,
      buttonText = "보기",
      buttonAction = { openCartFromSnackbar() },
    )?.show()
  }

  private fun openCartFromSnackbar() {
    navigateToCart()
  }

  private fun navigateToCart() {
    // If findNavControllerSafely returns null, the navigation is skipped without an error; the
    // other navigate helpers work the same way.
    findNavControllerSafely()?.navigate(
      ViewIds.storeCartFragment,
      null,
      NavAnimations.setSlideAnimPullInRight()
    )
  }

  private fun handleRefreshOrderList(unit: Unit) {
    orderListViewModel.refreshOrderList()
  }

  private fun initView() {
    applyStatusBarPadding()
  }

  /**
   * The order id is wrapped as an OrderCompositionId target, so the review screen knows which kind
   * of id it receives.
   */
  private fun navigateToReviewAdd(orderId: Long) {
    AnalyticsManager.addEvent("플러스샵_주문내역_리뷰작성")
    findNavControllerSafely()?.navigate(
      ViewIds.storeReviewAddFragment,
      StoreReviewAddFragment.getBundle(ReviewAddTarget.OrderCompositionId(orderId)),
      NavAnimations.setPullAnim()
    )
  }

  private fun navigateToExchangeDetail(id: Long) {
    AnalyticsManager.addEvent("플러스샵_주문내역_교환상세_진입")
    findNavControllerSafely()?.navigate(
      ViewIds.storeExchangeDetailFragment,
      StoreExchangeDetailFragment.getBundle(id),
      NavAnimations.setPullAnim()
    )
  }

  private fun navigateToReturnDetail(id: Long) {
    AnalyticsManager.addEvent("플러스샵_주문내역_반품상세_진입")
    findNavControllerSafely()?.navigate(
      ViewIds.storeReturnDetailFragment,
      StoreReturnDetailFragment.getBundle(id),
      NavAnimations.setPullAnim()
    )
  }

  private fun showPurchaseConfirm(orderId: Long) {
    // Nothing is confirmed until the positive button is pressed; the negative button only closes
    // the dialog.
    MessageDialog(requireContext()).show {
      description(message = context.getString(StringResources.txt_confirm_purchase_description))
      negativeButton { dismiss() }
      // The analytics event is logged and the dialog closes right after confirmPurchase is called,
      // without waiting for its result.
      positiveButton {
        AnalyticsManager.addEvent("플러스샵_주문내역_구매확정")
        orderListViewModel.confirmPurchase(orderId)
        dismiss()
      }
    }
  }

  /**
   * Unlike the other callbacks, which take a Long id, this one takes the order id as a String and
   * passes ScreenTransition.BACK_B along to the detail screen.
   */
  private fun navigateToOrderDetail(orderId: String) {
    AnalyticsManager.addEvent("플러스샵_주문내역_상세_진입")
    findNavControllerSafely()?.navigate(
      ViewIds.orderDetailFragment,
      OrderDetailFragment.getBundle(orderId, ScreenTransition.BACK_B),
      NavAnimations.setSlideAnimPullInRight()
    )
  }

  /**
   * The screen passes the product id as a Long, which StoreDetailFragment.getBundle packs for the
   * detail screen.
   */
  private fun navigateToStoreDetail(id: Long) {
    AnalyticsManager.addEvent("플러스샵_주문내역_상품상세_진입")
    findNavControllerSafely()?.navigate(
      ViewIds.storeDetailFragment,
      StoreDetailFragment.getBundle(id),
      NavAnimations.setSlideAnimPullInRight()
    )
  }
}
