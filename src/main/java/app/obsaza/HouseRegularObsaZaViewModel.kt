/*
 * Drives an edit screen for the garbage options and two guide texts of a regular reservation. The
 * screen edits a working copy in its own state, while a shared global container holds the
 * committed values. Every screen event passes through reduceState, which returns the next state
 * and emits one-off view events for exit, popups, snackbars and links. Each emission from the
 * global container is reduced as UpdateState, which refreshes both the working fields and the
 * saved snapshot that the back button compares against. Saving copies the working fields back into
 * the container, and the hints and exclusion notices are fetched once at construction and arrive
 * as their own events.
 */
package app.obsaza

import android.content.Context
import app.compose.update
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.toggleOption
import androidx.compose.foundation.text.input.TextFieldState

class HouseRegularObsaZaViewModel(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
) : BaseViewModel<HouseRegularObsaZaState, ScreenEvent, EditScreenEvent>(HouseRegularObsaZaState()) {

    /**
     * This fixed type is sent only with the exclusion-notice request.
     */
    companion object {
        // 정기서비스인 경우 하드코딩으로 REGULAR를 넘긴다.
        private val callType = CallType.REGULAR
    }

    /**
     * The three coroutines started here run independently, so hint, notice and global-state events
     * can reach reduceState in any order.
     */
    init {
        loadGuideHints()
        loadExcludeServiceMessages()
        /**
         * 전체 상태가 변경된 경우에 대한 동작 정의
         */
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect { newState ->
                submitViewModelAction(ScreenEvent.UpdateState(newState))
            }
        }
    }

    override suspend fun reduceState(
        current: HouseRegularObsaZaState,
        action: ScreenEvent
    ): HouseRegularObsaZaState = when (action) {

        is ScreenEvent.UpdateState -> {
            // The saved fields are set from the same global snapshot as the working fields, so
            // they always mirror the latest global emission.
            val newGarbageOptions = action.reservationGlobalState.optionsOfGarbage
            current.copy(
                optionsOfGarbage = newGarbageOptions,
                guideOfDisposeGarbage = current.guideOfDisposeGarbage?.let {
                    // An existing TextFieldState is kept and passed through update, not rebuilt. A new TextFieldState is
                    // made only while the field is still null, starting from the global text or
                    // from empty when that is null.
                    it.update(action.reservationGlobalState.guideOfDisposeGarbage)
                } ?: TextFieldState(
                    action.reservationGlobalState.guideOfDisposeGarbage.orEmpty()
                ),
                guideAfterEnteringTheRoom = current.guideAfterEnteringTheRoom?.let {
                    it.update(action.reservationGlobalState.guideAfterEnteringTheRoom)
                } ?: TextFieldState(
                    action.reservationGlobalState.guideAfterEnteringTheRoom.orEmpty()
                ),
                savedOptionsOfGarbage = action.reservationGlobalState.optionsOfGarbage,
                savedGuideOfDisposeGarbage = action.reservationGlobalState.guideOfDisposeGarbage,
                savedGuideAfterEnteringTheRoom = action.reservationGlobalState.guideAfterEnteringTheRoom
            )
        }

        is ScreenEvent.FetchHintOfGuide -> {
            current.copy(
                hintOfDisposeGarbage = action.hintOfDisposeGarbage,
                hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom
            )
        }

        is ScreenEvent.FetchNoticesOfExcludeService -> {
            current.copy(excludeServiceMessages = action.noticesOfExcludeService)
        }

        is ScreenEvent.UpdateOptionOfGarbage -> {
            // The snackbar check receives the state after toggling, so it sees the option list as
            // changed by this event.
            toggleGarbageOption(
                current = current,
                changeOption = action.optionOfGarbage
            ).also {
                // 하위 값으로 toggle 했을 때 유효성 검사
                launchRecycleCheck(
                    current = it,
                    changedOption = action.optionOfGarbage
                )
            }
        }

        // If the notices have not loaded yet, the URL comes from the default Messages() instance.
        ScreenEvent.ExcludeServiceLinkClicked -> {
            emitViewEvent(
                EditScreenEvent.ShowExcludeService(
                    url = current.excludeServiceMessages.urlLink
                )
            )
            current
        }

        // The global container is updated before Exit is emitted, and the local state is returned
        // unchanged.
        ScreenEvent.SaveGarbageStateEdit -> {
            globalStateContainer.updateState { currentState ->
                buildEditState(
                    editState = current,
                    state = currentState
                )
            }
            emitViewEvent(
                event = EditScreenEvent.Exit
            )
            current
        }

        // A null saved text counts as empty, so a saved null with field text "" counts as
        // unchanged. A field that is still null yields null, which never equals the non-null right
        // side, so before the first global emission this branch shows the popup.
        ScreenEvent.BackButtonClicked -> {
            // 변경 한 것이 없다면 바로 나가기
            if (current.optionsOfGarbage == current.savedOptionsOfGarbage
                && current.guideOfDisposeGarbage?.text?.toString() == (current.savedGuideOfDisposeGarbage.orEmpty())
                && current.guideAfterEnteringTheRoom?.text?.toString() == (current.savedGuideAfterEnteringTheRoom.orEmpty())
            ) {
                emitViewEvent(EditScreenEvent.Exit)
            }
            // 변경 한 것이 있다면
            else {
                // 팝업 설정 멘트 보여주기
                emitViewEvent(
                    event = EditScreenEvent.ShowAskExitPopup
                )
            }
            current
        }
    }

    /**
     * Only these three fields are replaced, and every other global field is copied from the
     * container's current state. A text field that is still null writes null into the global
     * state.
     */
    private fun buildEditState(
        editState: HouseRegularObsaZaState,
        state: ReservationGlobalState
    ): ReservationGlobalState =
        state.copy(
            guideOfDisposeGarbage = editState.guideOfDisposeGarbage?.text?.toString(),
            guideAfterEnteringTheRoom = editState.guideAfterEnteringTheRoom?.text?.toString(),
            optionsOfGarbage = editState.optionsOfGarbage,
        )

    private fun toggleGarbageOption(
        current: HouseRegularObsaZaState,
        changeOption: WorkType.GarbageType
    ): HouseRegularObsaZaState = current.copy(
        optionsOfGarbage = current.optionsOfGarbage.toggleOption(changeOption).toImmutableList()
    )

    private fun launchRecycleCheck(
        current: HouseRegularObsaZaState,
        changedOption: WorkType.GarbageType
    ) = cleaningScopeLaunch(showLoading = false) {
        // 재활용 선택하고 있을 경우 안내 스낵바 띄우는 로직
        when (changedOption.type) {
            "RECYCLE" -> {
                // The snackbar appears only when the toggled option is RECYCLE and the new list
                // holds a RECYCLE entry whose runYn is true. A missing entry gives null, so no
                // snackbar is shown.
                val isSelectOption =
                    current.optionsOfGarbage.find { it.type == "RECYCLE" }?.runYn
                if (isSelectOption == true) {
                    emitViewEvent(
                        EditScreenEvent.ShowSnackbar(
                            message = context.getString(StringResources.message_garbage_warning)
                        )
                    )
                }
            }

            else -> {
                // nothing to do
            }
        }
    }

    /**
     * 안내 문구 데이터 로딩
     */
    private fun loadGuideHints(): Job = cleaningScopeLaunch(showLoading = false) {
        // The two hint requests run one after the other in this coroutine, and a single event
        // carries both results.
        val hintOfDisposeGarbage = reservationRepository.getHintOfDisposeGarbage()
        val hintOfAfterEnteringTheRoom = reservationRepository.getHintOfAfterEnteringTheRoom()
        submitViewModelAction(ScreenEvent.FetchHintOfGuide(hintOfDisposeGarbage, hintOfAfterEnteringTheRoom))
    }

    /**
     * Unlike the other launches, this one leaves showLoading at the launcher's default.
     */
    private fun loadExcludeServiceMessages(): Job = cleaningScopeLaunch {
        val noticesOfExcludeService = reservationRepository.getNotIncludeService(callType)
        submitViewModelAction(ScreenEvent.FetchNoticesOfExcludeService(noticesOfExcludeService))
    }
}
