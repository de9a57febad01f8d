/*
 * Runs the one-time garbage settings screen. At construction it reads the navigation extras,
 * starts two repository loads and turns each extra that is present into an event. Every change
 * goes through reduceState, which returns a copied state. Snackbars, popups and exits leave
 * through emitViewEvent. Saving sends the selected option types and both guide texts to the
 * repository, then exits with the returned detail. Back compares the current state with the extras
 * the screen opened with.
 */
package app.garbage

import analytics.AnalyticsManager
import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import app.guide.DisposeGuideType
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType
import kr.co.prinovo.user.network.model.reservation.toggleOption

/**
 * Context is used only to resolve the recycle warning text.
 */
class ZendeVioOneTimeGarbageViewModel(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ZendeVioOneTimeGarbageState, GarbageEvent, GarbageEffect>(
    ZendeVioOneTimeGarbageState()
) {
    companion object {
        private val oneTimeCallType: CallType = CallType.ONETIME
    }

    /**
     * These extras are read once and stay fixed. Each is null when its key was not supplied, and
     * the back check reuses them as the baseline.
     */
    private val scheduleId = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")
    private val garbageOptions = savedStateHandle.get<Array<GarbageType>>("EXTRA_GARBAGE_OPTION")
    private val guideOfDisposeGarbage = savedStateHandle.get<String>("EXTRA_GUIDE_OF_DISPOSE_GARBAGE")
    private val guideAfterEnteringTheRoom = savedStateHandle.get<String>("EXTRA_GUIDE_AFTER_ENTERING_THE_ROOM")
    private val focusView = savedStateHandle.get<DisposeGuideType>("EXTRA_FOCUS_VIEW")

    /**
     * Both loads run in coroutines, so their results arrive as later events. Each event sets its
     * own field, so the order in which they arrive does not matter.
     */
    init {
        loadNotIncludeService()
        loadHints()

        // A missing schedule id becomes 0. The other extras, when null, send no event and leave
        // their defaults.
        submitViewModelAction(GarbageEvent.FetchScheduleId(scheduleId ?: 0))
        garbageOptions?.let { submitViewModelAction(GarbageEvent.FetchOptionsOfGarbage(garbageOptions.toList())) }
        guideOfDisposeGarbage?.let { submitViewModelAction(GarbageEvent.InitGuideOfDisposeGarbage(guideOfDisposeGarbage)) }
        guideAfterEnteringTheRoom?.let { submitViewModelAction(GarbageEvent.InitGuideAfterEnteringTheRoom(guideAfterEnteringTheRoom)) }
        focusView?.let { submitViewModelAction(GarbageEvent.FetchFocusType(focusView)) }
    }

    private fun loadNotIncludeService() = cleaningScopeLaunch {
        val messages = reservationRepository.getNotIncludeService(oneTimeCallType)

        submitViewModelAction(GarbageEvent.FetchNoticesOfExcludeService(messages))
    }

    private fun launchRecycleWarning(
        current: ZendeVioOneTimeGarbageState,
        changedOption: GarbageType
    ) = cleaningScopeLaunch(showLoading = false) {
        // Only a change to the recycle option can produce the warning.
        if (changedOption.type != "RECYCLE") return@cleaningScopeLaunch

        // current is the state already toggled in UpdateOptionOfGarbage, so this reads the
        // option's new runYn, not its value before the click.
        val findingOfRecycleOption =
            current.optionsOfGarbage.firstOrNull { it.type == "RECYCLE" }
        if (findingOfRecycleOption?.runYn == true) {
            val warning = context.getString(StringResources.message_garbage_warning)
            val effect = GarbageEffect.ShowSnackbar(warning)

            emitViewEvent(effect)
        }
    }

    private fun loadHints() = cleaningScopeLaunch(showLoading = false) {
        val hint1 = reservationRepository.getHintOfDisposeGarbage()
        val hint2 = reservationRepository.getHintOfAfterEnteringTheRoom()

        // Both hints come in one event, so neither shows until both calls return.
        submitViewModelAction(GarbageEvent.FetchHintOfGuide(hint1, hint2))
    }

    private fun updateMemoAndGarbageMessage(
        scheduleId: Int,
        garbageOptions: List<String>,
        guideOfDisposeGarbage: String,
        guideAfterEnteringTheRoom: String
    ) = cleaningScopeLaunch {
        val box = reservationRepository.updateMemoAndGarbageMessage(
            scheduleId,
            null,
            garbageOptions,
            guideOfDisposeGarbage,
            guideAfterEnteringTheRoom,
        )

        // The screen exits only after the update returns, and the returned detail is passed back
        // as the result.
        emitViewEvent(GarbageEffect.ExitWithResult(box.editableAlertBoxDetail))
    }


    private fun toggleGarbageOption(
        current: ZendeVioOneTimeGarbageState,
        changeOption: GarbageType
    ): ZendeVioOneTimeGarbageState {
        // The returned list replaces the whole options list.
        val mutablePhotos = current.optionsOfGarbage.toggleOption(changeOption)

        return current.copy(
            optionsOfGarbage = mutablePhotos.toImmutableList()
        )
    }

    override suspend fun reduceState(
        current: ZendeVioOneTimeGarbageState,
        action: GarbageEvent
    ): ZendeVioOneTimeGarbageState {

        return when (action) {
            is GarbageEvent.FetchFocusType -> {
                current.copy(
                    focusType = action.type
                )
            }
            is GarbageEvent.FetchScheduleId -> {
                current.copy(
                    scheduleId = action.scheduleId
                )
            }

            is GarbageEvent.InitGuideOfDisposeGarbage -> {
                // A fresh holder seeds the input with the extra. Later typing edits this holder
                // directly and does not pass through reduceState.
                current.copy(
                    guideOfDisposeGarbage = TextFieldState(action.guide)
                )
            }

            is GarbageEvent.InitGuideAfterEnteringTheRoom -> {
                current.copy(
                    guideAfterEnteringTheRoom = TextFieldState(action.guide)
                )
            }

            is GarbageEvent.ExcludeServiceLinkClicked -> {
                // Until FetchNoticesOfExcludeService arrives, the link comes from the default
                // Messages().
                emitViewEvent(GarbageEffect.ShowExcludeService(current.excludeServiceMessages.urlLink))

                current
            }

            is GarbageEvent.FetchHintOfGuide -> {
                current.copy(
                    hintOfDisposeGarbage = action.hintOfDisposeGarbage,
                    hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom

                )
            }

            is GarbageEvent.FetchOptionsOfGarbage -> {
                current.copy(
                    optionsOfGarbage = action.optionsOfGarbage.toImmutableList(),
                )
            }

            is GarbageEvent.FetchNoticesOfExcludeService -> {
                current.copy(
                    excludeServiceMessages = action.noticesOfExcludeService
                )
            }
            is GarbageEvent.UpdateOptionOfGarbage -> {
                val newState = toggleGarbageOption(current, action.optionOfGarbage)

                // This runs as a separate coroutine, so the new state is returned without waiting
                // for the check.
                launchRecycleWarning(newState, action.optionOfGarbage)

                newState
            }

            is GarbageEvent.SaveObsaZaState -> {
                savedStateHandle.get<String>("EXTRA_MAIN_BUTTON_CLICK_LOG")?.let(AnalyticsManager::addEvent)

                // Only selected options are sent, by type. For example, A with runYn=true and
                // RECYCLE with runYn=false sends ["A"]. The guide texts are read at this moment,
                // so they include what was typed. The state is returned unchanged.
                updateMemoAndGarbageMessage(
                    scheduleId = current.scheduleId,
                    garbageOptions = current.optionsOfGarbage.filter { it.runYn }.map { it.type },
                    guideOfDisposeGarbage = current.guideOfDisposeGarbage.text.toString(),
                    guideAfterEnteringTheRoom = current.guideAfterEnteringTheRoom.text.toString()
                )

                current
            }

            is GarbageEvent.BackButtonClicked -> {
                // Compare against the values the screen was opened with
                val isChanged =
                    current.optionsOfGarbage != garbageOptions?.toList().orEmpty()
                    || current.guideOfDisposeGarbage.text.toString() != guideOfDisposeGarbage.orEmpty()
                    || current.guideAfterEnteringTheRoom.text.toString() != guideAfterEnteringTheRoom.orEmpty()

                // A null extra counts as an empty baseline. If the screen opened with no options
                // and none were fetched, the lists match. A guide field left empty also matches a
                // null guide extra, so back exits directly.
                if (isChanged) {
                    emitViewEvent(GarbageEffect.ShowAskExitPopup)
                }
                else {
                    emitViewEvent(GarbageEffect.Exit)
                }

                current
            }
        }
    }
}
