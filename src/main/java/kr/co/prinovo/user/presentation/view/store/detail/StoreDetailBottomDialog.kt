/*
 * Shows a store item's packages in a bottom sheet, lets the user set quantities, and sends the
 * choice to the cart or straight to payment. The activity-scoped StoreDetailViewModel supplies the
 * display, and its main and option packages seed the dialog's own StorePackageViewModel. That view
 * model drives the list, the total price and the cart button's visibility. onViewCreated wires the
 * buttons before it starts observing. Once an add succeeds, the dialog either opens payment or
 * reports back to the activity view model, then closes.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import analytics.AnalyticsManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import observer.FunctionObserver
import res.R
import app.res2.ViewIds
import app.res2.StringResources
import store.BaseBottomDialog
import store.StorePackageAdapter
import store.StorePackageViewModel
import app.store.detail.StoreDetailViewModel
import databinding.DialogStoreDetailBinding
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.user.network.model.store.detail.DisplayType
import model.StorePackageItem
import app.util.toCommaString
import app.common.NavAnimations
import ext.observeLoadingAndDialog
import app.common.onDebouncedClick

class StoreDetailBottomDialog :
    BaseBottomDialog<DialogStoreDetailBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_store_detail
    override val imgHeadYn: Boolean
        get() = true
    override val behaviorMode: SheetState
        get() = SheetState.STRETCH
    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT
    override val titleMode: FontSize
        get() = FontSize.LARGE

    /**
     * Activity-scoped, so the display and the cart-add result are shared with the host screen and
     * outlive this dialog.
     */
    private val storeDetailViewModel: StoreDetailViewModel by activityViewModels()

    val storePackageViewModel: StorePackageViewModel
            by viewModels()

    /**
     * Each quantity change from a row goes back to the view model, which republishes packages, and
     * that in turn refreshes the list and the total.
     */
    private val packageAdapter: StorePackageAdapter by lazy {
        StorePackageAdapter { id, quantity ->
            storePackageViewModel.setPackages(id, quantity)
        }
    }

    /**
     * The storage ids travel to the payment screen as one int array under the
     * EXTRA_STORE_GROUP_STORAGES key.
     */
    private fun navigateToPay(arrayOf: IntArray) {
        findNavController().navigate(
            ViewIds.storePayFragment,
            bundleOf(
                "EXTRA_STORE_GROUP_STORAGES" to arrayOf,
            ),
            NavAnimations.setPullAnim()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindButtons()
        observeViewModel()
    }

    /**
     * The total is the sum of quantity times price over product rows only, e.g. 2×1500 plus 1×3000
     * gives 6000, shown with comma grouping.
     */
    private fun showTotalPrice(packages: List<StorePackageItem.Product>) {
        viewDataBinding.tvTotalPrice.text = packages.sumOf {
            it.quantity * it.price
        }.toCommaString()
    }


    private fun bindButtons() {
        with(viewDataBinding) {
            setTitleText(requireContext().getString(StringResources.title_store_detail_bottom))

            with(rvPackages) {
                adapter = packageAdapter
                // With no item animator, quantity updates redraw rows without the default change
                // animation.
                itemAnimator = null
            }

            layoutBottom.btnCart.onDebouncedClick {
                AnalyticsManager.addEvent("스토어_상세장바구니버튼")

                with(storeDetailViewModel) {
                    // If no display has arrived yet, the tap does nothing.
                    display.value?.let {
                        // false marks a plain cart add, so a success is reported back instead of
                        // opening payment.
                        storePackageViewModel.addToCart(it.id, false)
                    }
                }
            }

            layoutBottom.btnDirectBuy.onDebouncedClick {
                AnalyticsManager.addEvent("스토어_상세바로구매버튼")

                with(storeDetailViewModel) {
                    display.value?.let {
                        storePackageViewModel.addToCart(it.id, true)
                    }
                }
            }
        }
    }

    /**
     * The cart button shows only for NORMAL; any other display type leaves direct buy as the only
     * action.
     */
    private fun updateCartButtonVisibility(displayType: DisplayType) {
        viewDataBinding.layoutBottom.btnCart.apply {
            isVisible = displayType == DisplayType.NORMAL
        }
    }

    private fun observeViewModel() {
        observeLoadingAndDialog(storePackageViewModel)

        with(storePackageViewModel) {
            packages.observe(viewLifecycleOwner) { pkgs ->
                packageAdapter.submitList(pkgs)
                showTotalPrice(pkgs.filterIsInstance<StorePackageItem.Product>())
            }

            // Only a true result acts; false emissions are ignored.
            addSuccess.observe(viewLifecycleOwner, FunctionObserver<Boolean> {
                if (it) {
                    // Direct purchase goes straight to payment; otherwise the cart addition is reported back
                    if (directYN) {
                        // If no storage id is present, payment is skipped but the dialog still
                        // dismisses.
                        storageId.value?.storageId?.let {
                            navigateToPay(
                                intArrayOf(it)
                            )
                        }

                        dismiss()
                    } else {
                        storeDetailViewModel.setCartAddSuccess(it)
                        dismiss()
                    }
                }
            })

        }

        with(storeDetailViewModel) {
            // Every new display re-seeds the package view model with its main and option packages.
            display.observe(viewLifecycleOwner) {
                storePackageViewModel.initPackages(
                    it.mainPackage,
                    it.optionPackageList
                )
            }
        }

        storePackageViewModel.displayType.observe(viewLifecycleOwner) {
            updateCartButtonVisibility(it)
        }
    }

    companion object {
        /**
         * The display type goes into the fragment arguments under EXTRA_STORE_DISPLAY_TYPE.
         */
        fun newInstance(
            displayType: DisplayType
        ) = StoreDetailBottomDialog()
            .apply {
                arguments = bundleOf(
                    "EXTRA_STORE_DISPLAY_TYPE" to displayType
                )
            }
    }

}
