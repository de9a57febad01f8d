/*
 * Shows a dialog with a store cart's price summary and leads on to payment. onViewCreated builds
 * Compose content from a StoreCartPrice in the arguments. Its pay callback reads the selected
 * storage ids from the arguments and navigates to storePayFragment. A back callback registered in
 * onCreate pops the navigation back stack.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.user.network.model.store.cart.StoreCartPrice
import res.R
import app.theme2.PrinoVoTheme
import ui.DialogBase
import app.di.storecart.StoreCartPaySummaryContent
import app.common.NavAnimations
import util.CustomSnackbar
import app.common.ifNotNull

/**
 * 스토어 장바구니 주문 결제정보창 Dialog
 */
class StoreCartPaySummaryDialog : DialogBase<LayoutComposeBinding>() {

    override val layoutId: Int
        get() = R.layout.layout_compose

    override val imgHeadYn: Boolean
        get() = false

    override val behaviorMode: SheetState
        get() = SheetState.STRETCH

    override val titleMode: FontSize
        get() = FontSize.LARGE

    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT

    /**
     * The ids are forwarded under EXTRA_STORE_GROUP_STORAGES, a different key from the one they
     * were read from. findNavController throws IllegalStateException if no NavController can be
     * found for this dialog.
     */
    private fun navigateToStorePay(storageIds: IntArray) {
        val bundle = bundleOf(
            "EXTRA_STORE_GROUP_STORAGES" to storageIds
        )
        findNavController().navigate(
            R.id.storePayFragment,
            bundle,
            NavAnimations.setPullAnim()
        )
    }

    private fun registerBackCallback() {
        // Because the callback is bound to this dialog's lifecycle, it is active only while the
        // dialog is started and is removed on destroy. While active, it replaces default back
        // handling with a pop of the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    private fun setUi() {

        title(getString(R.string.title_price))

        viewDataBinding.composeView.apply {
            // Disposes the composition when the view detaches from the window, so the composition
            // does not outlive the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                PrinoVoTheme {
                    val cartPrice = arguments?.let { args ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            args.getParcelable("EXTRA_STORE_CART_PRICE", StoreCartPrice::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            args.getParcelable<Parcelable>("EXTRA_STORE_CART_PRICE") as? StoreCartPrice
                        }
                    }

                    // The shipment tap shows a snackbar only when both the decor view and the
                    // shipment text are non-null. The pay tap does nothing when the storage id
                    // list is absent.
                    StoreCartPaySummaryContent(
                        modifier = Modifier.fillMaxWidth(),
                        cartPrice = cartPrice,
                        onShipmentClick = {
                            (dialog?.window?.decorView as? ViewGroup).ifNotNull(
                                cartPrice?.shipmentText
                            ) { v1, shipmentText ->
                                CustomSnackbar.make(v1, shipmentText, -1).show()
                            }
                        },
                        onStorePayClick = {
                            arguments?.getIntegerArrayList(
                                "EXTRA_STORE_SELECTED_STORAGE_IDS"
                            )?.toIntArray()?.let { ids ->
                                navigateToStorePay(ids)
                            }
                        }
                    )
                }
            }
        }
    }

    // Method
    // ---------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUi runs on every view creation, so a recreated view gets fresh Compose content and
        // the arguments are read again.
        setUi()
    }
}
