/*
 * Runs the garbage-guide step of a partial house reservation by mirroring a shared global
 * reservation state into a screen-local state and sending the user's changes back. Data comes in
 * through the init collector, which turns each global state value into an UpdateState action.
 * reduceState may then launch loadComment and loadAddress, and their results come back as later
 * actions. Guide edits, fetched comments, address data and dialog results are written to
 * globalStateContainer, and its next emission reaches the local state through UpdateState again.
 * Navigation, the address-check dialog and error dialogs leave as view events.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial

import android.content.Context
import app.address.AddressInformationData
import app.address.mapperToAddressEntranceData
import app.address.mapperToAddressInformation
import app.address4.AddressRepository
import app.compose.update
import androidx.compose.foundation.text.input.TextFieldState
import app.house.hint.GarbageGuideHints
import addresscheck.ConfirmAction
import analytics.AnalyticsTracker
import analytics.TrackData
import house.garbage.HousePartialGarbageState
import house.reservation.GlobalStateContainer
import house.reservation.HousePartialReservationGlobalState
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository

class GarbageViewModel(
    private val context: Context,
    private val addressRepository: AddressRepository,
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HousePartialGarbageState, PartialGarbageAction, PartialGarbageEvent>(
    HousePartialGarbageState()
) {

    init {
        // Collects for as long as the launching scope runs, so every global change goes through
        // reduceState rather than being copied into the local state directly.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect {
                submitViewModelAction(PartialGarbageAction.UpdateState(it))
            }
        }
    }

    // 주소 정보 요청
    private fun loadAddress(addressId: Int) = cleaningScopeLaunch {
        // The fetched summary goes through the UpdateAddressSummary action, which adds the warning
        // texts and stores the result in the global state.
        val addressSummary = addressRepository.getAddress(addressId)
        submitViewModelAction(PartialGarbageAction.UpdateAddressSummary(addressSummary))
    }

    private fun loadComment(addressId: Int, optionType: String) {
        cleaningScopeLaunch {
            // Uses the fixed ONETIME call type together with the option type, so the same address
            // can return different comments for different partial options.
            val comment = reservationRepository.getReservationComment(
                addressId,
                callType,
                optionType
            )
            submitViewModelAction(PartialGarbageAction.FetchPreviousGuides(comment))
        }
    }

    /**
     * Null guide fields become empty strings here. While the global guides stay non-null, the
     * fetch condition in UpdateState, which needs both guides to be null, does not hold again.
     */
    private fun applyCommentToState(
        action: PartialGarbageAction.FetchPreviousGuides,
        state: HousePartialReservationGlobalState
    ) = state.copy(
        guideOfDisposeGarbage = action.comment.garbageGuide ?: "",
        guideAfterEnteringTheRoom = action.comment.msgToManager ?: ""
    )

    private fun applyGuideToState(
        action: PartialGarbageAction.UpdateGuideOfDisposeGarbage,
        state: HousePartialReservationGlobalState
    ) = state.copy(
        guideOfDisposeGarbage = action.guide
    )

    private fun applyWarningGuideToState(
        action: PartialGarbageAction.UpdateGuideAfterEnteringTheRoom,
        state: HousePartialReservationGlobalState
    ) = state.copy(
        guideAfterEnteringTheRoom = action.guide
    )

    /**
     * Copies the first-confirm flag, the address information with warnings already added, and
     * entrance data built with the Context into the shared reservation state.
     */
    private fun applyAddressSummaryToState(
        action: PartialGarbageAction.UpdateAddressSummary,
        addressInformation: AddressInformationData,
        state: HousePartialReservationGlobalState
    ) = state.copy(
        addressFirstConfirmYn = action.addressSummary.houseAddress.firstConfirmYn,
        addressInformationData = addressInformation,
        addressEntranceData = action.addressSummary.mapperToAddressEntranceData(
            context
        )
    )

    private fun applyResultToState(
        action: PartialGarbageAction.SetAddressCheckConfirmResult,
        state: HousePartialReservationGlobalState
    ) = state.copy(
        addressCheckConfirmDialogResult = action.result
    )

    /**
     * Each action goes through this function, which returns the next local state. Some branches
     * also update the global state or emit view events as side effects.
     */
    override suspend fun reduceState(
        currentState: HousePartialGarbageState,
        action: PartialGarbageAction
    ): HousePartialGarbageState {
        return when (action) {

            // 전역 상태변경
            is PartialGarbageAction.UpdateState -> {
                // Loads run only when the address and option are known, the address differs from
                // the local one and no guide exists globally yet. Example: local addressId null,
                // global emits 7 with an option and null guides, so both loads start. The same
                // emission sets the local addressId to 7, so a repeated emission of 7 does not
                // load again.
                if (
                    action.state.addressId != null &&
                    action.state.partialOptionData != null &&
                    currentState.addressId != action.state.addressId &&
                    action.state.guideAfterEnteringTheRoom == null &&
                    action.state.guideOfDisposeGarbage == null
                ) {
                    // partialOptionData is smart-cast to non-null here because the condition above
                    // checked it.
                    loadComment(action.state.addressId, action.state.partialOptionData.type)
                    loadAddress(action.state.addressId)
                }

                // Titles and hints are recomputed from the option type on every emission, and a
                // null type is passed on when no option is set.
                val newState = currentState.copy(
                    addressId = action.state.addressId,
                    addressFirstConfirmYn = action.state.addressFirstConfirmYn,
                    addressCheckConfirmDialogResult = action.state.addressCheckConfirmDialogResult,
                    titleOfGarbageDispose = GarbageGuideHints.getTitleOfGarbageDispose(
                        context,
                        action.state.partialOptionData?.type
                    ),
                    hintOfGarbageDispose = GarbageGuideHints.getHintOfGarbageDispose(
                        context,
                        action.state.partialOptionData?.type
                    ),
                    hintOfNoticeAndDalroTorLocation = GarbageGuideHints.getHintOfNoticeAndDalroTorLocation(
                        context,
                        action.state.partialOptionData?.type
                    ),
                    guideOfDisposeGarbage = if (action.state.guideOfDisposeGarbage != null) {
                        // An existing TextFieldState is passed the new text through update(). A new
                        // TextFieldState is built only when none exists yet, and a null guide in the
                        // global state keeps the current local value.
                        currentState.guideOfDisposeGarbage?.update(action.state.guideOfDisposeGarbage)
                            ?: TextFieldState(action.state.guideOfDisposeGarbage)
                    } else {
                        currentState.guideOfDisposeGarbage
                    },

                    guideAfterEnteringTheRoom = if (action.state.guideAfterEnteringTheRoom != null) {
                        // Same rule as the garbage guide: update the existing field in place,
                        // create one only if none exists, and keep the local value when the global
                        // guide is null.
                        currentState.guideAfterEnteringTheRoom?.update(action.state.guideAfterEnteringTheRoom)
                            ?: TextFieldState(action.state.guideAfterEnteringTheRoom)
                    } else {
                        currentState.guideAfterEnteringTheRoom
                    }
                )

                // The check runs on the merged state, so the error dialog is emitted again on
                // every emission that still produces an unexpected state.
                if (newState.isUnexpectedStateError()) {
                    emitViewEvent(PartialGarbageEvent.ShowReservationErrorDialog)
                }

                newState
            }

            // 새로운 코멘트 적용
            is PartialGarbageAction.FetchPreviousGuides -> {
                // The global write triggers another emission, and UpdateState then pushes the same
                // text into the fresh TextFieldStates created below.
                globalStateContainer.updateState { applyCommentToState(
                    action = action,
                    state = it
                ) }
                currentState.copy(
                    guideOfDisposeGarbage = TextFieldState(action.comment.garbageGuide ?: ""),
                    guideAfterEnteringTheRoom = TextFieldState(action.comment.msgToManager ?: "")
                )
            }

            // 가이드 수정
            is PartialGarbageAction.UpdateGuideOfDisposeGarbage -> {
                // Only the global state changes here. The local field gets the value back when the
                // emission comes through UpdateState.
                globalStateContainer.updateState { applyGuideToState(
                    action = action,
                    state = it
                ) }
                currentState
            }

            // 입실 후 가이드 수정
            is PartialGarbageAction.UpdateGuideAfterEnteringTheRoom -> {
                // Same pattern as the garbage guide: the global state is updated and the local
                // state is returned unchanged.
                globalStateContainer.updateState { applyWarningGuideToState(
                    action = action,
                    state = it
                ) }
                currentState
            }

            // 다음 화면 이동 수행
            is PartialGarbageAction.NextScreen -> {
                // With no recorded dialog result, a true first-confirm flag asks for the address
                // check dialog and a false one goes straight to address info. A recorded SKIP goes
                // to the summary and MODIFY goes to address info.
                when (val result = currentState.addressCheckConfirmDialogResult) {
                    null -> {
                        if (currentState.addressFirstConfirmYn) {
                            // A missing addressId is sent as 0.
                            emitViewEvent(
                                PartialGarbageEvent.ShowAddressCheckDialog(
                                    addressId = currentState.addressId ?: 0
                                )
                            )
                        } else {
                            emitViewEvent(
                                PartialGarbageEvent.MoveNextScreen(
                                    screenId = HousePartialGarbageScreen.ADDRESS_INFO.screenId
                                )
                            )
                        }
                    }

                    else -> {
                        when (result) {
                            ConfirmAction.SKIP -> {
                                emitViewEvent(
                                    PartialGarbageEvent.MoveNextScreen(
                                        screenId = HousePartialGarbageScreen.SUMMARY.screenId
                                    )
                                )
                            }
                            ConfirmAction.MODIFY -> {
                                emitViewEvent(
                                    PartialGarbageEvent.MoveNextScreen(
                                        screenId = HousePartialGarbageScreen.ADDRESS_INFO.screenId
                                    )
                                )
                            }
                        }
                    }
                }

                currentState
            }

            // 주소 정보 입력
            is PartialGarbageAction.UpdateAddressSummary -> {
                // The pet and baby warning texts come from the repository inside the reducer, so
                // this action finishes only after both calls return.
                val addressInformation = action.addressSummary.mapperToAddressInformation()
                val petWarningText = addressRepository.getPetWarningText()
                val babyWarningText = addressRepository.getBabyWarningText()
                val copyAddressInformation = addressInformation.copy(
                    petWarningText = petWarningText,
                    babyWarningText = babyWarningText
                )

                globalStateContainer.updateState { applyAddressSummaryToState(
                    action = action,
                    addressInformation = copyAddressInformation,
                    state = it
                ) }
                // Only the confirm flag is changed locally. The rest of the address data exists
                // only in the global state, and UpdateState copies the flag from there as well.
                currentState.copy(
                    addressFirstConfirmYn = action.addressSummary.houseAddress.firstConfirmYn
                )
            }

            // 주소 확인 결과 기록
            is PartialGarbageAction.SetAddressCheckConfirmResult -> {
                // Recording the result globally means a later NextScreen, once the result comes
                // back through UpdateState, takes the same path without showing the dialog again.
                globalStateContainer.updateState { applyResultToState(
                    action = action,
                    state = it
                ) }
                // Navigates right away, using the same SKIP-to-summary and MODIFY-to-address-info
                // mapping as NextScreen.
                when (action.result) {
                    ConfirmAction.SKIP -> {
                        emitViewEvent(
                            PartialGarbageEvent.MoveNextScreen(
                                screenId = HousePartialGarbageScreen.SUMMARY.screenId
                            )
                        )
                    }
                    ConfirmAction.MODIFY -> {
                        emitViewEvent(
                            PartialGarbageEvent.MoveNextScreen(
                                screenId = HousePartialGarbageScreen.ADDRESS_INFO.screenId
                            )
                        )
                    }
                }
                currentState
            }

            // 페이지 로깅
            is PartialGarbageAction.LogViewPage -> {
                // Sends a fixed page-view event that has no dependence on the current state.
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_page_garbage",
                        mapOf("page_name" to "garbage")
                    )
                )
                currentState
            }
        }
    }

    companion object {
        /**
         * Every comment request from this screen uses this single call type.
         */
        private val callType = CallType.ONETIME
    }

}
