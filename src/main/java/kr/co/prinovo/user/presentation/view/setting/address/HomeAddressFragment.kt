/*
 * Lists the home addresses held by the activity-scoped AddressViewModel and lets the user add an
 * address or open one. observeViewModel subscribes to addressList and requests a load, and
 * updateList switches between the empty view and the list. The search and detail screens are
 * started through result launchers. When either reports a change, the fragment asks the view model
 * to reload, and after a detail edit or delete it also shows a snackbar naming the address alias.
 */
package kr.co.prinovo.user.presentation.view.setting.address

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.fragment.app.activityViewModels
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.databinding.HomeAddressBinding
import app.di.address.HomeAddressAdapter
import app.di.address.AddressViewModel
import app.chat3.showSnackbar
import app.home.setup.HomeSetupStep
import app.res2.LayoutIds
import app.util.getNavigationBarHeight
import app.util.gone
import app.util.setMargin
import app.util.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import kr.co.prinovo.common.widget.RoundIconButton
import kr.co.prinovo.user.network.model.AddressResponse
import kr.co.prinovo.user.network.model.address.HouseAddress
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity

@AndroidEntryPoint
class HomeAddressFragment : Hilt_HomeAddressFragment<HomeAddressBinding>() {
    override val layoutId: Int
        get() = LayoutIds.fragment_home_address

    /**
     * Scoped to the hosting activity, so this instance is shared with the activity and with any
     * sibling fragment that uses activityViewModels.
     */
    private val viewModel: AddressViewModel by activityViewModels()
    /**
     * A row click passes the address id to goToAddressDetail.
     */
    private val addressAdapter: HomeAddressAdapter = HomeAddressAdapter(clickListener = { this.goToAddressDetail(it) })

    private fun launchAddressSearch() {
        searchLauncher.launch(AddressSearchActivity.newIntent(requireContext(),HomeSetupStep.SETTING_HOME_ADDRESS))
    }

    fun goToAddressDetail(id: Int) {
        // Opens the detail screen for the given id; detailLauncher handles the result.
        detailLauncher.launch(AddressDetailActivity.newIntent(requireContext(), id, null, true))
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result->
        // -10 is returned when the address was deleted, RESULT_OK when it was edited
        if (result.resultCode == AddressDetailActivity.RESULT_DELETED || result.resultCode == Activity.RESULT_OK) {
            // On API 33 and above the typed getParcelableExtra overload is used. Older versions
            // read the extra untyped and cast it, which yields null if it is not a HouseAddress.
            val address = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("EXTRA_ADDRESS_INFO", HouseAddress::class.java)
                } else {
                    data.getParcelableExtra<Parcelable>("EXTRA_ADDRESS_INFO") as? HouseAddress
                }
            }?.takeIf { Objects.nonNull(it) }
            // If the result carries no HouseAddress, there is no reload and no snackbar, even for
            // a delete or edit result code.
            address?.run {
                viewModel.getHouseAddressList()
                showResultSnackbar(alias,result.resultCode)
            }
        }
    }

    /**
     * Any other result code, such as a cancelled search, leaves the list unchanged.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getHouseAddressList()
        }
    }


    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)
        // A value that is not a List becomes null through the safe cast, which shows the empty
        // state.
        viewModel.addressList.observe(viewLifecycleOwner) { list ->
            updateList(list as? List<AddressResponse>)
        }
        // Requested after subscribing, so the loaded list reaches the observer above.
        viewModel.getHouseAddressList()
    }

    private fun updateList(list: List<AddressResponse>?) {
        // A null or empty list hides both the list and the add button.
        if (list.isNullOrEmpty()) {
            binding.emptyView.visible()
            binding.rvAddressList.gone()
            binding.btnAddAddress.gone()
        } else {
            binding.emptyView.gone()
            binding.rvAddressList.visible()
            binding.btnAddAddress.visible()
            addressAdapter.submitList(list)
        }
    }

    override fun setUi() {

        with(binding)
        {
            // Lifts the add button above the navigation bar. With a 16 px bottom margin and a 48
            // px bar, the margin becomes 64 px; the other three margins stay as they are.
            btnAddAddress.setMargin(
                left = btnAddAddress.marginStart,
                top = btnAddAddress.marginTop,
                right = btnAddAddress.marginEnd,
                bottom = btnAddAddress.marginBottom + getNavigationBarHeight(requireContext()),
            )
            rvAddressList.adapter = addressAdapter
            // Both add buttons start the same address search.
            btnAddAddress.onDebouncedClick(::onAddClicked)
            btnEmptyAddAddress.onDebouncedClick(::onEmptyAddClicked)
        }
    }

    private fun onAddClicked(view: RoundIconButton) {
        launchAddressSearch()
    }

    private fun onEmptyAddClicked(view: RoundIconButton) {
        launchAddressSearch()
    }

    private fun HomeAddressBinding.showResultMessage(status : Int?, alias : String) {
        // RESULT_OK gives the edited message; any other status, including RESULT_DELETED, gives
        // the deleted message.
        val message = when (status) {
            Activity.RESULT_OK -> String.format("%s 정보를 수정하였습니다.", alias)
            else -> String.format("%s 주소를 삭제하였습니다.", alias)
        }
        showSnackbar(rootLayout, message)
    }

    private fun showResultSnackbar(alias: String,status : Int?) {
        // The block runs with a HomeAddressBinding receiver, which lets it call the binding
        // extension showResultMessage.
        withBinding {
            showResultMessage(
                status,
                alias
            )
        }
    }
}
