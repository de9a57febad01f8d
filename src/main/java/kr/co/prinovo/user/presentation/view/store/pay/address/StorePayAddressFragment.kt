/*
 * Shows the delivery addresses of a store payment screen and keeps them in step with an
 * activity-scoped StoreAddressViewModel. Address lists arrive through the storeAddress LiveData
 * and go into the adapter, and the entry marked selected fills the summary row; an empty list
 * switches the screen to the empty state instead. Adapter clicks either select an address in the
 * view model, open the detail screen for editing, or fold the list. The add button and the
 * empty-state button open the address search screen. Results from both screens come back through
 * one launcher, and the returned list goes to the view model, which then emits a new list to this
 * fragment.
 */
package kr.co.prinovo.user.presentation.view.store.pay.address

import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import store.pay.StoreAddressAction
import store.pay.StoreAddressAdapter
import store.address.StoreAddressViewModel
import app.common.ViewTextHelper
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CommercePaymentAddressBinding
import app.resources.LiveDataObserver
import kr.co.prinovo.user.network.model.store.StoreAddress
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity
import net.cachapa.expandablelayout.ExpandableLayout
import resource.R
import app.home.setup.HomeSetupStep
import app.util.gone
import app.util.maybePopulateText
import app.util.setSimpleTextColor
import app.util.visible

