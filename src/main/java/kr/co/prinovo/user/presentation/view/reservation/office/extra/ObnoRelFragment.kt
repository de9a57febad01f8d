/*
 * Shows the office extra-info form (CCTV, free parking type and guide, memo) during a reservation
 * and when editing one. Values move between a screen-scoped ExtraInfoViewModel and an
 * activity-scoped OfficeReservationViewModel. They are copied into the screen state on setup, or
 * from the last reservation call when the reservation has none. After the screen's check passes,
 * they are copied back. Three modes decide the buttons, the navigation icon and what a passing
 * check triggers: editing an existing reservation (isModify), editing from the summary
 * (modifyYnForSummary), and new entry.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import app.extrainfo.ExtraInfoViewModel
import extrainfo.ReservationOfficeExtraInfoScreen
import kr.co.prinovo.common.api.commonmodel.toFreeParkingType
import kr.co.prinovo.common.base.NavigationButtonType
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel
import app.resources.LiveDataObserver
import kr.co.prinovo.user.R
import navigation.NavigationDestination
import navigation.PageTransition
import officeinfo.ExistType
import app.address.ExtraInfoType
import schedule.ScheduleType
import app.util.vibrate

@AndroidEntryPoint
class ObnoRelFragment : Hilt_ObnoRelFragment() {
    private val extraInfoViewModel: ExtraInfoViewModel by viewModels()
    /**
     * Scoped to the activity, so the same instance and its values are shared with the activity's
     * other fragments.
     */
    private val reservationViewModel: OfficeReservationViewModel by activityViewModels()

    // Copies the reservation's extra info into this screen's state when there is something to show.
    private fun syncOfficeAddressExtraInfo() {
        val officeAddressExtraInfo = reservationViewModel.officeAddressExtraInfoData.value
        // In either edit mode the copy happens even when the reservation data isNull, so those
        // modes always overwrite the screen state.
        if (!officeAddressExtraInfo.isNull ||
            extraInfoViewModel.modifyYnForSummary ||
            reservationViewModel.isModify()
        ) {
            extraInfoViewModel.updateOfficeAddressExtraInfo(
                cctvExist = officeAddressExtraInfo.cctvExist,
                freeParkingType = officeAddressExtraInfo.freeParkingType,
                freeParkingGuide = officeAddressExtraInfo.freeParkingGuide,
                etcMemo = officeAddressExtraInfo.etcMemo
            )
        }
    }

    /**
     * Writes the four fields held by the screen state into the reservation; it is called only from
     * updateResult after a passing check.
     */
    private fun submitOfficeAddressExtraInfo() {
        reservationViewModel.updateOfficeAddressExtraInfo(
            isSubmitted = false,
            cctvExist = extraInfoViewModel.officeAddressExtraInfoData.value.cctvExist,
            freeParkingType = extraInfoViewModel.officeAddressExtraInfoData.value.freeParkingType,
            freeParkingGuide = extraInfoViewModel.officeAddressExtraInfoData.value.freeParkingGuide,
            etcMemo = extraInfoViewModel.officeAddressExtraInfoData.value.etcMemo,
        )
    }

    private fun setupReservationButton() {
        // Both button actions only run checkExtraInfoData. Its outcome comes back through the
        // extraInfoCheckResult observer into updateResult.
        if (reservationViewModel.isModify() || extraInfoViewModel.modifyYnForSummary) {
            reservationViewModel.setVisibleReservationEditButton(true)
            reservationViewModel.setVisibleOfReservationButton(false)
            reservationViewModel.setActionReservationEditButton {
                extraInfoViewModel.checkExtraInfoData()
            }
        } else {
            reservationViewModel.setVisibleReservationEditButton(false)
            reservationViewModel.setActionOfReservationButton {
                // call_type is "onetime" only when scheduleType is OFFICE_ONETIME. A null or any
                // other schedule type is logged as "regular".
                AnalyticsManager.addEvent(
                    "사무실_부가정보다음버튼",
                    mapOf(
                        "call_type" to if (reservationViewModel.scheduleType.value != null && reservationViewModel.scheduleType.value == ScheduleType.OFFICE_ONETIME) "onetime" else "regular"
                    )
                )
                extraInfoViewModel.checkExtraInfoData()
            }
            reservationViewModel.setVisibleOfReservationButton(true)
        }
    }

    private fun setupNavigationButton() {
        if (reservationViewModel.isModify() || extraInfoViewModel.modifyYnForSummary) {
            setNavigationButton(NavigationButtonType.CLOSE_B)

            // In edit modes, a non-empty focusView moves focus to the memo field.
            if (extraInfoViewModel.focusView.isNotEmpty()) {
                extraInfoViewModel.updateFocusType(ExtraInfoType.ETC_MEMO)
            }
        } else {
            setNavigationButton(NavigationButtonType.BACK_B)
        }
    }

    @Composable
    override fun ComposeContent() {
        ReservationOfficeExtraInfoScreen(
            viewModel = extraInfoViewModel,
            reservationViewModel = reservationViewModel
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        extraInfoViewModel.extraInfoCheckResult.observe(viewLifecycleOwner, LiveDataObserver {
            updateResult(it)
        })
        // Fills the reservation from the last reservation call only while its extra info isNull,
        // so data already entered is never replaced.
        reservationViewModel.lastReservationCallInfo.observe(viewLifecycleOwner) { lastReservationInfo ->
            lastReservationInfo?.let {
                if (reservationViewModel.officeAddressExtraInfoData.value.isNull) {
                    reservationViewModel.updateOfficeAddressExtraInfo(
                        isSubmitted = false,
                        cctvExist = ExistType.getExistByBoolean(it.cctvYn),
                        freeParkingType = it.freeParkingType.toFreeParkingType(),
                        freeParkingGuide = it.parkMemo,
                        etcMemo = it.etcMemo
                    )
                    // Pushes the values just stored in the reservation into the screen state.
                    syncOfficeAddressExtraInfo()
                }
            }
        }
        // Reached after requestUpdateObnoRel. The result is returned under "EXTRA_EDITABLE_DETAIL"
        // with RESULT_OK, and the activity closes.
        extraInfoViewModel.obnoRelUpdateResult.observe(viewLifecycleOwner, LiveDataObserver { result ->
            val activity = requireActivity()
            activity.setResult(
                Activity.RESULT_OK,
                activity.intent.putExtra("EXTRA_EDITABLE_DETAIL", result)
            )
            activity.finish()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen-view event is logged before super.onViewCreated runs.
        AnalyticsManager.addEvent("사무실_부가정보선택화면", mapOf("call_type" to if(reservationViewModel.scheduleType.value != null && reservationViewModel.scheduleType.value == ScheduleType.OFFICE_ONETIME) "onetime" else "regular"))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUi() {
        super.setUi()
        setupReservationButton()
        setupNavigationButton()
        // Syncing runs after the button and navigation setup, which read the same mode flags.
        syncOfficeAddressExtraInfo()
    }

    /**
     * A failed check only vibrates for 100 ms. A passing check submits the values first, then
     * either sends an update for scheduleId, pops back to the summary, or opens the summary with a
     * PullRight transition.
     */
    fun updateResult(extraInfo: Boolean) {
        if (extraInfo) {
            submitOfficeAddressExtraInfo()
            // isModify is checked before modifyYnForSummary, so when both are true the server
            // update path is taken.
            if (reservationViewModel.isModify()) {
                extraInfoViewModel.requestUpdateObnoRel(reservationViewModel.scheduleId)
            } else {
                extraInfoViewModel.modifyYnForSummary.let {
                    if (it) {
                        reservationViewModel.setNavigatePopBack()
                    } else {
                        reservationViewModel.setNavigationDestinationId(
                            NavigationDestination(
                                R.id.officeReservationSummaryFragment,
                                PageTransition.PullRight
                            )
                        )
                    }
                }
            }
        } else {
            requireActivity().vibrate(100L)
        }
    }
}
