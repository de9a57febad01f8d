/*
 * Holds the state of a screen that edits garbage options and two guide texts for a schedule,
 * reducing every ObsaZaAction into a new ZendeVioKitchenGarbageState. On creation it seeds state
 * from SavedStateHandle extras and loads hint texts from the repository in a coroutine, both by
 * submitting actions back through the reducer. The extras also stay in fields so leaving can be
 * compared against the opening values. Saving and leaving run as side effects that return the
 * state unchanged.
 */
package app.reservation.garbage

import analytics.AnalyticsManager
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import app.guide.DisposeGuideType
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType
import kr.co.prinovo.user.network.model.reservation.toggleOption

class ObsaZaViewModel(
    reservationRepository: ReservationRepository,
    private val savedStateHandle: SavedStateHandle
) :
    BaseViewModel<ZendeVioKitchenGarbageState, ObsaZaAction, ZendeVioKitchenGarbageSideEffect>(
        initialState = ZendeVioKitchenGarbageState()
    ) {

    private val repository = reservationRepository
    /**
     * Absent extras read as null. A missing schedule id later becomes 0, while the other nulls are
     * skipped at init and treated as empty when compared on back.
     */
    private val scheduleId: Int? = savedStateHandle["EXTRA_SCHEDULE_ID"]
    private val garbageOptions: Array<GarbageType>? = savedStateHandle["EXTRA_GARBAGE_OPTION"]
    /**
     * This extra seeds the editable guide text field, not the hint field that loadHints fills from
     * the repository.
     */
    private val hintOfDisposeGarbage: String? = savedStateHandle["EXTRA_GUIDE_OF_DISPOSE_GARBAGE"]
    private val hintOfAfterEnteringTheRoom: String? =
        savedStateHandle["EXTRA_GUIDE_AFTER_ENTERING_THE_ROOM"]
    private val focusView: DisposeGuideType? = savedStateHandle["EXTRA_FOCUS_VIEW"]

    init {
        loadHints()
        submitInitialActions()
    }

    /**
     * The two hint requests run one after the other without a loading indicator. Their results
     * reach state only through FetchHintOfGuide, so the reducer stays the one place state changes.
     */
    private fun loadHints() = cleaningScopeLaunch(showLoading = false) {
        val disposeGarbage = repository.getHintOfDisposeGarbage()
        val afterEnteringTheRoom = repository.getHintOfAfterEnteringTheRoom()
        submitViewModelAction(ObsaZaAction.FetchHintOfGuide(disposeGarbage, afterEnteringTheRoom))
    }

    private fun submitInitialActions() {
        // Each present extra becomes its own action. Null extras submit nothing and leave the
        // initial state's defaults, except the schedule id, which falls back to 0.
        submitViewModelAction(ObsaZaAction.FetchScheduleId(scheduleId ?: 0))
        garbageOptions?.let { submitViewModelAction(ObsaZaAction.FetchOptionsOfGarbage(garbageOptions.toList())) }
        hintOfDisposeGarbage?.let { submitViewModelAction(ObsaZaAction.InitGuideOfDisposeGarbage(it)) }
        hintOfAfterEnteringTheRoom?.let { submitViewModelAction(ObsaZaAction.InitGuideAfterEnteringTheRoom(it)) }
        focusView?.let { submitViewModelAction(ObsaZaAction.FetchFocusType(it)) }
    }

    private fun saveObsaZa(
        scheduleId: Int,
        optionsOfGarbage: List<String>,
        guideOfDisposeGarbage: String,
        guideAfterEnteringTheRoom: String
    ) =
        cleaningScopeLaunch {
            // The second argument is always null here. Only the selected garbage types and the two
            // guide texts are sent.
            val result = repository.updateMemoAndGarbageMessage(
                scheduleId,
                null,
                optionsOfGarbage,
                guideOfDisposeGarbage,
                guideAfterEnteringTheRoom
            )
            // Emitted only after the update call returns, carrying the response's detail to the
            // caller.
            emitViewEvent(
                ZendeVioKitchenGarbageSideEffect.ExitWithResult(
                    result.editableAlertBoxDetail
                )
            )
        }

    /**
     * Builds a new state whose option list is the toggled list frozen as an immutable list,
     * leaving other fields untouched.
     */
    private fun toggleGarbageOption(
        oldState: ZendeVioKitchenGarbageState,
        changeOption: GarbageType
    ) = oldState.copy(
        optionsOfGarbage = oldState.optionsOfGarbage.toggleOption(changeOption).toImmutableList()
    )


    /**
     * Save and back return oldState unchanged, so launching work or emitting events never alters
     * what the screen shows.
     */
    override suspend fun reduceState(
        oldState: ZendeVioKitchenGarbageState,
        action: ObsaZaAction
    ): ZendeVioKitchenGarbageState {
        return when (action) {
            is ObsaZaAction.FetchHintOfGuide -> {
                oldState.copy(
                    hintOfDisposeGarbage = action.hintOfDisposeGarbage,
                    hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom
                )
            }
            is ObsaZaAction.FetchScheduleId -> oldState.copy(scheduleId = action.scheduleId)

            is ObsaZaAction.FetchFocusType -> oldState.copy(focusType = action.type)

            is ObsaZaAction.UpdateOptionOfGarbage -> {
                toggleGarbageOption(oldState, action.optionOfGarbage)
            }

            is ObsaZaAction.InitGuideOfDisposeGarbage -> oldState.copy(
                guideOfDisposeGarbage = TextFieldState(action.guide)
            )

            is ObsaZaAction.InitGuideAfterEnteringTheRoom -> oldState.copy(
                guideAfterEnteringTheRoom = TextFieldState(action.guide)
            )

            is ObsaZaAction.FetchOptionsOfGarbage -> oldState.copy(
                optionsOfGarbage = action.optionsOfGarbage.toImmutableList()
            )

            ObsaZaAction.SaveObsaZaState -> {
                // Logged only when the opener passed a log name. Without one, the save still
                // proceeds.
                savedStateHandle.get<String>("EXTRA_MAIN_BUTTON_CLICK_LOG")?.let {
                    AnalyticsManager.addEvent(it)
                }
                // Only options with runYn set are sent, as their type strings. For example, A
                // (runYn true) and B (runYn false) send just A's type. Text fields are read as
                // their current strings.
                saveObsaZa(
                    scheduleId = oldState.scheduleId,
                    optionsOfGarbage = oldState.optionsOfGarbage.filter { it.runYn }
                        .map { it.type },
                    guideOfDisposeGarbage = oldState.guideOfDisposeGarbage.text.toString(),
                    guideAfterEnteringTheRoom = oldState.guideAfterEnteringTheRoom.text.toString()
                )
                oldState
            }

            // Option comparison is order-sensitive list equality. An absent options extra counts
            // as an empty list, and missing hints compare as empty text.
            ObsaZaAction.BackButtonClicked -> {
                // Leave directly when nothing differs from the values the screen was opened with
                if (oldState.optionsOfGarbage == garbageOptions?.toList().orEmpty() &&
                    oldState.guideOfDisposeGarbage.text.toString() == hintOfDisposeGarbage.orEmpty() &&
                    oldState.guideAfterEnteringTheRoom.text.toString() == hintOfAfterEnteringTheRoom.orEmpty()
                ) {
                    emitViewEvent(ZendeVioKitchenGarbageSideEffect.Exit)
                } else {
                    // Any single difference, even in one text field, shows the confirmation popup
                    // instead of exiting.
                    emitViewEvent(ZendeVioKitchenGarbageSideEffect.ShowAskExitPopup)
                }
                oldState
            }
        }
    }


}