@AndroidEntryPoint
class StorePayAddressFragment :
    Hilt_StorePayAddressFragment<CommercePaymentAddressBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this address state and
     * selection.
     */
    private val viewModel by activityViewModels<StoreAddressViewModel>()

    /**
     * Created eagerly, set to null in onDestroyView and rebuilt in setupRecyclerView, so a
     * recreated view gets a fresh adapter.
     */
    private var addressAdapter: StoreAddressAdapter? = StoreAddressAdapter { event ->
        handleAddressEvent(event)
    }

    /**
     * One launcher serves both the search screen and the detail edit screen; it is registered as a
     * property so that registration happens before the fragment starts, as the result API
     * requires.
     */
    private val addressSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        handleAddressSearchResult(result)
    }

    private fun handleAddressEvent(event: StoreAddressAction) {
        when (event) {
            is StoreAddressAction.OnClickAddress -> {
                // Only the id is sent; the list and summary are redrawn when storeAddress emits
                // again.
                viewModel.selectStoreAddress(event.item.addressId)
            }

            is StoreAddressAction.OnClickModification -> {

                (event.item as? StoreAddress)?.let {
                    // Opens the detail screen in modify mode. deleteYn is true only when the
                    // tapped address is not the selected one. Items that are not StoreAddress are
                    // skipped by the safe cast.
                    addressSearchLauncher.launch(
                        StorePayDetailAddressActivity.newIntent(
                            context = requireContext(),
                            id = it.addressId,
                            modifyYn = true,
                            roadAddress = (event.item as StoreAddress).addressRoad,
                            oldAddress = it.addressAlias,
                            detailAddress = (event.item as StoreAddress).addressDetail,
                            deleteYn = it.selectedYn.not(),
                        ),
                    )
                }
            }

            is StoreAddressAction.OnClickSelectedAddress -> {
                // Tapping the already selected row only folds the list and leaves the selection
                // unchanged.
                binding.rootExpandable.collapse()
            }
        }
    }

    private fun handleAddressSearchResult(result: ActivityResult) {
        // 201: address added, 202: address modified
        if (result.resultCode !in setOf(
                201,
                202,
            )
        ) {
            // Any other result code, such as a cancel, leaves the view model untouched.
            return
        }

        val addressList = result.data?.let {
            // API 33 added the typed overload; older versions need the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayListExtra(
                    "EXTRA_STORE_ADDRESS_LIST",
                    StoreAddress::class.java,
                )
            } else {
                it.getParcelableArrayListExtra(
                    "EXTRA_STORE_ADDRESS_LIST",
                )
            }
        }
        // A result without data or without the extra yields null, and then nothing changes.
        addressList?.let {
            // isAdded is true only when the code equals RESULT_ADD; the other accepted code is
            // treated as a modification.
            viewModel.changeStoreAddressList(
                storeAddressList = it,
                isAdded = result.resultCode == StorePayDetailAddressActivity.RESULT_ADD,
            )
        }
    }

    private fun handleStoreAddressList(list: List<StoreAddress>) {
        if (list.isNotEmpty()) {
            binding.selectedAddress.root.visible()
            binding.rootExpandable.visible()
            addressAdapter?.submitList(list)
            // If no entry has selectedYn set, the summary text and the empty-state view are left
            // as they were.
            list.firstOrNull { it.selectedYn }?.let {
                showSelectedAddress(it)
            }
        } else {
            hideAddressViews()
        }
    }

    private fun collapseIfExpanded() {

        // Collapse is requested only when the layout reports itself expanded.
        if (binding.rootExpandable.isExpanded) {
            binding.rootExpandable.collapse()
        }
    }

    private fun showEmptyAddressState() {
        with(binding.emptyAddress) {
            root.visible()
            btnInput.onDebouncedClick {
                launchAddressSearch()
            }
        }
        binding.selectedAddress.root.gone()
    }

    private fun launchAddressSearch() {
        addressSearchLauncher.launch(
            AddressSearchActivity.newIntent(
                requireContext(),
                HomeSetupStep.COMMERCE_INIT,
            ),
        )
    }

    private fun setupAddButton() {
        binding.btnAddAddress.onDebouncedClick { onAddButtonClick() }
    }

    private fun onAddButtonClick() {
        launchAddressSearch()
    }

    private fun setupRecyclerView() {
        binding.rvAddress.run {
            setupSelectedAddressToggle()
            visible()

            // Returning false leaves the touch unconsumed, so the list still scrolls while the
            // keyboard is hidden.
            setOnTouchListener { _, _ ->
                ViewTextHelper.hideKeyboard(requireActivity())
                return@setOnTouchListener false
            }
            layoutManager = LinearLayoutManager(requireContext())

            // Falls back to a new adapter when onDestroyView has cleared the field, and stores it
            // back so later submitList calls reach the attached adapter.
            adapter = addressAdapter ?: StoreAddressAdapter { event ->
                handleAddressEvent(event)
            }.also { addressAdapter = it }
        }
    }

    private fun hideAddressViews() {
        showEmptyAddressState()
        binding.divider.gone()
        binding.rootExpandable.gone()
    }

    private fun setupSelectedAddressToggle() {
        // Marks that this animation's one-time icon change is done, in either direction; it is
        // reset when the layout settles at COLLAPSED or EXPANDED.
        var isExpanding = false
        binding.rootExpandable.apply {
            setOnExpansionUpdateListener { expansionFraction, state ->

                /** atStart -> toExpanding -> expanded **/
                if (isExpanding.not() && state == ExpandableLayout.State.EXPANDING && expansionFraction > 0.1) {

                    // Example: while expanding, the first update past 0.1 (say 0.15) shows the
                    // divider and the up arrow, and later updates skip this block until EXPANDED
                    // resets the flag.
                    binding.divider.visible()
                    binding.selectedAddress.btnArrow.setImageResource(R.drawable.ic_arrow_up_b20)
                    isExpanding = true
                }
                /** collapsed -> toCollapsing -> atStart **/
                if (isExpanding.not() && state == ExpandableLayout.State.COLLAPSING && expansionFraction < 0.5) {

                    // While collapsing, the first update below 0.5 (say 0.4) restores the down
                    // arrow; the divider stays until COLLAPSED hides it.
                    binding.selectedAddress.btnArrow.setImageResource(R.drawable.ic_arrow_drop_s16_b_20)
                    isExpanding = true
                }

                when (state) {
                    ExpandableLayout.State.COLLAPSED -> {
                        binding.divider.gone()
                        isExpanding = false
                    }

                    ExpandableLayout.State.EXPANDED -> {
                        isExpanding = false
                    }

                    else -> {}
                }
            }
        }

        binding.selectedAddress.root.onDebouncedClick {
            toggleSelectedAddress()
        }
    }

    private fun toggleSelectedAddress() {
        // The direction comes from the current expanded flag; the keyboard is hidden either way.
        if (binding.rootExpandable.isExpanded.not()) {
            binding.rootExpandable.expand()
        } else {
            binding.rootExpandable.collapse()
        }
        ViewTextHelper.hideKeyboard(requireActivity())
    }

    private fun showSelectedAddress(address: StoreAddress) {
        binding.emptyAddress.root.gone()
        with(binding.selectedAddress) {
            // Summary line is the road address and the detail joined by one space.
            addressDetail.maybePopulateText("${address.roadAddress} ${address.detail}")
            addressDetail.setSimpleTextColor(R.color.b_0_85)
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_commerce_payment_address
    }

    override fun observeViewModel() {
        viewModel.storeAddress.observe(viewLifecycleOwner) {
            handleStoreAddressList(it)
        }

        // Each emission folds the list only if it is open.
        viewModel.isCollapsingAddressUi.observe(viewLifecycleOwner, LiveDataObserver {
            collapseIfExpanded()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the adapter along with the view; setupRecyclerView builds a new one when the view
        // is created again.
        addressAdapter = null
    }

    /**
     * setupRecyclerView also installs the toggle listener, so the toggle setup runs twice on each
     * view setup.
     */
    override fun setUi() {
        setupAddButton()
        setupSelectedAddressToggle()
        setupRecyclerView()
    }

}
