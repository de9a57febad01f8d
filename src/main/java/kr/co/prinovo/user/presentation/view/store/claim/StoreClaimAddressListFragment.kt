/*
 * Shows the claim address list in a Compose screen and passes the chosen address to the
 * activity-scoped StoreViewModel as the pickup or shipping address, depending on
 * claimViewModel.claimType, then pops back. An address can be tapped in the list, returned from
 * the address search, or returned after its detail was edited. The search and the edit both come
 * back through one result launcher. An edit result is matched by id against the list in the
 * current Success state.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.store.claim.ClaimAddressType
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.store.claim.ClaimAddress
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity
import kr.co.prinovo.user.presentation.view.store.pay.address.StorePayDetailAddressActivity
import app.util.findNavControllerSafely
import app.res2.LayoutIds
import checkout.ClaimAddressModifyResult
import app.home.setup.HomeSetupStep
import app.store.StoreViewModel

class StoreClaimAddressListFragment: Hilt_StoreClaimAddressListFragment<LayoutComposeBinding>() {

    /**
     * Fragment-scoped; holds the loaded address list and the claimType that decides which address
     * slot gets written.
     */
    private val claimViewModel by viewModels<ClaimViewModel>()
    /**
     * Activity-scoped, so the address written here is still held after this fragment is popped.
     */
    private val addressViewModel by activityViewModels<StoreViewModel>()

    // 201: an address was picked from the search, 202: a saved address was edited
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when(result.resultCode) {
            StorePayDetailAddressActivity.RESULT_ADD -> {
                // From API 33 the typed overload is used; older versions read an untyped
                // Parcelable and safe-cast it. Either way the result is null when the extra is
                // missing or of another type, and that null is passed on unchanged.
                val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra(
                        "EXTRA_STORE_CLAIM_ADDRESS",
                        ClaimAddress::class.java
                    )
                } else {
                    result.data?.getParcelableExtra<Parcelable>("EXTRA_STORE_CLAIM_ADDRESS")
                        as? ClaimAddress
                }

                // Only PICKUP and SHIPPING write an address and pop; any other claim type drops
                // the result and stays on this screen.
                when(claimViewModel.claimType) {
                    ClaimAddressType.PICKUP -> {
                        addressViewModel.updatePickupAddress(address)
                        findNavControllerSafely()?.popBackStack()
                    }

                    ClaimAddressType.SHIPPING -> {
                        addressViewModel.updateShippingAddress(address)
                        findNavControllerSafely()?.popBackStack()
                    }

                    else -> {}
                }
            }
            StorePayDetailAddressActivity.RESULT_MODIFIED -> {
                val modifyResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra("EXTRA_STORE_CLAIM_ADDRESS_MODIFY", ClaimAddressModifyResult::class.java)
                } else {
                    result.data?.getParcelableExtra<Parcelable>("EXTRA_STORE_CLAIM_ADDRESS_MODIFY") as? ClaimAddressModifyResult
                }

                // Returns silently when the edit result is missing, the list is not in Success
                // state, or no listed entry has the returned id.
                if(modifyResult == null) return@registerForActivityResult
                val currentState = claimViewModel.uiState.value as? ClaimUiState.Success ?: return@registerForActivityResult
                val address = currentState.list.firstOrNull { it.addressId == modifyResult.id } ?: return@registerForActivityResult

                when(claimViewModel.claimType) {
                    ClaimAddressType.PICKUP -> {
                        // Keeps address, roadAddress and zipcode from the listed entry and takes
                        // only the detail from the edit result. For example, with entries 3 and 7
                        // listed and a result for id 7, entry 7's base fields are combined with
                        // the new detail.
                        addressViewModel.updatePickupAddress(ClaimAddress(address.address, address.roadAddress, modifyResult.detail, address.zipcode))
                        findNavControllerSafely()?.popBackStack()
                    }

                    ClaimAddressType.SHIPPING -> {
                        addressViewModel.updateShippingAddress(ClaimAddress(address.address, address.roadAddress, modifyResult.detail, address.zipcode))
                        findNavControllerSafely()?.popBackStack()
                    }

                    else -> {}
                }
            }
        }
    }

    override val layoutResId: Int =LayoutIds.layout_compose

    override fun setUi() {
        applyStatusBarPadding()
        binding.composeView.setContent {
            // Editing opens the detail screen in modify mode for a claim address. Adding opens the
            // address search with COMMERCE_INIT. Both use addressLauncher.
            StoreClaimAddressListScreen(
                viewModel = claimViewModel,
                onAddressModify = {
                    addressLauncher.launch(StorePayDetailAddressActivity.newIntent(requireContext(),
                        id = it.addressId, modifyYn = true, roadAddress = it.addressRoad, oldAddress = it.addressAlias,
                        detailAddress = it.addressDetail, isClaimAddress = true))
                },
                onAddressAdd = {
                    addressLauncher.launch(AddressSearchActivity.newIntent(requireContext(), HomeSetupStep.COMMERCE_INIT, true))
                },
                onAddressSelect = {
                    when(claimViewModel.claimType) {
                        // A tapped address is written directly, without going through another
                        // activity.
                        ClaimAddressType.PICKUP -> {
                            addressViewModel.updatePickupAddress(it.toClaimAddress())
                            findNavControllerSafely()?.popBackStack()
                        }

                        ClaimAddressType.SHIPPING -> {
                            addressViewModel.updateShippingAddress(it.toClaimAddress())
                            findNavControllerSafely()?.popBackStack()
                        }

                        else -> {

                        }
                    }
                }
            )
        }
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        // Adds the loading and dialog observation for claimViewModel on top of the base observers.
        observeLoadingAndDialog(claimViewModel)
    }

    companion object {

        /**
         * Builds the arguments for navigating here; the navigation type defaults to CLOSE_B when
         * only the address type is given.
         */
        fun getBundle(addressType: ClaimAddressType, navigationType: ScreenTransition = ScreenTransition.CLOSE_B) = bundleOf(
            "EXTRA_STORE_CLAIM_ADDRESS_TYPE" to addressType,
            "EXTRA_NAVI_TYPE" to navigationType
        )
    }
}
