/*
 * Shows a bottom sheet that asks the user to register an address. A click in the Compose screen is
 * recorded in AddressViewModel and opens AddressSearchActivity. A successful result is converted
 * to AddressSimple and posted to the parent FragmentManager, and then the sheet closes. Analytics
 * are split across the lifecycle, with one event on attach and a page view on resume. The launcher
 * is created at construction because registerForActivityResult must run before the fragment
 * starts.
 */
package address2

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.address2.AddressSimple
import app.binding.LayoutComposeBinding
import app.cleaning.CleaningType
import app.home.setup.HomeSetupStep
import app.house.manager.ReservationType
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import address.convert.toHouseAddressSimple
import address.convert.toOfficeAddressSimple
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.user.network.model.address.HouseAddress
import kr.co.prinovo.user.network.model.office.OfficeAddress
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity

class MakingAddressDialog : BaseHiltFragment<LayoutComposeBinding>() {

    companion object {
        /**
         * Enums are Serializable, so bundleOf stores each one as a serializable extra; omitted
         * optional types are written as null entries rather than left out.
         */
        fun newInstance(
            addressUsageState: HomeSetupStep,
            scheduleType: ReservationType? = null,
            cleaningType: CleaningType? = null
        ): MakingAddressDialog {
            return MakingAddressDialog().apply {
                arguments = bundleOf(
                    "EXTRA_ADDRESS_STATE" to addressUsageState,
                    "EXTRA_SCHEDULE_TYPE" to scheduleType,
                    "EXTRA_CLEANING_TYPE" to cleaningType
                )
            }
        }
    }

    /**
     * Fixed values that override the base class's layout, sheet behavior, title size, close button
     * side and header image flag.
     */
    override val layoutId: Int = LayoutIds.layout_compose
    override val behaviorMode: SheetState = SheetState.STRETCH
    override val titleMode: FontSize = FontSize.LARGE
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT
    override val imgHeadYn: Boolean = false

    private val viewModel: AddressViewModel by viewModels()

    /**
     * Only id and square travel back; a listener on the parent FragmentManager under this request
     * key receives them, and a newer result for the same key replaces any one not yet delivered.
     */
    private fun setAddressResult(address: AddressSimple) {
        parentFragmentManager.setFragmentResult(
            "EXTRA_MAKING_ADDRESS_DIALOG_REQUEST",
            bundleOf(
                "EXTRA_ADDRESS_ID" to address.id,
                "EXTRA_ADDRESS_SQUARE" to address.square
            )
        )
    }

    private fun onClickAddAddress() {
        // The click is reported before the null check, so it is recorded even when no activity
        // opens.
        viewModel.clickAddresses()
        // With a null usageState nothing is launched and the sheet stays open.
        viewModel.usageState?.let {
            requireContext().run {
                val intent = AddressSearchActivity.newIntent(this, it)
                addressLauncher.launch(intent)
            }
        }
    }

    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Results other than RESULT_OK, such as the user backing out, are ignored and leave the
        // sheet open.
        if (it.resultCode == Activity.RESULT_OK) {
            val houseAddress = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    it.data?.getParcelableExtra(
                        "EXTRA_ADDRESS_INFO",
                        HouseAddress::class.java
                    )
                }
                // Deprecate가 있으나 Tiramisu 이하에서는 type-safe가 없음
                else -> {
                    @Suppress("DEPRECATION")
                    it.data?.getParcelableExtra("EXTRA_ADDRESS_INFO") as? HouseAddress
                }
            }

            // The same extra is read once as HouseAddress and again as OfficeAddress, and the read
            // for the type that does not match yields null. A result is posted only when its
            // conversion returns non-null.
            houseAddress.toHouseAddressSimple()?.let {
                setAddressResult(it)
            }

            val officeAddress = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    it.data?.getParcelableExtra("EXTRA_ADDRESS_INFO", OfficeAddress::class.java)
                }
                // Deprecate가 있으나 Tiramisu 이하에서는 type-safe가 없음
                else -> {
                    @Suppress("DEPRECATION")
                    it.data?.getParcelableExtra("EXTRA_ADDRESS_INFO") as? OfficeAddress
                }
            }

            officeAddress.toOfficeAddressSimple()?.let {
                setAddressResult(it)
            }

            // Dismissal follows any RESULT_OK, whether or not an address was posted.
            dismiss()
        }
    }

    /**
     * When [dialog] is attached
     * log this event to inform that dialog actually has shown
     * but still IN-VISIBLE to user.
     *
     * Meanwhile [onResume] has called info that user can see the dialog
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AnalyticsManager.addEvent("주소등록모달_노출")
    }

    /**
     * When [dialog] is above from screen
     * Can Visible & Interactable
     */
    override fun onResume() {
        super.onResume()
        viewModel.logViewPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.composeView.run {
            // Disposing on view-tree lifecycle destruction ties the composition to the fragment's
            // view lifecycle, so it is released when the view is destroyed rather than when it is
            // detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PrinoVoTheme {
                    val title = requireContext().getString(StringResources.empty_address_bottom_dialog_title)
                    MakingAddressScreen(
                        title = title,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = ::onClickAddAddress
                    )
                }
            }
        }
    }
}
