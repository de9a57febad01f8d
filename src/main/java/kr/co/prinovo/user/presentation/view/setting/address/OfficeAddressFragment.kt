/*
 * Shows the user's office addresses and sends add, edit and delete work out to other activities
 * through activity-result launchers. Adding opens address search when `checkOfficeRegistration()`
 * is true; otherwise it opens `MakeRaldeNixActivity` first and chains into address search on
 * success. Edit and delete return through the detail screen, which triggers a reload and a
 * snackbar naming the address alias. The list itself comes from the activity-scoped
 * `AddressViewModel`, whose `officeAddressList` toggles between the list and an empty view.
 */
package kr.co.prinovo.user.presentation.view.setting.address

import app.di.address.OfficeAddressAdapter
import app.di.address.AddressViewModel
import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.fragment.app.activityViewModels
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OfficeAddressBinding
import kr.co.prinovo.common.widget.RoundIconButton
import kr.co.prinovo.user.network.model.office.OfficeAddressBasicInfo
import kr.co.prinovo.user.network.model.office.OfficeAddress
import kr.co.prinovo.user.presentation.view.address.OfficeAddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity
import kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixActivity
import app.res2.LayoutIds
import app.home.setup.HomeSetupStep
import app.chat3.showSnackbar
import app.util.gone
import util.navigationBarHeight
import app.util.setMargin
import app.util.visible

@AndroidEntryPoint
class OfficeAddressFragment(@LayoutRes override val layoutId: Int = LayoutIds.fragment_office_address) :
    Hilt_OfficeAddressFragment<OfficeAddressBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares list state with anything else in that
     * activity using `AddressViewModel`.
     */
    private val viewModel: AddressViewModel by activityViewModels()
    /**
     * A row click passes the address id straight into the detail launcher.
     */
    private val adapter = OfficeAddressAdapter { launchAddressDetail(it) }

    private val addressDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddressDetailResult(result)
        }

    /**
     * Only `RESULT_OK` reloads the list; a cancelled search leaves the current list untouched.
     */
    private val addressSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.fetchOfficeAddressList()
            }
        }

    /**
     * On success, chains directly into address search, so the user continues adding without
     * tapping the add button again.
     */
    private val makeAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                addressSearchLauncher.launch(
                    AddressSearchActivity.newIntent(
                        requireContext(),
                        HomeSetupStep.SETTING_OFFICE_ADDRESS
                    )
                )
            }
        }

    private fun onAddressDetailResult(result: ActivityResult) {
        // Custom result codes returned by the detail screen for an edited (22) or deleted (33) address
        if (result.resultCode == OfficeAddressDetailActivity.RESULT_UPDATED || result.resultCode == OfficeAddressDetailActivity.RESULT_DELETED) {
            // From API 33 (TIRAMISU) the typed `getSerializableExtra` overload is used; older
            // versions use the untyped call, where `as?` turns a wrong type into null.
            result.data?.let { intent ->
                val addressInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("EXTRA_ADDRESS_INFO", OfficeAddressBasicInfo::class.java)
                } else {
                    intent.getSerializableExtra("EXTRA_ADDRESS_INFO") as? OfficeAddressBasicInfo
                }
                // Both the reload and the snackbar depend on the extra being present, so a result
                // without `EXTRA_ADDRESS_INFO` changes nothing on screen.
                addressInfo?.let {
                    viewModel.fetchOfficeAddressList()
                    notifyAddressResult(addressInfo.alias, result.resultCode)
                }
            }
        }
    }

    private fun startAddAddressFlow() {
        // Same registration check as in `setUi`, re-evaluated on every click rather than cached.
        if (viewModel.checkOfficeRegistration()) {
            addressSearchLauncher.launch(
                AddressSearchActivity.newIntent(
                    context = requireContext(),
                    addressUsageState = HomeSetupStep.SETTING_OFFICE_ADDRESS,
                )
            )
        } else {
            makeAccountLauncher.launch(
                MakeRaldeNixActivity.newIntent(requireContext())
            )
        }
    }

    override fun observeViewModel() = with(viewModel) {
        observeLoadingAndDialog(this@OfficeAddressFragment, viewModel)

        // Observing with `viewLifecycleOwner` drops the observer when the view is destroyed; a
        // null value, or one that is not a list, reaches `bindAddressList` as null and shows the
        // empty state.
        officeAddressList.observe(viewLifecycleOwner) { list ->
            bindAddressList(list as? List<OfficeAddress>)
        }
    }

    private fun launchAddressDetail(addressId: Int) {
        addressDetailLauncher.launch(
            OfficeAddressDetailActivity.newIntent(
                context = requireContext(),
                addressId = addressId,
                null,
                deleteYn = true,
                state = HomeSetupStep.SETTING_OFFICE_ADDRESS,
            )
        )
    }

    private fun bindAddressList(list: List<OfficeAddress>?) {
        // In the empty branch the adapter is not cleared, so it keeps its previous items while
        // hidden; the empty view offers its own add button.
        if (!list.isNullOrEmpty()) {
            binding.emptyView.gone()
            binding.rvAddressList.visible()
            binding.btnAddAddress.visible()
            adapter.updateNewList(list)
        } else {
            binding.emptyView.visible()
            binding.rvAddressList.gone()
            binding.btnAddAddress.gone()
        }
    }

    private fun onAddAddressClick(@Suppress("UNUSED_PARAMETER") btn: RoundIconButton) {
        startAddAddressFlow()
    }

    private fun onEmptyAddAddressClick(@Suppress("UNUSED_PARAMETER") btn: RoundIconButton) {
        startAddAddressFlow()
    }

    private fun notifyAddressResult(alias: String, resultCode: Int?) {
        withBinding {
            showResultMessage(resultCode, alias, this)
        }
    }

    private fun showResultMessage(resultCode: Int?, addressAlias: String, binding: OfficeAddressBinding) {
        // Code 22 or `RESULT_OK` picks the edit message and every other code picks the delete
        // message, so 33 formats the alias into the deletion text.
        val message = when (resultCode) {
            22, Activity.RESULT_OK -> "%s 정보를 수정하였습니다."
            else -> "%s 주소를 삭제하였습니다."
        }

        showSnackbar(binding.rootLayout, message.format(addressAlias))
    }

    override fun setUi() {
        // Adds the navigation bar height to the existing bottom margin so the floating button
        // clears the system bar, e.g. 16 px + 48 px gives 64 px.
        binding.btnAddAddress.setMargin(
            binding.btnAddAddress.marginStart,
            binding.btnAddAddress.marginTop,
            binding.btnAddAddress.marginEnd,
            binding.btnAddAddress.marginBottom + requireContext().navigationBarHeight
        )

        // The adapter is attached here, before any fetch, so the list observer always updates an
        // attached adapter.
        binding.rvAddressList.adapter = adapter

        binding.btnAddAddress.onDebouncedClick { onAddAddressClick(it) }
        binding.btnEmptyAddAddress.onDebouncedClick { onEmptyAddAddressClick(it) }

        // Without registration no fetch is made and the empty view is shown directly; its button
        // then leads into account creation.
        if (viewModel.checkOfficeRegistration()) {
            viewModel.fetchOfficeAddressList()
        } else {
            binding.emptyView.visible()
        }
    }
}
