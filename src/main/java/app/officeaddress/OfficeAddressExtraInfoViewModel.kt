/*
 * Edits the CCTV and free-parking extra info of an office reservation through a reducer that keeps
 * a local copy and writes it back to the shared state holder only on a valid save. On creation it
 * marks the shared state as being edited and starts collecting it. Each shared emission then
 * becomes an UpdateState action, which overwrites the local data but keeps the local focus and
 * error messages. Field edits clear their own error, while save either dismisses or vibrates and
 * shows errors.
 */
package app.officeaddress

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.address.ExtraInfoType
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import app.res2.StringResources
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

/**
 * The starting focus comes from the saved-state entry "EXTRA_FOCUS_VIEW" and falls back to NONE
 * when that entry is absent.
 */
class OfficeAddressExtraInfoViewModel(
    private val context: Context,
    globalStateContainer: OfficeReservationStateHolder,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<GarleLiaExtraInfoEditState, OfficeAddressAction, GarleLiaExtraInfoEditEvent>(
    initialState = GarleLiaExtraInfoEditState(
        focusType = savedStateHandle.get<ExtraInfoType>("EXTRA_FOCUS_VIEW") ?: ExtraInfoType.NONE
    )
) {
    private val stateContainer = globalStateContainer

    init {
        // Flags the shared reservation state as being edited before collection begins.
        stateContainer.updateState { withSavedFlag(it) }
        collectOfficeState()
    }

    private fun withSavedFlag(state: OfficeReservationGlobalState): OfficeReservationGlobalState =
        state.copy(isEditMode = true)

    private fun collectOfficeState() = cleaningScopeLaunch(showLoading = false) {
        // Each emission goes through reduceState as an UpdateState action instead of setting the
        // local state directly.
        stateContainer.state.collect {
            submitViewModelAction(OfficeAddressAction.UpdateState(it))
        }
    }

    /**
     * Copies only the extra-info data from the local state into the shared state and keeps all
     * other shared fields as they are.
     */
    private fun applyExtraInfo(
        reducedState: GarleLiaExtraInfoEditState,
        globalState: OfficeReservationGlobalState,
    ): OfficeReservationGlobalState = globalState.copy(
        officeAddressExtraInfoData = reducedState.officeAddressExtraInfoData
    )

    private fun withValidationErrors(
        state: GarleLiaExtraInfoEditState
    ): GarleLiaExtraInfoEditState {
        // After a failed save, the focus target comes from the data itself, not from the current
        // focus.
        val focusType = state.officeAddressExtraInfoData.extraInfoErrorFocusType
        val cctv = state.officeAddressExtraInfoData.cctvExist
        val cctvError = if (cctv == null) context.getString(StringResources.txt_warning_select) else null

        val parking = state.officeAddressExtraInfoData.freeParkingType
        val parkingError = if (parking == null) context.getString(StringResources.txt_warning_select) else null

        // The guide is required only when parking is POSSIBLE. For example, POSSIBLE with a null
        // guide or one of only spaces gives the guide error, while any other parking value leaves
        // that error null.
        val guide = if (state.officeAddressExtraInfoData.freeParkingType == FreeParkingType.POSSIBLE) {
            val guideText = state.officeAddressExtraInfoData.freeParkingGuide?.text
            if (guideText == null || guideText.isBlank()) {
                context.getString(StringResources.txt_parking_guide_error_message)
            } else null
        } else null

        return state.copy(
            focusType = focusType,
            cctvErrorMessage = cctvError,
            freeParkingErrorMessage = parkingError,
            freeParkingGuideErrorMessage = guide
        )
    }

    override suspend fun reduceState(
        current: GarleLiaExtraInfoEditState,
        action: OfficeAddressAction
    ): GarleLiaExtraInfoEditState {
        return when (action) {
            is OfficeAddressAction.UpdateState -> {
                current.copy(
                    officeAddressExtraInfoData = action.state.officeAddressExtraInfoData
                )
            }
            is OfficeAddressAction.UpdateCCTV -> {
                current.copy(
                    officeAddressExtraInfoData = current.officeAddressExtraInfoData.copy(cctvExist = action.selected),
                    cctvErrorMessage = null
                )
            }
            is OfficeAddressAction.UpdateFreeParking -> {
                // Choosing POSSIBLE moves focus to the guide field, which then becomes required;
                // any other choice clears the focus.
                val nextFocus = if (action.freeParkingType == FreeParkingType.POSSIBLE) {
                    ExtraInfoType.FREE_PARKING_GUIDE
                } else {
                    ExtraInfoType.NONE
                }
                current.copy(
                    focusType = nextFocus,
                    officeAddressExtraInfoData = current.officeAddressExtraInfoData.copy(freeParkingType = action.freeParkingType),
                    freeParkingErrorMessage = null
                )
            }
            is OfficeAddressAction.UpdateFreeParkingGuide -> {
                current.copy(
                    freeParkingGuideErrorMessage = null
                )
            }
            OfficeAddressAction.OnClickSaveButton -> {
                // On success the local state is returned unchanged and the view receives Dismiss.
                // On failure the view receives Vibrate and the error messages are filled in.
                if (current.officeAddressExtraInfoData.isValid()) {
                    stateContainer.updateState { global ->
                        applyExtraInfo(current, global)
                    }
                    emitViewEvent(GarleLiaExtraInfoEditEvent.Dismiss)
                    current
                } else {
                    emitViewEvent(GarleLiaExtraInfoEditEvent.Vibrate)
                    withValidationErrors(current)
                }
            }
        }
    }
}
