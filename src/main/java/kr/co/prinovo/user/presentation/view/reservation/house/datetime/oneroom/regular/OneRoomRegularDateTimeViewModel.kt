/*
 * Drives the screen where a recurring one-room visit is scheduled: manager, repeat period,
 * weekdays, visit time and visit date. User and system actions go through submitViewModelAction
 * into reduceState, which returns the next screen state and emits one-off view events for messages
 * and navigation. Most branches write the same change into GlobalStateHolder and into the local
 * state. Every emission of that shared state is collected in init and comes back as
 * ShowTimePicker, so shared state and screen state are kept in step. Repository results (manager
 * list, tooltip flag, warning week numbers) arrive in coroutines and re-enter as actions.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.reservation.house3.GlobalStateHolder
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import app.locationtype.getManager
import app.reservation.flow.OneRoomFlowRegularDateSelectionState
import tooltip2.TooltipRepository
import app.res2.StringResources
import analytics.TrackData
import analytics.AnalyticsTracker
import user.settings.UserSettingsRepository

/**
 * reservationCommonRepository is a TooltipRepository; here it is only used to read and set the
 * seen-tooltip flag.
 */
@HiltViewModel
class OneRoomRegularDateTimeViewModel @Inject constructor(
    private val reservationCommonRepository: TooltipRepository,
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateHolder,
    private val userSettingsRepository: UserSettingsRepository,
    @ApplicationContext private val context: Context,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<OneRoomFlowRegularDateSelectionState, RegularDateTimeEvent, RegularDateTimeViewEvent>(
    initialState = OneRoomFlowRegularDateSelectionState()
) {
    /**
     * Runs once per view model: it starts the warning-week load, queues a token request, logs a
     * Branch VIEW_ITEM event, then starts two collectors that live in the cleaning scope.
     */
    init {
        loadWarningWeekNums()
        submitViewModelAction(RegularDateTimeEvent.GenerateToken)
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM))
        cleaningScopeLaunch(showLoading = false) {
            // collectLatest turns every shared-state emission into ShowTimePicker, including
            // emissions caused by this class's own updateState calls, which is how those writes
            // reach the manager-handling logic in reduceState.
            globalStateContainer.state.collectLatest {
                submitViewModelAction(RegularDateTimeEvent.ShowTimePicker(it))
            }
        }
        cleaningScopeLaunch(showLoading = false) {
            // The flag is inverted: the period tooltip is shown while it has not been seen.
            reservationCommonRepository.haveSeenTooltip.collectLatest {
                submitViewModelAction(RegularDateTimeEvent.ShowTimeExplainDialog(it.not()))
            }
        }
    }

    /**
     * Each branch returns the next state; side effects are limited to queueing further actions,
     * emitting view events, tracking, and writing the shared state. Early returns keep the state
     * unchanged after a validation message.
     */
    override suspend fun reduceState(
        currentState: OneRoomFlowRegularDateSelectionState, action: RegularDateTimeEvent
    ): OneRoomFlowRegularDateSelectionState {
        return when (action) {
            is RegularDateTimeEvent.ShowTimePicker -> {
                val result = action.state

                // Manager handling runs only when a known address differs from the one held. For
                // example, held 5 and incoming 7 triggers it, while a repeated 7 only copies
                // fields.
                if (result.addressId != null && result.addressId != currentState.addressId) {
                    // None or unselected managers need a list fetch to decide between them, smart
                    // matching needs nothing, and a newly chosen visited manager resets the
                    // schedule through ShowServiceTime.
                    when (result.manager) {
                        is ManagerSelection.NoneManager,
                        is ManagerSelection.UnSelectedManager,
                        -> {
                            submitViewModelAction(RegularDateTimeEvent.FetchManagerList(result.addressId))
                        }

                        is ManagerSelection.SmartMatching -> Unit

                        is ManagerSelection.VisitedManager -> {
                            if (currentState.managerUi != result.manager) {
                                submitViewModelAction(RegularDateTimeEvent.ShowServiceTime(result.manager))
                            }
                        }
                    }
                }
                // Screen fields are overwritten from the shared state; workTime becomes 0 when
                // there is no reservation price or it has no work time.
                currentState.copy(
                    addressId = result.addressId,
                    managerUi = result.manager,
                    daysOfWeek = result.daysOfWeek,
                    period = result.period,
                    visitDate = result.visitDate,
                    visitTime = result.visitTime,
                    workTime = result.reservationPrice?.workTime ?: 0,
                )
            }

            is RegularDateTimeEvent.GenerateToken -> {
                // Only the shared token changes; the screen state is returned untouched.
                updateToken()
                currentState
            }

            is RegularDateTimeEvent.FetchManagerList -> {
                loadManagerList(addressId = action.addressId)
                currentState
            }

            is RegularDateTimeEvent.InitManagerUi -> {
                // Writing the manager to the shared state makes the collector deliver it again as
                // ShowTimePicker.
                globalStateContainer.updateState {
                    it.copy(manager = action.managerUi)
                }
                currentState.copy(
                    managerUi = action.managerUi,
                )
            }

            is RegularDateTimeEvent.ShowServiceTime -> {

                // Choosing a manager resets the schedule to weekly with no weekdays, time or date,
                // both in the shared state and locally, because earlier choices may not fit the
                // new manager.
                globalStateContainer.updateState {
                    it.copy(
                        manager = action.managerUi,
                        period = Period.EVERY_WEEK,
                        daysOfWeek = persistentListOf(),
                        visitTime = null,
                        visitDate = null,
                    )
                }
                currentState.copy(
                    managerUi = action.managerUi,
                    period = Period.EVERY_WEEK,
                    daysOfWeek = persistentListOf(),
                    visitTime = null,
                    visitDate = null,
                    changeVisitDateButtonEnabled = action.managerUi.getManager()?.targetAvailableYn
                        ?: true,
                    changeVisitTimeButtonEnabled = action.managerUi.getManager()?.targetAvailableYn
                        ?: true,
                    changeDayOfWeekEnabled = action.managerUi.getManager()?.targetAvailableYn
                        ?: true,
                    changeServiceTimeButtonEnabled = action.managerUi.getManager()?.targetAvailableYn
                        ?: true,
                )
            }

            // The checks run in order: first an unavailable manager, then a missing visit time.
            // Only when both pass does the date step open.
            RegularDateTimeEvent.OnClickSelectDate -> {
                if (currentState.managerUi.getManager()?.targetAvailableYn == false) {
                    emitViewEvent(
                        RegularDateTimeViewEvent.ShowMessage(
                            context.getString(StringResources.error_manager_not_available)
                        )
                    )
                    return currentState
                }
                if (currentState.visitTime == null) {
                    emitViewEvent(
                        RegularDateTimeViewEvent.ShowMessage(
                            context.getString(StringResources.txt_choose_visit_time_first)
                        )
                    )
                    emitViewEvent(RegularDateTimeViewEvent.ShowRequiredInput)
                    return currentState
                }
                // Without an address nothing is emitted and no message is shown.
                currentState.addressId?.let {
                    emitViewEvent(
                        RegularDateTimeViewEvent.GoToNextStep(
                            visitDate = currentState.visitDate,
                            visitTime = currentState.visitTime,
                            addressId = it,
                            managerId = currentState.managerUi.getManager()?.id,
                            daysOfWeek = currentState.daysOfWeek.toList(),
                            period = currentState.period,
                            workTime = currentState.workTime,
                            targetIdx = 0,
                        )
                    )
                }
                currentState
            }

            is RegularDateTimeEvent.UpdateVisitDate -> {
                // A new date is stored in both states, and a token request follows.
                globalStateContainer.updateState {
                    it.copy(visitDate = action.visitDate)
                }
                currentState
                    .copy(visitDate = action.visitDate)
                    .also {
                        submitViewModelAction(
                            RegularDateTimeEvent.GenerateToken
                        )
                    }
            }

            // Same availability check as the date step, but here the requirement is at least one
            // chosen weekday before the time step opens.
            RegularDateTimeEvent.OnClickSelectTime -> {
                if (currentState.managerUi.getManager()?.targetAvailableYn == false) {
                    emitViewEvent(
                        RegularDateTimeViewEvent.ShowMessage(
                            context.getString(StringResources.error_manager_not_available)
                        )
                    )
                    return currentState
                }
                if (currentState.daysOfWeek.isEmpty()) {
                    emitViewEvent(
                        RegularDateTimeViewEvent.ShowMessage(
                            context.getString(StringResources.txt_select_service_day)
                        )
                    )
                    emitViewEvent(RegularDateTimeViewEvent.ShowRequiredInput)
                    return currentState
                }
                currentState.addressId?.let {
                    emitViewEvent(
                        RegularDateTimeViewEvent.GoToNextStepByDays(
                            visitTime = currentState.visitTime,
                            addressId = it,
                            managerId = currentState.managerUi.getManager()?.id,
                            daysOfWeek = currentState.daysOfWeek.toList(),
                            period = currentState.period,
                            workTime = currentState.workTime,
                            targetIdx = 0,
                        )
                    )
                }
                currentState
            }

            is RegularDateTimeEvent.UpdateVisitTime -> {
                // A new time clears the date in both states, since a date picked for the old time
                // no longer applies.
                globalStateContainer.updateState {
                    it.copy(
                        visitTime = action.visitTime,
                        visitDate = null,
                    )
                }
                // Navigation uses the updated state, so the date step opens with the new time and
                // a null date.
                currentState.copy(
                    visitTime = action.visitTime,
                    visitDate = null,
                ).also { state ->
                    state.addressId?.let { addressId ->
                        emitViewEvent(
                            RegularDateTimeViewEvent.GoToNextStep(
                                addressId = addressId,
                                daysOfWeek = state.daysOfWeek.toList(),
                                period = state.period,
                                visitDate = state.visitDate,
                                visitTime = state.visitTime,
                                managerId = state.managerUi.getManager()?.id,
                                workTime = state.workTime,
                                targetIdx = 0,
                            )
                        )
                    }
                }.also {
                    // The token request is queued after the navigation event has been emitted.
                    submitViewModelAction(
                        RegularDateTimeEvent.GenerateToken
                    )
                }
            }

            is RegularDateTimeEvent.LogViewPage -> {
                // Logs a page view only; the state is unchanged.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_datetimeSelection",
                        eventParam = mapOf(
                            "page_name" to "datetimeSelection",
                        )
                    )
                )
                currentState
            }

            RegularDateTimeEvent.OnClickManagerEducation -> {
                emitViewEvent(RegularDateTimeViewEvent.ShowManagerEducation)
                currentState
            }

            RegularDateTimeEvent.OnClickPickManager -> {
                // The click is tracked even when no address is set, but the picker only opens when
                // there is one.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_selectManager",
                        eventParam = mapOf(
                            "page_name" to "datetimeSelection",
                            "object_info" to mapOf("name" to "매니저지정")
                        )
                    )
                )
                currentState.addressId?.let {
                    emitViewEvent(
                        RegularDateTimeViewEvent.OpenManagerPicker(
                            addressId = it,
                            managerUi = currentState.managerUi,
                        )
                    )
                }
                currentState
            }

            RegularDateTimeEvent.OnClickPeriod -> {
                // An unavailable manager blocks the period picker before the tooltip is marked as
                // seen.
                if (currentState.managerUi.getManager()?.targetAvailableYn == false) {
                    emitViewEvent(
                        RegularDateTimeViewEvent.ShowMessage(
                            context.getString(StringResources.error_manager_not_available)
                        )
                    )
                    return currentState
                }
                // The seen flag is persisted in the background while the local tooltip is hidden
                // at once.
                markPeriodTooltipSeen()
                emitViewEvent(RegularDateTimeViewEvent.ShowPeriodPicker)
                currentState.copy(showPeriodTooltip = false)
            }

            is RegularDateTimeEvent.ShowSnackbar -> {
                // Applies the given period and clears weekdays, time and date in both states,
                // because the old weekday picks may not suit the new period.
                globalStateContainer.updateState {
                    it.copy(
                        period = action.period,
                        visitTime = null,
                        visitDate = null,
                        daysOfWeek = persistentListOf(),
                    )
                }
                currentState.copy(
                    visitTime = null,
                    visitDate = null,
                    daysOfWeek = persistentListOf(),
                    period = action.period,
                )
            }

            RegularDateTimeEvent.OnClickServiceTimeExplain -> {
                emitViewEvent(RegularDateTimeViewEvent.ShowServiceTimeExplain)
                currentState
            }

            is RegularDateTimeEvent.OnClickWeekday -> {
                // Toggles the clicked weekday on a copy. For example, weekly [MON] plus TUE gives
                // [MON, TUE], while biweekly [MON] plus TUE gives [TUE].
                val copy = currentState.daysOfWeek.toMutableList()
                if (copy.contains(action.dayOfWeek)) {
                    copy.remove(action.dayOfWeek)
                } else {
                    // 격주 이면 여러 요일 선택 불가
                    if (currentState.period == Period.BIWEEKLY) {
                        copy.clear()
                    }
                    copy.add(action.dayOfWeek)
                }
                // While a date or time is set, the toggled copy is discarded: only a warning
                // naming the clicked day is emitted and the state stays as it was.
                if (currentState.visitDate != null || currentState.visitTime != null) {
                    emitViewEvent(RegularDateTimeViewEvent.ShowWeekdayWarning(action.dayOfWeek))
                    currentState
                } else {
                    // The warning fires only on the step from fewer than three days to exactly
                    // three, so 2→3 warns and 3→4 does not. The selection is applied either way.
                    if (currentState.daysOfWeek.count() < 3 && copy.count() == 3) {
                        emitViewEvent(RegularDateTimeViewEvent.ShowMaxWeekdayWarning)
                    }
                    // Days are stored in their natural sort order, so the order of clicks does not
                    // matter.
                    val sortedCopy = copy.sorted()
                    globalStateContainer.updateState {
                        it.copy(
                            visitDate = null,
                            visitTime = null,
                            daysOfWeek = sortedCopy.toImmutableList()
                        )
                    }
                    currentState.copy(
                        daysOfWeek = sortedCopy.toImmutableList(),
                        visitDate = null,
                        visitTime = null,
                    )
                }
            }

            is RegularDateTimeEvent.OnClickClearDateTimeData -> {
                // Queues the weekday toggle and clears date and time in both states; once this
                // cleared state is in place, OnClickWeekday no longer takes its warning branch.
                submitViewModelAction(RegularDateTimeEvent.OnClickWeekday(action.dayOfWeek))
                globalStateContainer.updateState {
                    it.copy(
                        visitDate = null,
                        visitTime = null,
                    )
                }
                currentState.copy(
                    visitDate = null,
                    visitTime = null,
                )
            }

            is RegularDateTimeEvent.ShowTimeExplainDialog -> {
                // Driven by the inverted seen-tooltip flow from init.
                currentState.copy(showPeriodTooltip = action.show)
            }

            is RegularDateTimeEvent.UpdateWarningWeekNums -> {
                // Stored as an immutable list, in the order the settings repository returned it.
                currentState.copy(
                    warningWeekNums = action.warningWeekNums.toImmutableList(),
                )
            }
        }
    }

    /**
     * An empty list gives NoneManager and any entries give UnSelectedManager, passed on as
     * InitManagerUi. On error, ShowServiceTime with NoneManager is queued, which also resets the
     * schedule.
     */
    private fun loadManagerList(addressId: Int) = cleaningScopeLaunch(
        showLoading = false,
        onError = {
            submitViewModelAction(RegularDateTimeEvent.ShowServiceTime(ManagerSelection.NoneManager))
        }
    ) {
        val response = reservationRepository.getManagerList(addressService = addressId)

        val manager = if (response.isEmpty()) {
            ManagerSelection.NoneManager
        } else {
            ManagerSelection.UnSelectedManager
        }

        submitViewModelAction(RegularDateTimeEvent.InitManagerUi(manager))
    }

    /**
     * Uses cleaningScopeLaunch with its default arguments, unlike the other launches here.
     */
    private fun markPeriodTooltipSeen() = cleaningScopeLaunch {
        reservationCommonRepository.setHaveSeenPeriodTooltip()
    }

    private fun loadWarningWeekNums() {
        // Errors are not shown to the user; on failure warningWeekNums keeps its initial value.
        cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
            val nums = userSettingsRepository.getOneRoomWarningWeekNums()
            submitViewModelAction(RegularDateTimeEvent.UpdateWarningWeekNums(nums))
        }
    }

    /**
     * Only marks the shared token as Generating. The ShowTimePicker copy does not carry the token
     * into the screen state.
     */
    private fun updateToken() {
        globalStateContainer.updateState {
            it.copy(reservationToken = ReservationToken.Generating)
        }
    }
}
