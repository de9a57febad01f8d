/*
 * Shows the store cart as a Compose screen inside a fragment and connects its view models to
 * navigation. The screen gets the fragment-scoped cart view model, the activity-scoped store view
 * model and three navigation callbacks. A fragment result listener, registered in onCreate, turns
 * a purchase click reported by the price summary dialog into a purchase action on the cart view
 * model. Storage-change events from the shared store view model make the cart reload, except when
 * the change was a deletion on the cart.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import android.os.Bundle
import analytics.AnalyticsManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import design.IconSize
import app.res2.R
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.ViewIds
import app.store.StoreViewModel
import app.storecart.StoreCartOptionEditViewModel
import app.theme.LabelStyle
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import checkout.CheckoutType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.co.prinovo.user.network.model.store.cart.StoreCartPriceResponse
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.store.cart.dialog.pricesummary.StoreCartPaySummaryDialog
import kr.co.prinovo.user.presentation.view.store.detail.StoreDetailFragment
import kr.co.prinovo.user.presentation.view.store.pay.StorePayFragment

class StoreCartFragment : Hilt_StoreCartFragment<LayoutComposeBinding>() {
    override val layoutResId = LayoutIds.layout_compose

    private val cartViewModel: StoreCartViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; its
     * onChangedStorage events drive the cart reloads below.
     */
    private val priceViewModel: StoreViewModel by activityViewModels()
    /**
     * Not passed to the screen; here it is only observed for loading and dialog state.
     */
    private val dialogViewModel: StoreCartOptionEditViewModel by viewModels()

    private fun openMainActivity() {
        val context = requireContext()
        startActivity(
            UserMainActivity.newIntent(
                context = context,
                position = MainTab.StoreTab.index,
                history = false
            )
        )
    }

    internal fun navigateToDetailFragment(storeId: Long) {
        // When no NavController is found the safe call skips navigation, so the tap has no effect.
        findNavControllerSafely()
            ?.navigate(
                resId = ViewIds.storeDetailFragment,
                args = StoreDetailFragment.getBundle(storeId),
                navOptions = NavAnimations.setSlideAnimPullInRight()
            )
    }

    internal fun navigateToPayFragment(cartId: List<Long>) {
        findNavControllerSafely()
            ?.navigate(
                resId = ViewIds.storePayFragment,
                args = StorePayFragment.getBundle(*cartId.toLongArray()),
                navOptions = NavAnimations.setPullAnim()
            )
    }

    internal fun navigateToPaySummaryDialog(storeCartPrice: StoreCartPriceResponse, discountGuide: String) {
        // Unlike the two methods above, this one uses findNavController, which throws when no
        // NavController can be found instead of skipping.
        findNavController()
            .navigate(
                resId = ViewIds.storeCartPaySummaryDialog,
                args = StoreCartPaySummaryDialog.getBundle(storeCartPrice, discountGuide),
                navOptions = NavAnimations.setSlideAnimPullInRight()
            )
    }

    // Starts the purchase when the price detail dialog reports a purchase click.
    private fun registerPriceDetailResultListener() {
        // Bundle.getBoolean returns false for a missing key, so a result without the purchase flag
        // sends no action.
        setFragmentResultListener("PRICE_DETAIL_RESULT_KEY") { key, bundle ->
            if (key == "PRICE_DETAIL_RESULT_KEY" && bundle.getBoolean("PURCHASE_CLICK_YN_KEY")) {
                cartViewModel.submitViewModelAction(StorageCartAction.ClickPurchaseFromSelection)
            }
        }
    }

    private fun initBase() {
        applyStatusBarPadding()
    }

    override fun onMenuClicked(menuType: LabelStyle) {
        // Logs the analytics event before the main activity is opened on the store tab.
        AnalyticsManager.addEvent("스토어_네비_홈버튼")
        openMainActivity()
    }

    override fun observeOnFragmentLifecycle() {
        super.observeOnFragmentLifecycle()
        lifecycleScope.launch {
            // The collection runs from CREATED onward, so reloads are requested even while the
            // fragment's view is stopped; collectLatest drops the handling of an older event when
            // a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Reload the cart on storage changes, except for deletions from the cart.
                priceViewModel.onChangedStorage.collectLatest {
                    if (it != CheckoutType.DELETED_ON_CART) {
                        cartViewModel.submitViewModelAction(StorageCartAction.RequestStorage)
                    }
                }
            }
        }
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        // Loading and dialog state from both fragment-scoped view models are shown.
        observeLoadingAndDialog(cartViewModel)
        observeLoadingAndDialog(dialogViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener is in place once per fragment instance, before
        // the dialog can deliver a result.
        registerPriceDetailResultListener()
    }

    override fun setUi() {
        setMenuType(
            LabelStyle(
                leftIconType = IconSize.SIZE_24,
                leftIconRes = DrawableRes.ic_home,
                rightIconTint = R.color.black0_85
            )
        )

        initBase()

        with(contentBinding.composeView) {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // The bound method references let the screen trigger detail, payment and
                    // price-summary navigation without holding the fragment.
                    StoreCartScreen(
                        cartViewModel,
                        priceViewModel,
                        this@StoreCartFragment::navigateToDetailFragment,
                        this@StoreCartFragment::navigateToPayFragment,
                        this@StoreCartFragment::navigateToPaySummaryDialog
                    )
                }
            }
        }
    }
}
