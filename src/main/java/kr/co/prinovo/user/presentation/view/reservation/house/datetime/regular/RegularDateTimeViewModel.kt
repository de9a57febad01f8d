/*
 * Drives the screen where a customer sets up a recurring home-service booking: manager, repeat
 * period, weekdays, work duration, visit time and start date. Taps and results arrive as
 * RegularDateTimeIntent values in reduceState, which returns the next RegularDateTimeViewState and
 * emits RegularDateTimeAction events for dialogs, pickers, snackbars, vibration and scrolling.
 * Each choice is also written into the shared GlobalStateContainer, whose emissions come back
 * through the init collector as UpdateState, so the screen mirrors the shared state. Changing an
 * earlier choice clears the later ones, and the time picker needs weekdays while the date picker
 * needs a time.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.time.LocalDate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.RegularDateTimeIntent.*
import app.locationtype.getDateTextForReservation
import app.locationtype.getManager
import app.house.manager.ManagerSelection.NoneManager
import app.house.manager.ManagerSelection.SmartMatching
import app.house.manager.ManagerSelection.UnSelectedManager
import app.house.manager.ManagerSelection.VisitedManager
import app.house.manager.ReservationToken
import app.res2.StringResources
import tooltip2.TooltipRepository
import app.util.getOnce
import viewstate.RegularDateTimeViewState

/**
 * reservationCommonRepository supplies and stores whether the period tooltip was seen, context
 * serves only getString and the Branch event, and savedStateHandle feeds enterYn.
 */
