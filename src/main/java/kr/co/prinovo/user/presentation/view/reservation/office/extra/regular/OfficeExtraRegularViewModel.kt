/*
 * Backs the regular office extra-info screen by mirroring the shared office reservation state into
 * screen state and writing CCTV and free-parking choices back to the shared holder. Every state
 * the holder emits is sent through the reducer as an UpdateState action, so this screen's
 * extra-info data follows the shared state. Choices update the holder and the local state together
 * so both carry the same data. CheckError either emits a move-next event or vibrates and fills in
 * the error message for each field.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.regular

import android.content.Context
import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import office.GarleLiaExtraInfoState

class OfficeExtraRegularViewModel(
    private val context: Context,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<GarleLiaExtraInfoState, OfficeExtraAction, GarleLiaExtraInfoEvent>(GarleLiaExtraInfoState()) {

    init {
        observeState()
    }

    /**
     * Runs for the life of the view model and replaces the local extra-info data each time the
     * shared holder emits.
     */
    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collect { receiveState ->
            submitViewModelAction(OfficeExtraAction.UpdateState(receiveState) )
        }
    }

    /**
     * Puts the given extra-info data into the shared state and keeps every other field of that
     * state unchanged.
     */
    private fun updateExtraInfoForCctv(
        updatedInfo: OfficeAddressExtraInfoData,
        state: OfficeReservationGlobalState
    ): OfficeReservationGlobalState {
        return state.copy(
            officeAddressExtraInfoData = updatedInfo,
        )
    }

    private fun updateExtraInfoForParking(
        updatedInfo: OfficeAddressExtraInfoData,
        state: OfficeReservationGlobalState
    ): OfficeReservationGlobalState {
        return state.copy(
            officeAddressExtraInfoData = updatedInfo,
        )
    }

    /**
     * Builds an error message for each field that is missing, and takes the focus target from the
     * data's own error focus type. For example, with no CCTV choice, parking POSSIBLE and a guide
     * of only spaces, the CCTV and guide messages are set and the parking message is null.
     */
    private fun validateExtraInfo(
        state: GarleLiaExtraInfoState
    ): GarleLiaExtraInfoState {
        val focusType = state.officeAddressExtraInfoData.extraInfoErrorFocusType
        val cctvErrorMessage = if (state.officeAddressExtraInfoData.cctvExist == null)
            context.getString(app.res2.R.string.txt_warning_select) else null
        val freeParkingTypeErrorMessage = if (state.officeAddressExtraInfoData.freeParkingType == null)
            context.getString(app.res2.R.string.txt_warning_select) else null
        // The guide is required only when free parking is POSSIBLE; a null guide or blank guide
        // text counts as missing.
        val freeParkingGuideErrorMessage =
            if (state.officeAddressExtraInfoData.freeParkingType == FreeParkingType.POSSIBLE && (state.officeAddressExtraInfoData.freeParkingGuide?.text.isNullOrBlank())) {
                context.getString(app.res2.R.string.txt_parking_guide_error_message)
            } else {
                null
            }
        return state.copy(
            focusType = focusType,
            cctvErrorMessage = cctvErrorMessage,
            freeParkingErrorMessage = freeParkingTypeErrorMessage,
            freeParkingGuideErrorMessage = freeParkingGuideErrorMessage
        )
    }


    override suspend fun reduceState(
        current: GarleLiaExtraInfoState,
        action: OfficeExtraAction
    ): GarleLiaExtraInfoState {
        return when (action) {
            is OfficeExtraAction.UpdateState -> {
                current.copy(
                    officeAddressExtraInfoData = action.state.officeAddressExtraInfoData,
                )
            }

            is OfficeExtraAction.CheckError -> {
                // Logs this event on every press, whether or not the data passes the check.
                AnalyticsManager.addEvent("사무실_부가정보다음버튼", mapOf("call_type" to "regular"))
                // Valid data leaves the state unchanged and only moves on; invalid data shows
                // errors and vibrates.
                if ( current.officeAddressExtraInfoData.isValid()  ) {
                    emitViewEvent(GarleLiaExtraInfoEvent.MoveNextScreen)
                    current
                } else {
                    emitViewEvent(GarleLiaExtraInfoEvent.Vibrate)
                    validateExtraInfo( current )
                }
            }
            is OfficeExtraAction.LogViewPage ->{
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_addressInformation",
                        eventParam = mapOf(
                            "page_name" to  "addressInformation"
                        )
                    )
                )

                current
            }
            is OfficeExtraAction.UpdateCCTV -> {
                // The same updated data goes to both the shared holder and the local state, and
                // the CCTV error is cleared because a choice now exists.
                val updatedInfo = current.officeAddressExtraInfoData.copy(cctvExist = action.selected)

                globalStateContainer.updateState {
                    updateExtraInfoForCctv(updatedInfo, it)
                }
                current.copy(
                    officeAddressExtraInfoData = updatedInfo,
                    cctvErrorMessage = null
                )
            }
            is OfficeExtraAction.UpdateFreeParking -> {
                val updatedInfo = current.officeAddressExtraInfoData.copy(
                    freeParkingType = action.freeParkingType
                )

                globalStateContainer.updateState {
                    updateExtraInfoForParking(updatedInfo, it)
                }
                // Choosing POSSIBLE moves focus to the guide field, which then becomes required;
                // any other choice sets the focus to NONE.
                current.copy(
                    focusType = if (action.freeParkingType == FreeParkingType.POSSIBLE ) ExtraInfoType.FREE_PARKING_GUIDE else ExtraInfoType.NONE,
                    officeAddressExtraInfoData = updatedInfo,
                    freeParkingErrorMessage = null
                )
            }

            is OfficeExtraAction.UpdateFreeParkingGuide -> {
                // Typing in the guide field clears its error message.
                current.copy(
                    freeParkingGuideErrorMessage = null
                )
            }

        }
    }


}
