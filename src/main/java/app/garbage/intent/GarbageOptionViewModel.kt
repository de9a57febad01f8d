/*
 * Edits a schedule's garbage options and two free-text guides, starting from values read out of
 * SavedStateHandle. Initial values, repository results and user actions become GuideEvent actions;
 * reduceState returns a copied state for each one or emits a ScheduleSideEffect. The hints and the
 * exclude-service notice load in the background. Saving sends the selected option types and the
 * guide texts to the repository, then exits with the result. The back button compares the current
 * state with the values read at start to decide between exiting and asking first.
 */
package app.garbage.intent

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.guide.DisposeGuideType
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.toggleOption

/**
 * The state type starts from a default ZendeVioOneRoomGarbageState and is filled in by the events
 * that init submits.
 */
class GarbageOptionViewModel(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ZendeVioOneRoomGarbageState, GuideEvent, ScheduleSideEffect>(ZendeVioOneRoomGarbageState()) {

    /**
     * Null when the extra is missing; submitInitialState then uses 0.
     */
    private val scheduleId: Int? = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")
    /**
     * Used twice: as the starting selection, and as the baseline the back button compares against.
     */
    private val garbageOptions: Array<WorkType.GarbageType>? = savedStateHandle.get<Array<WorkType.GarbageType>>("EXTRA_GARBAGE_OPTION")
    /**
     * Starting text of the dispose-garbage guide, and the baseline for detecting edits to it.
     */
    private val disposeGarbageGuide: String? = savedStateHandle.get<String>("EXTRA_GUIDE_OF_DISPOSE_GARBAGE")
    private val roomEntryGuide: String? = savedStateHandle.get<String>("EXTRA_GUIDE_AFTER_ENTERING_THE_ROOM")
    private val focusView: DisposeGuideType? = savedStateHandle.get<DisposeGuideType>("EXTRA_FOCUS_VIEW")
    /**
     * Only true brings up the apply-to-all popup; null or false saves straight away without
     * notification.
     */
    private val regularMatched: Boolean? = savedStateHandle.get<Boolean>("EXTRA_REGULAR_MATCHED_YN")

    /**
     * The two loads are launched before the initial values are submitted, so their results may
     * reach the state in either order relative to those values.
     */
    init { loadExcludeNotice(); loadGuideHints(); submitInitialState() }

    override suspend fun reduceState(currentState: ZendeVioOneRoomGarbageState, action: GuideEvent): ZendeVioOneRoomGarbageState {
        return when (action) {
            is GuideEvent.FetchHintOfGuide -> currentState.copy(hintOfDisposeGarbage = action.hintOfDisposeGarbage, hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom)
            is GuideEvent.FetchNoticesOfExcludeService -> currentState.copy(excludeServiceMessages = action.noticesOfExcludeService)
            is GuideEvent.FetchScheduleId -> currentState.copy(scheduleId = action.scheduleId)
            is GuideEvent.FetchFocusType -> currentState.copy(focusType = action.type)
            is GuideEvent.UpdateOptionOfGarbage -> toggleGarbageOption(currentState, action.optionOfGarbage).also { launchRecycleWarning(it, action.optionOfGarbage) }
            is GuideEvent.InitGuideOfDisposeGarbage -> currentState.copy(guideOfDisposeGarbage = TextFieldState(action.guide))
            is GuideEvent.InitGuideAfterEnteringTheRoom -> currentState.copy(guideAfterEnteringTheRoom = TextFieldState(action.guide))
            // apply hands back the same state object, so this event only emits the link taken from
            // excludeServiceMessages.
            GuideEvent.ExcludeServiceLinkClicked -> currentState.apply { emitViewEvent(ScheduleSideEffect.ShowExcludeService(excludeServiceMessages.urlLink)) }
            is GuideEvent.FetchOptionsOfGarbage -> currentState.copy(optionsOfGarbage = action.optionsOfGarbage.toImmutableList())
            // Both popup callbacks capture the state as it was when save was requested, so later
            // edits are not part of that save.
            GuideEvent.SaveObsaZaState -> {
                if (regularMatched == true) {
                    // Changing all schedules saves with notify true; changing only this one saves
                    // with notify false.
                    emitViewEvent(ScheduleSideEffect.ShowAskApplyAllRegularSchedulePopup(onChangeAllSchedule = { saveOptionsAndNotify(currentState) }, onChangeOnlyOneSchedule = { saveOptionsSilently(currentState) }))
                    currentState
                } else currentState.also { updateMemoAndGarbageWithNotification(currentState, false) }
            }
            GuideEvent.BackButtonClicked -> {
                // Ask before leaving when the options or guides differ from the initial values
                val editViewModel = currentState
                // Both branches give the field's current text, because the else branch runs only
                // when that text equals the initial guide; a missing guide counts as "", so an
                // empty field is unchanged.
                val currentGuideValue = if (editViewModel.guideOfDisposeGarbage.text.toString() != disposeGarbageGuide.orEmpty()) editViewModel.guideOfDisposeGarbage.text.toString() else disposeGarbageGuide.orEmpty()
                val currentGuideValueAfterEnteringTheRoom = if (editViewModel.guideAfterEnteringTheRoom.text.toString() != roomEntryGuide.orEmpty()) editViewModel.guideAfterEnteringTheRoom.text.toString() else roomEntryGuide.orEmpty()
                // List equality is element-wise and in order. When no options were passed, they
                // count as an empty list.
                if (editViewModel.optionsOfGarbage != garbageOptions?.toList().orEmpty() || currentGuideValue != disposeGarbageGuide.orEmpty() || currentGuideValueAfterEnteringTheRoom != roomEntryGuide.orEmpty()) {
                    // The state is kept so the user can stay on the screen if they cancel the
                    // popup.
                    emitViewEvent(ScheduleSideEffect.ShowAskExitPopup); editViewModel
                } else editViewModel.also { emitViewEvent(ScheduleSideEffect.Exit) }
            }
        }
    }

    /**
     * Both hints are fetched one after the other and applied together in a single event, with no
     * loading indicator.
     */
    private fun loadGuideHints() = cleaningScopeLaunch(showLoading = false) {
        submitViewModelAction(GuideEvent.FetchHintOfGuide(reservationRepository.getHintOfDisposeGarbage(), reservationRepository.getHintOfAfterEnteringTheRoom()))
    }

    private fun loadExcludeNotice() = cleaningScopeLaunch {
        // The notice is requested with the companion's fixed ONETIME call type.
        submitViewModelAction(GuideEvent.FetchNoticesOfExcludeService(reservationRepository.getNotIncludeService(callType)))
    }

    private fun submitInitialState() {
        submitViewModelAction(GuideEvent.FetchScheduleId(scheduleId ?: 0))
        // Without the extra, the options keep the default from the initial state.
        garbageOptions?.let { submitViewModelAction(GuideEvent.FetchOptionsOfGarbage(it.toList())) }
        disposeGarbageGuide?.let { submitViewModelAction(GuideEvent.InitGuideOfDisposeGarbage(it)) }
        roomEntryGuide?.let { submitViewModelAction(GuideEvent.InitGuideAfterEnteringTheRoom(it)) }
        // The focus event is sent 300 ms later on viewModelScope rather than through
        // cleaningScopeLaunch.
        focusView?.let { viewModelScope.launch { delay(300); submitViewModelAction(GuideEvent.FetchFocusType(it)) } }
    }

    private fun toggleGarbageOption(currentState: ZendeVioOneRoomGarbageState, changeOption: WorkType.GarbageType): ZendeVioOneRoomGarbageState {
        val selectedOptions = currentState.optionsOfGarbage.toggleOption(changeOption)
        // The toggled list is stored as an immutable list, matching FetchOptionsOfGarbage.
        return currentState.copy(optionsOfGarbage = selectedOptions.toImmutableList())
    }

    private fun launchRecycleWarning(currentState: ZendeVioOneRoomGarbageState, changedOption: WorkType.GarbageType) = cleaningScopeLaunch(showLoading = false) {
        // This receives the state after the toggle, so the warning fires only when RECYCLE was the
        // option changed and its runYn is now true.
        if (changedOption.type == "RECYCLE" && currentState.optionsOfGarbage.find { it.type == "RECYCLE" }?.runYn == true) {
            emitViewEvent(ScheduleSideEffect.ShowSnackbar(context.getString(StringResources.message_garbage_warning)))
        }
    }

    private fun saveOptionsAndNotify(currentState: ZendeVioOneRoomGarbageState) = updateMemoAndGarbageWithNotification(currentState, true)
    private fun saveOptionsSilently(currentState: ZendeVioOneRoomGarbageState) = updateMemoAndGarbageWithNotification(currentState, false)

    private fun updateMemoAndGarbageWithNotification(currentState: ZendeVioOneRoomGarbageState, notify: Boolean) {
        // Only the types of selected options are sent; for example, A with runYn true and B with
        // false send ["A"].
        updateMemoAndGarbage(currentState.scheduleId, currentState.optionsOfGarbage.filter { it.runYn }.map { it.type }, currentState.guideOfDisposeGarbage.text.toString(), currentState.guideAfterEnteringTheRoom.text.toString(), notify)
    }

    private fun updateMemoAndGarbage(scheduleId: Int, garbageTypes: List<String>, guideOfDisposeGarbage: String, guideAfterEnteringTheRoom: String, notify: Boolean) = cleaningScopeLaunch {
        val editableAlertBoxOfMemoAndGarbageMessage = reservationRepository.updateMemoAndGarbageMessage(scheduleId, notify, garbageTypes, guideOfDisposeGarbage, guideAfterEnteringTheRoom)
        // The screen closes with the detail returned by the update, only after the repository call
        // has finished.
        emitViewEvent(ScheduleSideEffect.ExitWithResult(editableAlertBoxOfMemoAndGarbageMessage.editableAlertBoxDetail))
    }

    companion object {
        private val callType = CallType.ONETIME
    }
}
