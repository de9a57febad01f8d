/*
 * Holds the local edit state of an office's extra info (CCTV, free parking and its guide),
 * starting with the focus field read from saved state under "EXTRA_FOCUS_VIEW", or NONE. On
 * creation it sets edit mode in the shared reservation holder, then collects that holder's state
 * and feeds each emission back in as an UpdateState action. User actions change the local copy and
 * clear the matching error. On save, valid data is written back to the holder and a finish event
 * is emitted; invalid data instead gets error messages, a new focus and a vibrate event.
 */
package officeaddress

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.address.ExtraInfoType
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import kotlinx.coroutines.flow.FlowCollector
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

/**
 * 오피스 추가정보의 뷰모델입니다.
 *
 */
class OfficeAddressExtraInfoViewModel(
    private val context: Context,
    private val globalStateContainer: OfficeReservationStateHolder,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OfficeOneTimeExtraInfoEditState, ExtraInfoAction, OfficeOneTimeExtraEvent>(
    OfficeOneTimeExtraInfoEditState(
        focusType = savedStateHandle.get<ExtraInfoType>("EXTRA_FOCUS_VIEW") ?: ExtraInfoType.NONE
    )
) {

    init {
        // This runs before observeState, so edit mode is set in the shared state before its
        // collection starts.
        globalStateContainer.updateState {
            // edit mode로 초기화 하고
            it.copy(
                isEditMode = true
            )
        }

        observeState()
    }

    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collect(ExtraInfoStateEmitter())
    }

    /**
     * Turning each shared state into an action sends it through reduceState like any user action,
     * instead of setting the view model state directly.
     */
    private inner class ExtraInfoStateEmitter : FlowCollector<OfficeReservationGlobalState> {
        override suspend fun emit(value: OfficeReservationGlobalState) {
            submitViewModelAction(
                ExtraInfoAction.UpdateState(value)
            )
        }
    }

    /**
     * Action을 받아 처리합니다.
     *
     * @param current viewmodel 상태
     * @param action action
     * @return viewmodel 상태
     */
    override suspend fun reduceState(
        current: OfficeOneTimeExtraInfoEditState,
        action: ExtraInfoAction
    ): OfficeOneTimeExtraInfoEditState {
        // Each branch returns a copy of the current state, or the current state itself, and never
        // changes it in place.
        return when (action) {
            is ExtraInfoAction.UpdateState -> {
                // ui용 정보 업데이트
                current.copy(
                    officeAddressExtraInfoData = action.state.officeAddressExtraInfoData
                )
            }
            is ExtraInfoAction.UpdateCCTV -> {
                // Picking any CCTV option clears its earlier "select" warning.
                current.copy(
                    officeAddressExtraInfoData = current.officeAddressExtraInfoData.copy(
                        cctvExist = action.selected
                    ),
                    cctvErrorMessage = null
                )
            }
            is ExtraInfoAction.UpdateFreeParking -> {
                // 무료 주차 여부 업데이트 하고
                current.copy(
                    focusType = if (action.freeParkingType == FreeParkingType.POSSIBLE) {
                        // POSSIBLE moves focus to the guide field. Any other free parking type
                        // sets focus to NONE.
                        ExtraInfoType.FREE_PARKING_GUIDE
                    } else {
                        ExtraInfoType.NONE
                    },
                    officeAddressExtraInfoData = current.officeAddressExtraInfoData.copy(
                        freeParkingType = action.freeParkingType
                    ),
                    freeParkingErrorMessage = null
                )
            }
            is ExtraInfoAction.UpdateFreeParkingGuide -> {
                // This branch only clears the guide error. The guide string in the action is not
                // copied into the state here.
                current.copy(
                    freeParkingGuideErrorMessage = null
                )
            }
            ExtraInfoAction.OnClickSaveButton -> {
                // 유효하면 전역 상태에 저장, 아니면 에러 메시지 표시
                if (current.officeAddressExtraInfoData.isValid()) {
                    // The shared holder takes the whole local extra info data, replacing its
                    // officeAddressExtraInfoData.
                    globalStateContainer.updateState {
                        it.copy(
                            officeAddressExtraInfoData = current.officeAddressExtraInfoData
                        )
                    }
                    emitViewEvent(OfficeOneTimeExtraEvent.FinishEvent)
                    // After a successful save, the local state is returned unchanged.
                    current
                } else {
                    emitViewEvent(OfficeOneTimeExtraEvent.VibrateEvent)
                    // Focus moves to the field named by extraInfoErrorFocusType. Each field gets
                    // its own message. For example, with CCTV set, parking POSSIBLE and a blank
                    // guide, only the guide message is set and the other two are null.
                    current.copy(
                        focusType = current.officeAddressExtraInfoData.extraInfoErrorFocusType,
                        cctvErrorMessage = if (current.officeAddressExtraInfoData.cctvExist == null) {
                            context.getString(resource.R.string.txt_warning_select)
                        } else {
                            null
                        },
                        freeParkingErrorMessage = if (current.officeAddressExtraInfoData.freeParkingType == null) {
                            context.getString(resource.R.string.txt_warning_select)
                        } else {
                            null
                        },
                        freeParkingGuideErrorMessage = if (
                            current.officeAddressExtraInfoData.freeParkingType == FreeParkingType.POSSIBLE &&
                            current.officeAddressExtraInfoData
                                .freeParkingGuide
                                ?.text
                                .isNullOrBlank()
                        ) {
                            // The guide message is set only when parking is POSSIBLE and the guide
                            // text is null or blank.
                            context.getString(resource.R.string.txt_parking_guide_error_message)
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }
}
