/*
 * Holds the editing state for an office's CCTV, free-parking and memo details, and turns each
 * ExtraInfoAction into a new state in reduceState. On creation it reads saved arguments and
 * submits an init action only when a schedule id is present. A save press is checked first.
 * Invalid data triggers a vibrate effect and a parking-guide error. Valid data starts an
 * asynchronous repository update, and its result is emitted as a Finish effect.
 */
package app.extrainfo

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import app.address.Existence
import app.address.OfficeAddressExtraInfoData
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

class ExtraInfoViewModel(
    private val officeRepository: OfficeRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ChangeGarleLiaExtraInfoState, ExtraInfoAction, ChangeGarleLiaExtraInfoEffect>(
        ChangeGarleLiaExtraInfoState()
    ) {

    init {
        // Without a schedule id no init action is sent and the state keeps its constructed
        // defaults. Missing guide and memo strings become empty text fields, while CCTV and
        // parking type may stay null.
        savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")?.let { scheduleId ->
            submitViewModelAction(
                ExtraInfoAction.InitExtraInfoState(
                    scheduleId = scheduleId,
                    officeAddressExtraInfoData =
                        OfficeAddressExtraInfoData(
                            cctvExist = savedStateHandle.get<Existence>("EXTRA_CCTV_EXIST"),
                            freeParkingType =
                                savedStateHandle.get<FreeParkingType>("EXTRA_FREE_PARKING_TYPE"),
                            freeParkingGuide =
                                TextFieldState(
                                    savedStateHandle.get<String>("EXTRA_FREE_PARKING_GUIDE") ?: ""
                                ),
                            etcMemo =
                                TextFieldState(savedStateHandle.get<String>("EXTRA_ETC_MEMO") ?: ""),
                        ),
                )
            )
        }
    }

    /**
     * The update runs inside cleaningScopeLaunch, so reduceState returns without waiting. The
     * Finish effect comes only after the repository call returns.
     */
    private fun saveExtraInfo(state: ChangeGarleLiaExtraInfoState) =
        cleaningScopeLaunch {
            // A state without a schedule id sends nothing and never emits Finish.
            val id = state.scheduleId ?: return@cleaningScopeLaunch
            // An unanswered CCTV choice is sent as false, and an unset parking type is sent as
            // UNKNOWN.
            val hasCCTV = state.officeAddressExtraInfoData.cctvExist?.toBoolean() ?: false
            val parkingType =
                state.officeAddressExtraInfoData.freeParkingType ?: FreeParkingType.UNKNOWN
            val guide = state.officeAddressExtraInfoData.freeParkingGuide?.text.toString()
            val etcMemo = state.officeAddressExtraInfoData.etcMemo?.text.toString()

            officeRepository
                .requestUpdateOfficeEtcInfo(
                    officeAddressId = id,
                    cctvIsExistYn = hasCCTV,
                    freeParkingType = parkingType,
                    parkMemo = guide,
                    etcMemo = etcMemo,
                )
                .let { saveResult ->
                    emitViewEvent(
                        ChangeGarleLiaExtraInfoEffect.Finish(
                            result = saveResult,
                        )
                    )
                }
        }

    /**
     * The guide error is set only when free parking is POSSIBLE and the guide text is null or
     * blank, and it is cleared otherwise. For example, POSSIBLE with a guide of spaces gets the
     * message, while UNKNOWN with an empty guide gets none.
     */
    private fun validateParkingGuide(
        state: ChangeGarleLiaExtraInfoState
    ): ChangeGarleLiaExtraInfoState {
        // The focus type is lifted unchanged from the data onto the state's own focusType field.
        val focusType = state.officeAddressExtraInfoData.extraInfoErrorFocusType
        val errorMessage =
            when {
                state.officeAddressExtraInfoData.freeParkingType == FreeParkingType.POSSIBLE &&
                    state.officeAddressExtraInfoData.freeParkingGuide?.text.isNullOrBlank() ->
                    context.getString(StringResources.txt_parking_guide_error_message)

                else -> null
            }

        return state.copy(focusType = focusType, freeParkingGuideErrorMessage = errorMessage)
    }

    /**
     * The returned value becomes the new state. Only the save branch also emits effects or starts
     * the save coroutine.
     */
    override suspend fun reduceState(
        current: ChangeGarleLiaExtraInfoState,
        action: ExtraInfoAction,
    ): ChangeGarleLiaExtraInfoState =
        when (action) {
            is ExtraInfoAction.InitExtraInfoState -> {
                // The whole data object is replaced, so any earlier edits are discarded.
                current.copy(
                    scheduleId = action.scheduleId,
                    officeAddressExtraInfoData = action.officeAddressExtraInfoData,
                )
            }

            is ExtraInfoAction.UpdateCCTV -> {
                current.copy(
                    officeAddressExtraInfoData =
                        current.officeAddressExtraInfoData.copy(cctvExist = action.selected)
                )
            }

            is ExtraInfoAction.UpdateFreeParking -> {
                current.copy(
                    officeAddressExtraInfoData =
                        current.officeAddressExtraInfoData.copy(
                            freeParkingType = action.freeParkingType
                        )
                )
            }

            is ExtraInfoAction.UpdateFreeParkingGuide -> current.copy(freeParkingGuideErrorMessage = null)

            ExtraInfoAction.OnSaveButtonClick -> {
                when {
                    // When isValid fails, nothing is saved and only the error fields of the state
                    // change.
                    !current.officeAddressExtraInfoData.isValid() -> {
                        emitViewEvent(ChangeGarleLiaExtraInfoEffect.Vibrate)
                        validateParkingGuide(current)
                    }

                    else -> {
                        // The save works from this snapshot, and the state is returned unchanged
                        // while the request runs.
                        saveExtraInfo(current)
                        current
                    }
                }
            }
        }
}
