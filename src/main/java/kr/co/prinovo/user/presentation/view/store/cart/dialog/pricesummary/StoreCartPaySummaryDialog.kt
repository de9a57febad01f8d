/*
 * Shows the cart price summary as a sheet-style fragment whose content is a Compose screen backed
 * by StoreCartPaySummaryViewModel. When the view is created, setUi sets the title and hosts the
 * screen in the binding's compose view. It passes the screen two callbacks: one shows a snackbar
 * over the dialog window, and the other posts a fragment result reporting that purchase was
 * tapped. onCreate registers a back callback that pops the navigation back stack. getBundle builds
 * the arguments a caller passes in.
 */
package kr.co.prinovo.user.presentation.view.store.cart.dialog.pricesummary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import app.binding.LayoutComposeBinding
import app.common.ifNotNull
import app.common.SnackbarHelper
import app.di.storecart.InjectableBaseFragment
import app.di.storecart.StoreCartPaySummaryScreen
import app.di.storecart.StoreCartPaySummaryViewModel
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.user.network.model.store.cart.StoreCartPriceResponse

class StoreCartPaySummaryDialog : InjectableBaseFragment<LayoutComposeBinding>() {

    override val behaviorMode: SheetState = SheetState.STRETCH

    override val titleMode: FontSize = FontSize.LARGE

    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    override val layoutId: Int = LayoutIds.layout_compose

    override val imgHeadYn: Boolean = false

    /**
     * Renames the JVM getter so it cannot clash with the explicit getViewModel method below.
     */
    @get:JvmName("paySummaryViewModel")
    private val viewModel by viewModels<StoreCartPaySummaryViewModel>()

    fun getViewModel(): StoreCartPaySummaryViewModel {
        return viewModel
    }

    private fun registerBackCallback() {
        // The false argument registers the callback disabled, so it handles no back presses until
        // enabled; tying it to this fragment removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
        findNavController().popBackStack()
        }
    }

    private fun showSnackbarInWindow(it: String) {
        // Anchors the snackbar to the dialog's own decor view so it appears over the sheet; with
        // no dialog or window, the safe cast yields null.
        ifNotNull(dialog?.window?.decorView as? ViewGroup, it) { viewGroup, text ->
            showSnackbar(viewGroup, text)
        }
    }

    private fun setPurchaseClickResult() {
        // The listener registered for PRICE_DETAIL_RESULT_KEY receives PURCHASE_CLICK_YN_KEY set
        // to true; this fragment is not dismissed here.
        setFragmentResult(PRICE_DETAIL_RESULT_KEY, bundleOf(
                PURCHASE_CLICK_YN_KEY to true
        ))
    }

    private fun showSnackbar(viewGroup: ViewGroup, shipmentText: String) {
        val snackbar = SnackbarHelper.make(viewGroup, shipmentText, Snackbar.LENGTH_SHORT)
        // make may return null, in which case nothing is shown.
        snackbar?.show()
    }


    private fun setUi() {
        setTitle(requireContext().getString(StringResources.title_price))

        viewDataBinding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                PrinoVoTheme {
                    StoreCartPaySummaryScreen(viewModel = getViewModel(),
                            showSnackbarBar = { showSnackbarInWindow(it) },
                            onPurchaseClick = { setPurchaseClickResult() })
                }
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackCallback()
    }

    companion object {
        const val PRICE_DETAIL_RESULT_KEY = "PRICE_DETAIL_RESULT_KEY"
        const val PURCHASE_CLICK_YN_KEY = "PURCHASE_CLICK_YN_KEY"

        fun getBundle(
                storeCartPrice: StoreCartPriceResponse,
                discountGuide: String = ""
        ): Bundle = bundleOf(
                "EXTRA_STORE_CART_PRICE" to storeCartPrice,
                "EXTRA_DISCOUNT_GUIDE" to discountGuide
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUi reads viewDataBinding, so it runs after super.onViewCreated.
        setUi()
    }
}
