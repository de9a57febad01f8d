/*
 * Hosts a Compose screen where the user picks how an office is entered and exited, linking an
 * activity-scoped reservation view model with a fragment-scoped address view model. During UI
 * setup it logs an analytics event and copies any existing entrance info into the address model.
 * It then sets up the bottom and navigation buttons for edit or new mode and renders the screen.
 * Either button asks the address model to validate, and the observed boolean decides the next
 * step: send a gate update, pop back, move to the next screen, or vibrate on failure. A
 * last-reservation observer can prefill entrance data while no gate type is chosen.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance

import analytics.AnalyticsManager
import android.app.Activity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOfficeEntranceBinding
import app.resources.LiveDataObserver
import visit.access.type.EntranceType
import visit.access.type.GateType
import visit.access.type.toExitType
import visit.access.type.toOfficeGateType
import kr.co.prinovo.common.base.NavigationButtonType
import kr.co.prinovo.user.network.model.EditableAlertBox
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel
import model.OfficeEntranceInfo
import res.R
import schedule.ScheduleType
import app.theme2.PrinoVoTheme
import ui.NavigationDestination
import ui.TransitionType
import chat.ui.observeLoadingAndDialog
import app.util.vibrate
import viewmodel.OfficeAddressViewModel

@AndroidEntryPoint
class OfficeEntranceFragment : Hilt_OfficeEntranceFragment<FragmentOfficeEntranceBinding>() {

    override val layoutResId: Int
        get() = R.layout.layout_compose
    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel = addressViewModel, false)

        // Prefill the entrance data from the last reservation when no gate type is chosen yet
        reservationViewModel.lastReservationCallInfo.observe(viewLifecycleOwner) { lastReservationInfo ->
            lastReservationInfo?.let { info ->
                if (reservationViewModel.officeEntranceInfo.value.gateType == null) {
                    // The gate type is converted first because it picks which exit fields get
                    // filled: OPEN fills only the open exit pair, PASSWORD fills only the password
                    // pair, and any other result leaves both pairs null.
                    val gateType = info.gateType.toOfficeGateType()
                    reservationViewModel.setOfficeAddressEntranceData(
                        OfficeEntranceInfo(
                            gateType = gateType,
                            openEntranceType = info.entranceType?.let {
                                EntranceType.toEntranceType(entranceType = it)
                            },
                            openEntranceMeetingMessage = info.entranceMeetingMemo,
                            openEntranceGuide = info.entranceEtcMemo,
                            openExitType = if (gateType == GateType.OPEN) info.exitType.toExitType() else null,
                            openExitGuide = info.exitDesc.takeIf { gateType == GateType.OPEN },
                            pwdExitType = if (gateType == GateType.PASSWORD) info.exitType.toExitType() else null,
                            pwdExitGuide = info.exitDesc.takeIf { gateType == GateType.PASSWORD })
                    )
                    // This runs again because setUi already ran before the prefill arrived, so the
                    // prefilled info has to be pushed to the address model and may start a door
                    // guide fetch.
                    prepareEntranceData()
                }
            }
        }

        // This receives the validation result of checkAddressData, which both the edit button and
        // the next button start.
        addressViewModel.addressCheckResult.observe(viewLifecycleOwner, LiveDataObserver { result: Boolean ->
            updateResult(result)
        })

        // This result only comes after updateOfficeGateInfo in edit mode; it is handed to the
        // calling activity as an extra, and that activity is then finished.
        addressViewModel.officeDetailInfoUpdateResult.observe(viewLifecycleOwner, LiveDataObserver { result: EditableAlertBox ->
            requireActivity().apply {
                setResult(Activity.RESULT_OK, intent.putExtra("EXTRA_EDITABLE_DETAIL", result))
                finish()
            }
        })

        // A null entry point marks the address flow, so the content is hidden; any other value
        // counts as the reservation flow.
        reservationViewModel.entryPoint.observe(viewLifecycleOwner) { entryPoint ->
            if (entryPoint == null) {
                addressViewModel.updateEntryPoint(ENTRY_POINT_ADDRESS)
                setContentVisible(isVisible = false)
            }else{
                addressViewModel.updateEntryPoint(ENTRY_POINT_RESERVATION)
            }
        }
    }

    override fun setUi() {
        // call_type is "onetime" only for OFFICE_ONETIME; any other schedule type, null included,
        // is logged as "regular".
        AnalyticsManager.addEvent(
            "\uc0ac\ubb34\uc2e4_\uc785\ud1f4\uc2e4\ubc29\ubc95\uc120\ud0dd\ud654\uba74",
            mapOf("call_type" to if(reservationViewModel.scheduleType.value == ScheduleType.OFFICE_ONETIME) "onetime" else "regular")
        )
        // Entrance data is prepared before setContent so the screen composes with the copied
        // values already in the address model.
        prepareEntranceData()
        setupReservationButton()
        setupBackButton()
        binding.composeView.apply {
            // The composition is tied to the view tree lifecycle, so it is disposed with the
            // fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {

                    ReservationOfficeEntranceScreen(
                        addressViewModel,
                        reservationViewModel
                    )

                }
            }
        }
    }

    private fun prepareEntranceData() {
        // Data is copied only when a gate type already exists or an edit is running; a fresh
        // reservation with no gate type leaves the address model's own state alone.
        if (reservationViewModel.officeEntranceInfo.value.gateType != null || addressViewModel.modifyYnForSummary || reservationViewModel.isModify) {
            addressViewModel.setOfficeAddressEntranceData(
                reservationViewModel.officeEntranceInfo.value
            )
        }

        // The door guide is fetched only for PASSWORD gates; a null address id skips the fetch
        // silently.
        if (reservationViewModel.officeEntranceInfo.value.gateType == GateType.PASSWORD) {
            reservationViewModel.addressId.value?.let { addressId ->
                addressViewModel.getOfficeDoorGuide(addressId = addressId)
            }
        }
    }

    private fun applyFilteredEntranceData() {
        // Null filtered data leaves the reservation model unchanged.
        addressViewModel.officeAddressEntranceData.value.filteredOfficeEntranceData?.let {
            reservationViewModel.setOfficeAddressEntranceData(it)
        }
    }

    private fun setupReservationButton() {
        with(receiver = reservationViewModel) {
            // Either edit flag shows only the edit button; otherwise only the next button shows,
            // and it also logs analytics before validating.
            if (isModify || addressViewModel.modifyYnForSummary) {
                visibleReservationEditButton = true
                visibleOfReservationButton = false
                actionReservationEditButton = {
                    addressViewModel.checkAddressData()
                }
            } else {
                visibleReservationEditButton = false
                actionOfReservationButton =
                    {
                        AnalyticsManager.addEvent(
                            "\uc0ac\ubb34\uc2e4_\uc785\ud1f4\uc2e4\ubc29\ubc95\ub2e4\uc74c\ubc84\ud2bc",
                            mapOf("call_type" to if(reservationViewModel.scheduleType.value == ScheduleType.OFFICE_ONETIME) "onetime" else "regular")
                        )
                        addressViewModel.checkAddressData()
                    }
                visibleOfReservationButton = true
            }
        }
    }


    private fun setupBackButton() {
        // Edit modes get a close button, while the new reservation flow gets a back button.
        if (reservationViewModel.isModify || addressViewModel.modifyYnForSummary) {
            setNavigationButton(NavigationButtonType.CLOSE_B)
        } else {
            setNavigationButton(NavigationButtonType.BACK_B)
        }
    }

    private fun updateResult(status: Boolean) {
        if (status) {
            // The reservation model is updated before branching, so every success path carries the
            // filtered data.
            applyFilteredEntranceData()
            if (reservationViewModel.isModify) {
                addressViewModel.officeAddressEntranceData.value.filteredOfficeEntranceData?.let { filteredData ->
                    addressViewModel.updateOfficeGateInfo(
                        scheduleId = reservationViewModel.scheduleId,
                        officeGateType = filteredData.gateType,
                        entranceType = filteredData.openEntranceType,
                        entranceMeetingMessage = filteredData.openEntranceMeetingMessage,
                        entranceMemo = filteredData.openEntranceGuide,
                        openExitType = when (filteredData.gateType) {
                            // The parameters are named for the open gate but carry whichever gate
                            // is active: for PASSWORD with pwdExitType X, X.name and pwdExitGuide
                            // are sent.
                            GateType.OPEN -> filteredData.openExitType?.name
                            GateType.PASSWORD -> filteredData.pwdExitType?.name
                            else -> null
                        },
                        openExitMemo = when (filteredData.gateType) {
                            GateType.OPEN -> filteredData.openExitGuide
                            GateType.PASSWORD -> filteredData.pwdExitGuide
                            else -> null
                        }
                    )
                }
            } else if (addressViewModel.modifyYnForSummary) {
                // Summary editing returns to the previous screen without sending anything to the
                // server.
                reservationViewModel.setNavigatePopBack()
            } else {
                // In the new reservation flow, the next screen is given to the reservation model
                // as a destination with a PullRight transition.
                reservationViewModel.navigationDestinationId =
                    NavigationDestination(R.id.composeObnoRelFragment, TransitionType.PullRight)
            }
        } else {
            // Failed validation only vibrates for 100 ms and stays on this screen.
            vibrate(requireActivity(), 100L)
        }
    }

    /**
     * The address model lives only as long as this fragment, while the reservation model is shared
     * across the activity so choices survive between steps.
     */
    private val addressViewModel: OfficeAddressViewModel by viewModels()
    internal val reservationViewModel: OfficeReservationViewModel by activityViewModels()

    companion object{
        // These strings are the entry point values passed to updateEntryPoint.
        const val ENTRY_POINT_ADDRESS = "address"
        const val ENTRY_POINT_RESERVATION = "reservation"
        const val ENTRY_POINT_SCHEDULE_DETAIL = "schedule_detail"
    }
}