class RegularDateTimeViewModel(
    private val reservationCommonRepository: TooltipRepository,
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val context: Context,
    private val trackHandler: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<RegularDateTimeViewState, RegularDateTimeIntent, RegularDateTimeAction>(
        initialState = RegularDateTimeViewState()
    ) {
    init {
        // Each emission of the shared reservation state becomes an UpdateState intent;
        // collectLatest cancels the handling of an older value once a newer one arrives.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collectLatest {
                submitViewModelAction(UpdateState(it))
            }
        }
        cleaningScopeLaunch {
            // The flow reports whether the period tooltip was seen, and its negation decides
            // whether to show it, so true hides the tooltip.
            reservationCommonRepository.haveSeenTooltip.collectLatest {
                submitViewModelAction(UpdatePeriodTooltipState(!it))
            }
        }
        // Sends a Branch VIEW_ITEM event once for each ViewModel instance.
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM))
    }

    /**
     * Each branch returns the state to show next; branches that only start work or emit events
     * return currentViewState unchanged.
     */
    override suspend fun reduceState(
        currentViewState: RegularDateTimeViewState,
        action: RegularDateTimeIntent,
    ): RegularDateTimeViewState {
        return when (action) {
            is FetchManagerList -> {
                // The manager fetch runs in its own coroutine and reports back later as
                // InitManagerUi, so the state is unchanged here.
                loadManagers(addressId = action.addressId)

                currentViewState
            }

            is FetchPriceGuide -> {
                // The price guide request runs asynchronously and produces only a tooltip event,
                // not a state change.
                fetchPriceGuide(action.addressId, action.workTimeUser)

                currentViewState
            }

            is GenerateToken -> {
                // Marks the token as Generating in the shared state; that value is non-null, so
                // the following UpdateState does not submit GenerateToken again.
                resetUiState()

                currentViewState
            }

            is InitManagerUi -> {
                // Stores only the manager selection globally; unlike UpdateManagerUi, the period,
                // days and times are kept.
                globalStateContainer.updateState {
                    withManagerUi(action, it)
                }

                val managerUi = action.managerUi
                // The warning shows only for a previously visited manager whose targetAvailableYn
                // is false; every other selection hides it.
                when (managerUi) {
                    NoneManager, SmartMatching, UnSelectedManager -> emitViewEvent(
                        RegularDateTimeAction.HideManagerWarning
                    )

                    is VisitedManager -> if (managerUi.manager.targetAvailableYn) {
                        emitViewEvent(RegularDateTimeAction.HideManagerWarning)
                    } else {
                        emitViewEvent(RegularDateTimeAction.ShowManagerWarning)
                    }

                }

                // The screen takes the new selection directly; the global update also echoes back
                // through UpdateState.
                currentViewState.copy(managerUi = action.managerUi)
            }

            is LogViewPage -> {
                // enterYn is read through its savedStateHandle getter at the moment the event is
                // logged.
                val viewPageParams =
                    mapOf("page_name" to "datetimeSelection", "enter_yn" to enterYn)
                trackHandler.addTrackEvent(TrackData("view_page_datetimeSelection", viewPageParams))
                currentViewState
            }

            is OnClickWeekday -> {
                // Toggles the tapped day: a day already chosen is removed, a new one is added.
                val newList = currentViewState.daysOfWeek.toMutableList()
                if (newList.contains(action.dayOfWeek)) {
                    newList.remove(action.dayOfWeek)
                } else {
                    // Biweekly allows a single day, so adding one replaces the current choice; for
                    // example days [2] and a tap on 4 give [4].
                    if (currentViewState.period == Period.BIWEEKLY) {
                        newList.clear()
                    }
                    newList.add(action.dayOfWeek)
                }
                // Days change freely only while no visit date, visit time or work duration is set;
                // otherwise the user first has to confirm clearing them in a dialog.
                if (currentViewState.visitDate == null && currentViewState.visitTime == null && currentViewState.workTimeUser == 0) {
                    // Warns only when the count rises to exactly three from fewer: with [1, 3] a
                    // tap on 5 gives [1, 3, 5] and the snackbar shows, while a tap on 7 from [1,
                    // 3, 5] does not.
                    if (currentViewState.daysOfWeek.size < 3 && newList.size == 3) {
                        emitViewEvent(RegularDateTimeAction.ShowTooMuchWorkSnackBar)
                    }

                    // Days are kept in ascending order in both states, so adding 1 to [5] stores
                    // [1, 5].
                    val sortedNewList = newList.sorted()
                    globalStateContainer.updateState { withDaysOfWeek(sortedNewList, it) }

                    currentViewState.copy(
                        daysOfWeek = sortedNewList.toImmutableList(),
                        visitDate = null,
                        visitTime = null,
                    )
                } else {
                    // The state is untouched here; OnClickClearDateTimeData carries the same day
                    // back once the user confirms.
                    emitViewEvent(RegularDateTimeAction.ShowDateTimeClearDialog(action.dayOfWeek))

                    currentViewState
                }
            }

            is UpdateManagerUi -> {
                // Picking a manager restarts the schedule: the shared state returns to weekly with
                // no days, times or work duration.
                globalStateContainer.updateState { withManagerUiAndPeriod(action, it) }

                val managerUi = action.managerUi
                // Same warning rule as in InitManagerUi: only an unavailable visited manager shows
                // it.
                when (managerUi) {
                    NoneManager, SmartMatching, UnSelectedManager -> emitViewEvent(
                        RegularDateTimeAction.HideManagerWarning
                    )

                    is VisitedManager -> if (managerUi.manager.targetAvailableYn) {
                        emitViewEvent(RegularDateTimeAction.HideManagerWarning)
                    } else {
                        emitViewEvent(RegularDateTimeAction.ShowManagerWarning)
                    }

                }

                // The four enabled flags share one rule: false only when getManager returns a
                // manager whose targetAvailableYn is false. An unavailable VisitedManager disables
                // all four; a selection for which getManager returns null enables all four.
                currentViewState.copy(
                    managerUi = action.managerUi,
                    period = Period.EVERY_WEEK,
                    daysOfWeek = persistentListOf(),
                    visitDate = null,
                    visitTime = null,
                    workTimeUser = 0,
                    selectManagerButtonEnabled = !(getManager(action.managerUi) != null && !getManager(
                        action.managerUi
                    )?.targetAvailableYn!!),
                    selectDateButtonEnabled = !(getManager(action.managerUi) != null && !getManager(
                        action.managerUi
                    )?.targetAvailableYn!!),
                    selectTimeButtonEnabled = !(getManager(action.managerUi) != null && !getManager(
                        action.managerUi
                    )?.targetAvailableYn!!),
                    selectServiceTimeButtonEnabled = !(getManager(action.managerUi) != null && !getManager(
                        action.managerUi
                    )?.targetAvailableYn!!)
                )
            }

            is UpdateState -> {
                // Address-dependent data reloads only when a non-null address differs from the one
                // on screen, so repeated emissions with the same address do not refetch.
                if (action.state.addressId != null && action.state.addressId != currentViewState.addressId) {
                    submitViewModelAction(
                        FetchPriceGuide(action.state.addressId, action.state.workTimeUser)
                    )
                    // Without a manager choice the list is fetched to settle between
                    // UnSelectedManager and NoneManager; a visited manager that differs from the
                    // screen's is re-applied through UpdateManagerUi, which also resets the
                    // schedule.
                    if (action.state.managerUi is UnSelectedManager || action.state.managerUi is NoneManager) {
                        submitViewModelAction(
                            FetchManagerList(addressId = action.state.addressId)
                        )
                    } else if (action.state.managerUi is VisitedManager && currentViewState.managerUi != action.state.managerUi) {
                        submitViewModelAction(
                            UpdateManagerUi(action.state.managerUi)
                        )
                    }
                }
                // These eight fields are replaced wholesale from the shared state, while the
                // enabled flags and showSelectPeriodTooltip keep their screen values.
                val newState = currentViewState.copy(
                    addressId = action.state.addressId,
                    managerUi = action.state.managerUi,
                    daysOfWeek = action.state.daysOfWeek,
                    period = action.state.period,
                    visitDate = action.state.visitDate,
                    visitTime = action.state.visitTime,
                    workTime = action.state.workTime,
                    workTimeUser = action.state.workTimeUser,
                )
                // isUnexpectedStateError is checked on the merged state and only raises a dialog;
                // the state is still applied.
                if (newState.isUnexpectedStateError()) {
                    emitViewEvent(RegularDateTimeAction.ShowReservationErrorDialog)
                }
                // A missing token starts generation; GenerateToken sets Generating, so this fires
                // only while the shared token is null.
                if (action.state.reservationToken == null) {
                    submitViewModelAction(GenerateToken)
                }

                newState
            }

            OnClickManagerEducation -> {
                emitViewEvent(RegularDateTimeAction.ShowManagerEducationGuide)

                currentViewState
            }

            OnClickSelectDate -> {
                // A selection whose manager has targetAvailableYn false blocks this tap with a
                // snackbar, the same guard used by the other pickers and the next button.
                if (getManager(currentViewState.managerUi) != null && !getManager(
                        currentViewState.managerUi
                    )?.targetAvailableYn!!
                ) {
                    emitViewEvent(
                        RegularDateTimeAction.ShowSnackbar(
                            context.getString(StringResources.error_manager_not_available)
                        )
                    )
                } else if (currentViewState.visitTime == null) {
                    // A time has to be chosen before the start date, so tapping the date first
                    // only shows a hint and vibrates.
                    emitViewEvent(
                        RegularDateTimeAction.ShowSnackbar(
                            context.getString(StringResources.txt_choose_visit_time_first)
                        )
                    )
                    emitViewEvent(RegularDateTimeAction.Vibrate)
                } else {
                    // Without an address the tap does nothing, since the picker needs addressId.
                    if (currentViewState.addressId != null) {
                        emitViewEvent(
                            RegularDateTimeAction.ShowDatePicker(
                                visitDate = currentViewState.visitDate,
                                visitTime = currentViewState.visitTime,
                                addressId = currentViewState.addressId,
                                managerId = getManager(currentViewState.managerUi)?.id,
                                daysOfWeek = currentViewState.daysOfWeek.toList(),
                                period = currentViewState.period,
                                workTime = currentViewState.workTime,
                                workTimeUser = currentViewState.workTimeUser,
                            )
                        )
                    }
                }

                currentViewState
            }

            OnClickPickManager -> {
                // Each tap on the manager button is logged to both Firebase and the tracking
                // service before the picker opens.
                trackHandler.addFirebaseEvent("매니저지정버튼_클릭", null)
                val params: Map<String, Any> = mapOf(
                    "page_name" to "datetimeSelection",
                    "object_info" to mapOf("name" to "매니저지정"),
                )
                trackHandler.addTrackEvent(TrackData("click_btn_selectManager", params))

                // The manager picker opens only once the address is known.
                if (currentViewState.addressId != null) {
                    emitViewEvent(
                        RegularDateTimeAction.ShowManagerPicker(
                            currentViewState.addressId,
                            managerUi = currentViewState.managerUi
                        )
                    )
                }

                currentViewState
            }

            OnClickPeriod -> {
                if (getManager(currentViewState.managerUi) != null && !getManager(
                        currentViewState.managerUi
                    )?.targetAvailableYn!!
                ) {
                    emitViewEvent(
                        RegularDateTimeAction.ShowSnackbar(
                            context.getString(StringResources.error_manager_not_available)
                        )
                    )

                    currentViewState
                } else {
                    // The tooltip is hidden in the returned state at once, while markTooltipSeen
                    // stores the flag in the background.
                    markTooltipSeen()
                    emitViewEvent(RegularDateTimeAction.ShowPeriodPicker)

                    currentViewState.copy(showSelectPeriodTooltip = false)
                }
            }

            is UpdatePeriod -> {
                // A new period discards days, times and work duration in both states.
                globalStateContainer.updateState { withPeriod(action, it) }

                currentViewState.copy(
                    period = action.period,
                    daysOfWeek = persistentListOf(),
                    visitDate = null,
                    visitTime = null,
                    workTimeUser = 0,
                )
            }

            OnClickServiceTime -> {
                if (getManager(currentViewState.managerUi) != null && !getManager(
                        currentViewState.managerUi
                    )?.targetAvailableYn!!
                ) {
                    // When blocked, the screen scrolls to the manager section before the snackbar
                    // appears.
                    emitViewEvent(RegularDateTimeAction.ScrollToManager)
                    emitViewEvent(
                        RegularDateTimeAction.ShowSnackbar(
                            context.getString(StringResources.error_manager_not_available)
                        )
                    )
                } else {
                    // Work duration can be picked only after at least one weekday is chosen.
                    if (currentViewState.daysOfWeek.isEmpty()) {
                        emitViewEvent(
                            RegularDateTimeAction.ShowSnackbar(
                                context.getString(StringResources.txt_select_service_day)
                            )
                        )
                        emitViewEvent(RegularDateTimeAction.Vibrate)
                    } else {
                        emitViewEvent(RegularDateTimeAction.ShowServiceTime)
                    }
                }

                currentViewState
            }

            OnClickSelectTime -> {
                if (getManager(currentViewState.managerUi) != null && !getManager(
                        currentViewState.managerUi
                    )?.targetAvailableYn!!
                ) {
                    emitViewEvent(
                        RegularDateTimeAction.ShowSnackbar(
                            context.getString(StringResources.error_manager_not_available)
                        )
                    )
                } else if (currentViewState.daysOfWeek.isEmpty()) {
                    emitViewEvent(
                        RegularDateTimeAction.ShowSnackbar(
                            context.getString(StringResources.txt_select_service_day)
                        )
                    )
                    emitViewEvent(RegularDateTimeAction.Vibrate)
                } else {
                    // The time picker receives the current selection; without an address the tap
                    // does nothing.
                    if (currentViewState.addressId != null) {
                        emitViewEvent(
                            RegularDateTimeAction.ShowTimePicker(
                                visitTime = currentViewState.visitTime,
                                addressId = currentViewState.addressId,
                                managerId = getManager(currentViewState.managerUi)?.id,
                                daysOfWeek = currentViewState.daysOfWeek.toList(),
                                period = currentViewState.period,
                                workTime = currentViewState.workTime,
                                workTimeUser = currentViewState.workTimeUser,
                            )
                        )
                    }
                }

                currentViewState
            }

            NextButtonClick -> {
                // Validation runs in screen order, manager availability, weekdays, visit time,
                // start date, and stops at the first problem by scrolling there, vibrating and
                // naming it; only a complete selection emits MoveNextScreen.
                if (getManager(currentViewState.managerUi) != null && !getManager(
                        currentViewState.managerUi
                    )?.targetAvailableYn!!
                ) {
                    emitViewEvent(RegularDateTimeAction.ScrollToManager)
                    emitViewEvent(RegularDateTimeAction.Vibrate)
                    emitViewEvent(
                        RegularDateTimeAction.ShowSnackbar(
                            context.getString(StringResources.error_manager_not_available)
                        )
                    )
                } else if (currentViewState.daysOfWeek.isEmpty()) {
                    emitViewEvent(RegularDateTimeAction.ScrollToDaysOfWeek)
                    emitViewEvent(RegularDateTimeAction.Vibrate)
                    emitViewEvent(
                        RegularDateTimeAction.ShowSnackbar(
                            context.getString(StringResources.desc_error_week)
                        )
                    )
                } else if (currentViewState.visitTime == null) {
                    emitViewEvent(RegularDateTimeAction.ScrollToVisitTime)
                    emitViewEvent(RegularDateTimeAction.Vibrate)
                    emitViewEvent(
                        RegularDateTimeAction.ShowSnackbar(
                            context.getString(StringResources.choose_visit_time)
                        )
                    )
                } else {
                    if (currentViewState.visitDate == null) {
                        emitViewEvent(RegularDateTimeAction.ScrollToVisitDate)
                        emitViewEvent(RegularDateTimeAction.Vibrate)
                        emitViewEvent(
                            RegularDateTimeAction.ShowSnackbar(
                                context.getString(StringResources.txt_choose_start_date)
                            )
                        )
                    } else {
                        emitViewEvent(RegularDateTimeAction.MoveNextScreen)
                    }
                }

                currentViewState
            }

            OnClickServiceTimeExplain -> {
                emitViewEvent(RegularDateTimeAction.ShowTimeExplainDialog)

                currentViewState
            }

            is OnClickClearDateTimeData -> {
                // The day toggle is resubmitted rather than applied here; the returned state
                // clears the three fields its guard checks, so the toggle can take its normal
                // branch.
                submitViewModelAction(OnClickWeekday(action.dayOfWeek))
                globalStateContainer.updateState { clearSelection(it) }

                currentViewState.copy(
                    visitDate = null,
                    visitTime = null,
                    workTimeUser = 0,
                )
            }

            is UpdateServiceTime -> {
                // A new work duration invalidates visit time and date, so both are cleared and the
                // screen scrolls to the time section.
                emitViewEvent(RegularDateTimeAction.ScrollToVisitTime)
                globalStateContainer.updateState { withWorkTimeUser(action, it) }

                currentViewState.copy(
                    visitDate = null,
                    visitTime = null,
                    workTimeUser = action.workTimeUser,
                )
            }

            is UpdateVisitDate -> {
                // A new start date calls for a fresh reservation token, requested after the shared
                // update.
                globalStateContainer.updateState { withVisitDate(action, it) }
                val newState = currentViewState.copy(
                    visitDate = action.visitDate,
                )
                submitViewModelAction(GenerateToken)

                newState
            }

            is UpdateVisitTime -> {
                globalStateContainer.updateState { withVisitTime(action, it) }

                // A new time invalidates any start date, so the date is cleared and the date
                // picker opens right away with visitDate null.
                val newState = currentViewState.copy(
                    visitDate = null,
                    visitTime = action.visitTime
                )
                if (newState.addressId != null) {
                    emitViewEvent(
                        RegularDateTimeAction.ShowDatePicker(
                            visitDate = newState.visitDate,
                            visitTime = newState.visitTime,
                            addressId = newState.addressId,
                            managerId = getManager(newState.managerUi)?.id,
                            daysOfWeek = newState.daysOfWeek.toList(),
                            period = newState.period,
                            workTime = newState.workTime,
                            workTimeUser = newState.workTimeUser,
                        )
                    )
                }
                // A new time also calls for a fresh reservation token.
                submitViewModelAction(GenerateToken)

                newState
            }

            is UpdatePeriodTooltipState -> {
                currentViewState.copy(showSelectPeriodTooltip = action.show)
            }
        }
    }

    /**
     * Evaluated on each access through getOnce on the saved state.
     */
    val enterYn: Boolean
        get() = savedStateHandle.getOnce("EXTRA_ENTER_YN")

    /**
     * Clears work duration, visit date and visit time but keeps period, days and manager.
     */
    private fun clearSelection(it: ReservationGlobalState) = it.copy(
        workTimeUser = 0,
        visitDate = null,
        visitTime = null,
    )

    /**
     * A new set of days invalidates the chosen date and time, while work duration is kept.
     */
    private fun withDaysOfWeek(sortedNewList: List<Int>, it: ReservationGlobalState) = it.copy(
        daysOfWeek = sortedNewList.toImmutableList(),
        visitDate = null,
        visitTime = null,
    )

    /**
     * Each with* helper casts action to the intent it belongs to, so passing any other intent type
     * fails with a ClassCastException.
     */
    private fun withWorkTimeUser(
        action: RegularDateTimeIntent,
        it: ReservationGlobalState
    ) = it.copy(
        workTimeUser = (action as UpdateServiceTime).workTimeUser,
        visitDate = null,
        visitTime = null,
    )

    /**
     * Mirrors the reset that the UpdateManagerUi branch applies to the screen state.
     */
    private fun withManagerUiAndPeriod(
        action: RegularDateTimeIntent,
        it: ReservationGlobalState
    ) = it.copy(
        managerUi = (action as UpdateManagerUi).managerUi,
        period = Period.EVERY_WEEK,
        workTimeUser = 0,
        daysOfWeek = persistentListOf(),
        visitDate = null,
        visitTime = null,
    )

    /**
     * Only the date changes; the time and days already chosen stay.
     */
    private fun withVisitDate(
        action: RegularDateTimeIntent,
        it: ReservationGlobalState
    ) = it.copy(
        visitDate = (action as UpdateVisitDate).visitDate,
    )

    /**
     * The date is cleared together with the time change, matching the screen state.
     */
    private fun withVisitTime(
        action: RegularDateTimeIntent,
        it: ReservationGlobalState
    ) = it.copy(
        visitDate = null,
        visitTime = (action as UpdateVisitTime).visitTime,
    )

    /**
     * Fetches managers for the address: an empty list yields NoneManager and any other list yields
     * UnSelectedManager, both delivered as InitManagerUi. A failure is handled by showLoadError.
     */
    private fun loadManagers(
        addressId: Int,
    ) = cleaningScopeLaunch(showLoading = false, onError = { error: Throwable ->
        showLoadError(error)
    }) {
        val managers = reservationRepository.getManagerList(addressService = addressId)
        submitViewModelAction(InitManagerUi(managerUi = if (managers.isEmpty()) NoneManager else UnSelectedManager))
    }

    /**
     * date defaults to null and is turned into text by getDateTextForReservation, and the
     * request's boolean argument is fixed to false. Only a non-blank regularTooltipMessage
     * produces a ShowTooltip event.
     */
    private fun fetchPriceGuide(
        addressId: Int,
        workTimeUser: Int,
        date: LocalDate? = null
    ) = cleaningScopeLaunch {
        val dateText = getDateTextForReservation(date = date)
        val priceGuide = reservationRepository.getPriceGuide(
            addressId,
            false,
            dateText,
            workTimeUser,
        )
        val regularTooltipMessage = priceGuide.regularTooltipMessage
        if (!regularTooltipMessage.isNullOrBlank()) {
            emitViewEvent(RegularDateTimeAction.ShowTooltip(regularTooltipMessage))
        }
    }

    /**
     * Stores that the period tooltip was seen; the haveSeenTooltip collector in init drives
     * showSelectPeriodTooltip from the stored value.
     */
    private fun markTooltipSeen() = cleaningScopeLaunch {
        reservationCommonRepository.setHaveSeenPeriodTooltip()
    }

    /**
     * After a failed manager load the screen falls back to NoneManager through UpdateManagerUi,
     * which also resets period, days, times and work duration.
     */
    private fun showLoadError(error: Throwable) {
        submitViewModelAction(UpdateManagerUi(managerUi = NoneManager))
    }

    /**
     * Only the token changes: it becomes Generating, which the UpdateState branch treats as
     * present.
     */
    private fun resetUiState() {
        globalStateContainer.updateState {
            it.copy(
                reservationToken = ReservationToken.Generating,
            )
        }
    }

    /**
     * Mirrors the UpdatePeriod branch: the new period comes with empty days, no times and zero
     * work duration.
     */
    private fun withPeriod(
        action: RegularDateTimeIntent,
        it: ReservationGlobalState
    ) = it.copy(
        period = (action as UpdatePeriod).period,
        workTimeUser = 0,
        daysOfWeek = persistentListOf(),
        visitDate = null,
        visitTime = null,
    )

    /**
     * Sets the manager alone and leaves the schedule as it is.
     */
    private fun withManagerUi(
        action: RegularDateTimeIntent,
        it: ReservationGlobalState
    ) = it.copy(
        managerUi = (action as InitManagerUi).managerUi,
    )

}
