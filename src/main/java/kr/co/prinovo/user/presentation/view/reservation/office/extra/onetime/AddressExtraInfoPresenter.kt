/*
 * Holds the state of the one-time office address extra info screen and keeps its extra info data
 * in step with the shared reservation state holder. On creation it starts collecting the holder's
 * state, and each emission arrives as an UpdateState action that overwrites the local data. CCTV
 * and free parking edits are written both to the holder and to the local state, and each edit
 * clears the matching error. CheckError logs the button press. It then either emits MoveNextScreen
 * or emits Vibrate and fills in the per-field errors.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime

import android.content.Context
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import app.res2.StringResources
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import office.info.OfficeOneTimeExtraInfoState

class AddressExtraInfoPresenter(
    private val context: Context,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<OfficeOneTimeExtraInfoState, AddressExtraInfoAction, OfficeOneTimeExtraInfoEvent>(
    OfficeOneTimeExtraInfoState()
) {
    /**
     * Collection starts in the constructor, so the local data follows the holder from the start.
     */
    init { observeState() }

    /**
     * StateCollector turns every global state the holder emits into an UpdateState action on this
     * presenter.
     */
    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collect(StateCollector(this@AddressExtraInfoPresenter))
    }

    override suspend fun reduceState(
        current: OfficeOneTimeExtraInfoState,
        action: AddressExtraInfoAction
    ): OfficeOneTimeExtraInfoState {
        return when (action) {
            is AddressExtraInfoAction.UpdateState -> {
                // Only the extra info data is taken from the global state; focus and error
                // messages stay local to this screen.
                current.copy(
                    officeAddressExtraInfoData = action.state.officeAddressExtraInfoData
                )
            }
            is AddressExtraInfoAction.UpdateCCTV -> {
                val officeAddressExtraInfoData = current.officeAddressExtraInfoData.copy(
                    cctvExist = action.selected
                )
                // The edit is pushed to the shared holder so the wider reservation sees it, and
                // the same copy also goes into local state.
                globalStateContainer.updateState {
                    it.withExtraInfoData(officeAddressExtraInfoData)
                }
                current.copy(
                    officeAddressExtraInfoData = officeAddressExtraInfoData,
                    cctvErrorMessage = null
                )
            }
            is AddressExtraInfoAction.UpdateFreeParking -> {
                val officeAddressExtraInfoData = current.officeAddressExtraInfoData.copy(
                    freeParkingType = action.freeParkingType
                )
                globalStateContainer.updateState {
                    it.withExtraInfoData(officeAddressExtraInfoData)
                }
                current.copy(
                    focusType = if (action.freeParkingType == FreeParkingType.POSSIBLE) {
                        ExtraInfoType.FREE_PARKING_GUIDE
                    } else {
                        ExtraInfoType.NONE
                    },
                    officeAddressExtraInfoData = officeAddressExtraInfoData,
                    freeParkingErrorMessage = null
                )
            }
            is AddressExtraInfoAction.UpdateFreeParkingGuide -> {
                // Only the guide error is cleared; neither the local data nor the holder is
                // changed by this action.
                current.copy(
                    freeParkingGuideErrorMessage = null
                )
            }
            AddressExtraInfoAction.CheckError -> {
                // The event is logged before validation, so every press is counted, whether or not
                // the data passes.
                AnalyticsManager.addEvent("사무실_부가정보다음버튼", mapOf("call_type" to "onetime"))
                // Valid data leaves the state as it is and asks the view to move on; invalid data
                // makes the view vibrate and gets per-field errors.
                if (current.officeAddressExtraInfoData.isValid()) {
                    emitViewEvent(OfficeOneTimeExtraInfoEvent.MoveNextScreen)
                    current
                } else {
                    emitViewEvent(OfficeOneTimeExtraInfoEvent.Vibrate)
                    current.validateExtraInfo()
                }
            }
            AddressExtraInfoAction.LogViewPage -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_addressInformation",
                        eventParam = mapOf("page_name" to "addressInformation")
                    )
                )
                // This action only tracks the page view and returns the state unchanged.
                current
            }
        }
    }

    // Sets an error message for every extra info field that is missing or blank.
    private fun OfficeOneTimeExtraInfoState.validateExtraInfo(): OfficeOneTimeExtraInfoState {
        // The focus target is taken as-is from the data's own error focus type.
        val focusType = officeAddressExtraInfoData.extraInfoErrorFocusType
        val cctvErrorMessage =
            if (officeAddressExtraInfoData.cctvExist == null) {
                context.getString(StringResources.txt_warning_select)
            } else {
                null
            }
        val freeParkingTypeErrorMessage =
            if (officeAddressExtraInfoData.freeParkingType == null) {
                context.getString(StringResources.txt_warning_select)
            } else {
                null
            }
        // The guide is required only when parking is POSSIBLE. For example, POSSIBLE with a null
        // or whitespace-only guide text gives the guide error. A null parking type leaves this
        // error null and gets only the parking type error.
        val freeParkingGuideErrorMessage =
            if (officeAddressExtraInfoData.freeParkingType == FreeParkingType.POSSIBLE
                && officeAddressExtraInfoData.freeParkingGuide
                    ?.text
                    .isNullOrBlank()
            ) {
                context.getString(StringResources.txt_parking_guide_error_message)
            } else {
                null
            }
        // All three errors are reassigned, so a field that is now filled loses any older error
        // message.
        return copy(
            focusType = focusType,
            cctvErrorMessage = cctvErrorMessage,
            freeParkingErrorMessage = freeParkingTypeErrorMessage,
            freeParkingGuideErrorMessage = freeParkingGuideErrorMessage
        )
    }

    /**
     * Replaces only the extra info data and leaves the rest of the global reservation state as it
     * was.
     */
    private fun OfficeReservationGlobalState.withExtraInfoData(
        officeAddressExtraInfoData: OfficeAddressExtraInfoData
    ): OfficeReservationGlobalState {
        return copy(
            officeAddressExtraInfoData = officeAddressExtraInfoData
        )
    }
}
