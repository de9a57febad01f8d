/*
 * Drives the regular-schedule garbage edit screen: init submits saved-state arguments and starts
 * two repository loads, and reduceState turns each GuideEvent into a new state or a GarbageEffect.
 * Saving passes through SaveObsaZaState, which either shows a popup about all regular schedules or
 * submits the current-schedule update, and both update events end in saveMemoAndGarbage. The
 * argument fields stay as the baseline the back button compares against.
 */
package app.garbage.change

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import app.guide.DisposeGuideType
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.toggleOption
import androidx.compose.foundation.text.input.TextFieldState

internal class ZendeVioRegularGarbageViewModel(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<ZendeVioRegularGarbageState, GuideEvent, GarbageEffect>(
    ZendeVioRegularGarbageState()
) {

    companion object {
        // 정기서비스.
        private val regularCallType: CallType = CallType.REGULAR
    }

    /**
     * Any argument may be absent; submitInitialArguments replaces the nulls with defaults or skips
     * them.
     */
    private val scheduleId = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")
    private val garbageOptions = savedStateHandle.get<Array<WorkType.GarbageType>>("EXTRA_GARBAGE_OPTION")
    private val regularMatchedYn = savedStateHandle.get<Boolean>("EXTRA_REGULAR_MATCHED_YN")

    /**
     * These raw strings are kept after init so BackButtonClicked can compare the edited text
     * against them.
     */
    private val guideOfDisposeGarbage = savedStateHandle.get<String>("EXTRA_GUIDE_OF_DISPOSE_GARBAGE")
    private val guideAfterEnteringTheRoom = savedStateHandle.get<String>("EXTRA_GUIDE_AFTER_ENTERING_THE_ROOM")

    private val focusView = savedStateHandle.get<DisposeGuideType>("EXTRA_FOCUS_VIEW")



    init {
        loadNotIncludeService()
        loadHints()
        submitInitialArguments()
    }

    /**
     * Passes showLoading = false, unlike loadNotIncludeService, which keeps the
     * cleaningScopeLaunch default.
     */
    private fun loadHints(
    ) = cleaningScopeLaunch(showLoading = false) {
        val hintOfDisposeGarbage = reservationRepository.getHintOfDisposeGarbage()
        val hintOfAfterEnteringTheRoom = reservationRepository.getHintOfAfterEnteringTheRoom()
        submitViewModelAction(GuideEvent.FetchHintOfGuide(hintOfDisposeGarbage,hintOfAfterEnteringTheRoom))
    }

    private fun loadNotIncludeService() = cleaningScopeLaunch {
        val noticesOfExcludeService = reservationRepository.getNotIncludeService(regularCallType)
        submitViewModelAction(GuideEvent.FetchNoticesOfExcludeService(noticesOfExcludeService))
    }

    /**
     * A missing schedule id becomes 0 and a missing regular flag becomes false, so those two
     * events are always submitted. The options, both guides and the focus view are submitted only
     * when present, and otherwise keep their state defaults.
     */
    private fun submitInitialArguments() {

        submitViewModelAction(GuideEvent.FetchScheduleId(scheduleId ?: 0))
        submitViewModelAction(GuideEvent.FetchRegularAllYn(regularMatchedYn ?: false))

        garbageOptions?.let {
            submitViewModelAction(GuideEvent.FetchOptionsOfGarbage(it.toList()))
        }

        guideOfDisposeGarbage?.let {    //배출가이드
            submitViewModelAction(GuideEvent.InitGuideOfDisposeGarbage(it))
        }

        guideAfterEnteringTheRoom?.let {    //출입가이드
            submitViewModelAction(GuideEvent.InitGuideAfterEnteringTheRoom(it))
        }
        focusView?.let {
            submitViewModelAction(GuideEvent.FetchFocusType((it)))
        }
    }

    /**
     * Receives the already-toggled state, so it shows the snackbar only when the changed option's
     * type is RECYCLE and the RECYCLE entry's new runYn is true.
     */
    private fun showGarbageWarning(
        currentState: ZendeVioRegularGarbageState,
        changedOption: WorkType.GarbageType
    ) = cleaningScopeLaunch(showLoading = false) {
        if (changedOption.type == "RECYCLE")
            currentState.optionsOfGarbage.firstOrNull { it.type == "RECYCLE" }?.let {
                if( it.runYn ) {
                    emitViewEvent(GarbageEffect.ShowSnackbar(context.getString(StringResources.message_garbage_warning)))
                }
            }
    }

    /**
     * Fetch and Init events copy data into the state. Click and save events emit effects or start
     * saves, and return the state unchanged.
     */
    override suspend fun reduceState(
        currentState: ZendeVioRegularGarbageState,
        action: GuideEvent
    ): ZendeVioRegularGarbageState {
        return when (action) {
            //상태 처리
            is GuideEvent.FetchHintOfGuide -> {
                currentState.copy(
                    hintOfDisposeGarbage = action.hintOfDisposeGarbage,
                    hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom
                )
            }
            is GuideEvent.FetchNoticesOfExcludeService -> {
                currentState.copy(
                    excludeServiceMessages = action.noticesOfExcludeService
                )
            }
            is GuideEvent.FetchScheduleId -> {
                currentState.copy(scheduleId = action.scheduleId)
            }

            is GuideEvent.FetchRegularAllYn -> {
                currentState.copy(regularAllYn = action.regularAllYn)
            }

            is GuideEvent.FetchFocusType -> {
                currentState.copy(focusType = action.type)
            }
            is GuideEvent.UpdateOptionOfGarbage -> {
                // The also block passes the toggled state, so the warning check sees the option's
                // new runYn.
                currentState
                    .toggleGarbageOption(action.optionOfGarbage)
                    .also { showGarbageWarning(it, action.optionOfGarbage) }
            }


            is GuideEvent.InitGuideOfDisposeGarbage -> {
                currentState.copy(
                    guideOfDisposeGarbage = TextFieldState(action.guide),
                )
            }

            is GuideEvent.InitGuideAfterEnteringTheRoom -> {
                currentState.copy(
                    guideAfterEnteringTheRoom = TextFieldState(action.guide)
                )
            }

            //클릭이벤트 처리
            GuideEvent.ExcludeServiceLinkClicked -> {
                // Uses the link from the latest reduced excluded-service messages, or from the
                // default Messages() if that fetch has not been reduced yet.
                emitViewEvent(GarbageEffect.ShowExcludeService(currentState.excludeServiceMessages.urlLink))
                currentState
            }

            is GuideEvent.FetchOptionsOfGarbage -> {
                currentState.copy(optionsOfGarbage = action.optionsOfGarbage.toImmutableList())
            }

            GuideEvent.SaveObsaZaState -> {
                // Logs an analytics event only when the caller passed a click log string.
                savedStateHandle.get<String>("EXTRA_MAIN_BUTTON_CLICK_LOG")?.let { mainButtonClickParam ->
                    AnalyticsManager.addEvent(mainButtonClickParam)
                }
                // When regularAllYn is true, only the popup is shown here. Otherwise
                // RequestUpdateOnlyCurrentSchedule is submitted, so the save runs without asking.
                if (currentState.regularAllYn) {
                    emitViewEvent(GarbageEffect.ShowAskApplyAllRegularSchedulePopup)
                } else {
                     submitViewModelAction(GuideEvent.RequestUpdateOnlyCurrentSchedule)
                }
                currentState
            }

            GuideEvent.RequestUpdateAllRegularSchedule -> {
                // The current-schedule branch below passes false; apart from that flag, the two
                // saves are identical.
                saveMemoAndGarbage(currentState, true)
                currentState
            }

            GuideEvent.RequestUpdateOnlyCurrentSchedule -> {
                saveMemoAndGarbage(currentState, false)
                currentState
            }

            GuideEvent.BackButtonClicked ->{
                // Exits without asking only when the options and both guide texts equal the
                // arguments. An absent guide counts as an empty string, so a field left empty
                // still exits directly, and text typed then deleted back to the original also
                // counts as unchanged.
                if(currentState.optionsOfGarbage == garbageOptions?.toList().orEmpty()
                    && (currentState.guideOfDisposeGarbage.text.toString() == (guideOfDisposeGarbage?:""))
                    && (currentState.guideAfterEnteringTheRoom.text.toString()) == (guideAfterEnteringTheRoom?:""))
                {
                    emitViewEvent(GarbageEffect.Exit)
                }else {
                    emitViewEvent(GarbageEffect.ShowAskExitPopup)
                }
                currentState
            }
        }
    }

    private fun saveMemoAndGarbage(
        currentState: ZendeVioRegularGarbageState,
        updateAll: Boolean
    ) = cleaningScopeLaunch {
        // Only options with runYn true are sent, as their type strings. For example, with two
        // options where only the first has runYn true, options holds just the first type.
        val options = currentState.optionsOfGarbage.filter { it.runYn }.map { it.type }
        val guideOfDisposeGarbage = currentState.guideOfDisposeGarbage.text.toString()
        val guideAfterEnteringTheRoom = currentState.guideAfterEnteringTheRoom.text.toString()

        // The repository call runs inside the launched block, and its editableAlertBoxDetail
        // becomes the ExitWithResult payload.
        emitViewEvent(
            GarbageEffect.ExitWithResult(
                reservationRepository.updateMemoAndGarbageMessage(
                    currentState.scheduleId,
                    updateAll,
                    options,
                    guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom
                ).editableAlertBoxDetail
            )
        )
    }

    /**
     * Returns a new state with only optionsOfGarbage replaced by the toggleOption result,
     * converted back to an immutable list.
     */
    private fun ZendeVioRegularGarbageState.toggleGarbageOption(
        changeOption: WorkType.GarbageType
    ): ZendeVioRegularGarbageState {
        return copy(
            optionsOfGarbage = optionsOfGarbage.toggleOption(
                changeOption = changeOption
            ).toImmutableList()
        )
    }


}
