/*
 * Holds and updates the state of a screen that edits a schedule's office extra info: CCTV, free
 * parking type, parking guide and memo. The state is seeded from SavedStateHandle by submitting
 * InitExtraInfoState. Every action then passes through reduceState, which returns a copied state.
 * A save click either starts the repository update, which later emits FinishEvent, or emits
 * VibrateEvent and sets the error fields.
 */
package obnorel

import app.address.Existence
import app.address.OfficeAddressExtraInfoData
import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.office.repository.OfficeRepository
import app.res2.StringResources

class ObnoRelViewModel(
    private val officeRepository: OfficeRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ChangeOfficeOneTimeExtraInfoState, ObnoRelAction, ChangeOfficeOneTimeExtraInfoEvent>(
    ChangeOfficeOneTimeExtraInfoState()
) {

    init {
        // The state is seeded only when the schedule id key is present; otherwise no
        // InitExtraInfoState is submitted. A missing guide or memo string becomes an empty text
        // field.
        savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")?.let { scheduleId ->
            submitViewModelAction(
                ObnoRelAction.InitExtraInfoState(
                    scheduleId,
                    OfficeAddressExtraInfoData(
                        cctvExist = savedStateHandle.get<Existence>("EXTRA_CCTV_EXIST"),
                        freeParkingType = savedStateHandle.get<FreeParkingType>("EXTRA_FREE_PARKING_TYPE"),
                        freeParkingGuide = TextFieldState(
                            savedStateHandle.get<String>("EXTRA_FREE_PARKING_GUIDE") ?: ""
                        ),
                        etcMemo = TextFieldState(savedStateHandle.get<String>("EXTRA_ETC_MEMO") ?: "")
                    )
                )
            )
        }
    }

    /**
     * Runs in the launched scope, so reduceState returns before the request ends and FinishEvent
     * arrives afterwards. A null CCTV value is sent as false and a null parking type as UNKNOWN.
     */
    private fun saveExtraInfo(state: ChangeOfficeOneTimeExtraInfoState) =
        cleaningScopeLaunch {
            // Without a schedule id, nothing is sent and no FinishEvent is emitted.
            val scheduleId = state.scheduleId ?: return@cleaningScopeLaunch
            val response = officeRepository.requestUpdateOfficeEtcInfo(
                scheduleId,
                state.officeAddressExtraInfoData.cctvExist?.toBoolean() ?: false,
                state.officeAddressExtraInfoData.freeParkingType ?: FreeParkingType.UNKNOWN,
                state.officeAddressExtraInfoData.freeParkingGuide?.text.toString(),
                state.officeAddressExtraInfoData.etcMemo?.text.toString()
            )
            emitViewEvent(ChangeOfficeOneTimeExtraInfoEvent.FinishEvent(response))
        }


    /**
     * Sets the error message only when parking is POSSIBLE and the guide text is null or blank;
     * for example, POSSIBLE with "  " gets the message. Any other case sets it to null. The focus
     * type is copied from the extra info data.
     */
    private fun validateExtraInfo(state: ChangeOfficeOneTimeExtraInfoState): ChangeOfficeOneTimeExtraInfoState {
        val focusType = state.officeAddressExtraInfoData.extraInfoErrorFocusType
        val errorMessage = if (
            state.officeAddressExtraInfoData.freeParkingType == FreeParkingType.POSSIBLE &&
            state.officeAddressExtraInfoData.freeParkingGuide?.text.isNullOrBlank()
        ) {
            context.getString(StringResources.txt_parking_guide_error_message)
        } else null
        return state.copy(
            focusType = focusType,
            freeParkingGuideErrorMessage = errorMessage
        )
    }


    /**
     * Each branch builds its result by copying the current state. Only the save branch also
     * launches work or emits events.
     */
    override suspend fun reduceState(
        current: ChangeOfficeOneTimeExtraInfoState,
        action: ObnoRelAction
    ): ChangeOfficeOneTimeExtraInfoState {
        return when (action) {
            is ObnoRelAction.InitExtraInfoState -> {
                current.copy(
                    scheduleId = action.scheduleId,
                    officeAddressExtraInfoData = action.officeAddressExtraInfoData,
                )
            }

            is ObnoRelAction.UpdateCCTV -> {
                current.copy(
                    officeAddressExtraInfoData = current.officeAddressExtraInfoData.copy(
                        cctvExist = action.selected
                    )
                )
            }

            is ObnoRelAction.UpdateFreeParking -> {
                current.copy(
                    officeAddressExtraInfoData = current.officeAddressExtraInfoData.copy(
                        freeParkingType = action.freeParkingType
                    )
                )
            }

            is ObnoRelAction.UpdateFreeParkingGuide -> {
                // This branch only clears any earlier guide error message.
                current.copy(
                    freeParkingGuideErrorMessage = null
                )
            }

            ObnoRelAction.OnSaveButtonClick -> {
                // When the check passes, the state is returned unchanged while the save runs.
                if (current.officeAddressExtraInfoData.isValid()) {
                    saveExtraInfo(current)
                    current
                } else {
                    // On invalid input, the device vibrates first, then the returned state carries
                    // the focus type and error message.
                    emitViewEvent(ChangeOfficeOneTimeExtraInfoEvent.VibrateEvent)
                    validateExtraInfo(current)
                }

            }
        }
    }
}
