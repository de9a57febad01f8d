/*
 * Drives the date and time step of a regular office reservation. It keeps a local copy of the
 * shared reservation state from `OfficeReservationStateHolder` and turns each screen interaction
 * into a `RegularDateTimeAction` handled by `reduceState`. Most branches write their changes both
 * to the holder and to the returned local state, and emit view events for pickers, snackbars,
 * scrolling and vibration. Tooltip visibility comes from `TooltipRepository` flows, and price
 * guides and default work times come from `OfficeRepository`, with network results fed back in as
 * further actions.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import android.content.Context
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import reservation.office.date.GarleLiaDateSelectionState
import tooltip2.TooltipRepository

class GarleLiaDateTimeViewModel(
    private val context: Context,
    private val reservationCommonRepository: TooltipRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val officeRepository: OfficeRepository,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<GarleLiaDateSelectionState, RegularDateTimeAction, RegularDateTimeEvent>(
    initialState = GarleLiaDateSelectionState(),
) {
    /**
     * Three collectors start with the ViewModel, so holder state and tooltip flags reach the
     * reducer only as queued actions, never as direct state writes.
     */
    init {
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collectLatest {
                submitViewModelAction(RegularDateTimeAction.UpdateState(it))
            }
        }

        cleaningScopeLaunch(showLoading = false) {
            // The stored flag means the period tooltip was already seen, so it is negated: not
            // seen yet means show the tooltip.
            reservationCommonRepository.haveSeenTooltip.collectLatest {
                submitViewModelAction(RegularDateTimeAction.UpdatePeriodTooltipState(!it))
            }
        }
        cleaningScopeLaunch(showLoading = false) {
            // Only the first stored count is read, so one screen visit counts as one showing even
            // if the count saved below changes the stored value later.
            reservationCommonRepository.countSeenServiceTimeTooltip.take(count = 1).collectLatest {
                submitViewModelAction(RegularDateTimeAction.UpdateServiceTimeTooltipCount(it))
            }
        }

    }

    /**
     * Returns the next state for each action. Side effects go out through emitViewEvent, and
     * follow-up work is queued with submitViewModelAction instead of being handled inline.
     */
    override suspend fun reduceState(
        current: GarleLiaDateSelectionState,
        action: RegularDateTimeAction,
    ) = when (action) {
        is RegularDateTimeAction.UpdatePriceGuide -> {
            // A price guide with no tooltip message shows nothing, and the state is returned
            // unchanged.
            action.priceGuide.tooltipMessage?.let {
                emitViewEvent(RegularDateTimeEvent.ShowPriceTooltip(it))
            }
            current
        }

        is RegularDateTimeAction.UpdateState -> {
            // A work time of 0 counts as not yet set, so a default is loaded through the queued
            // UpdateWorkTime action.
            if (action.state.workTime == 0) {
                submitViewModelAction(RegularDateTimeAction.UpdateWorkTime)
            }
            // The price guide is fetched only when the address actually changes, not on every
            // holder emission; a null address skips it. For example, addressId 7 then 7 sends no
            // request, while 7 then 9 requests address 9 with the incoming workTime.
            if (action.state.addressId != null && action.state.addressId != current.addressId) {
                requestRegularPriceGuide(action.state.addressId, action.state.workTime)
            }
            // defaultWorkTime and the tooltip flags are local only, so copy() keeps them while the
            // holder-owned fields are overwritten.
            current.copy(
                addressId = action.state.addressId,
                daysOfWeek = action.state.daysOfWeek,
                period = action.state.period,
                visitDate = action.state.visitDate,
                visitTime = action.state.visitTime,
                workTime = action.state.workTime,
                isRebooking = action.state.isRebooking,
            )
        }

        is RegularDateTimeAction.UpdatePeriodTooltipState -> {
            current.copy(showPeriodTooltip = action.show)
        }

        is RegularDateTimeAction.OnClickServiceTime -> {
            // An empty weekday list blocks the service time picker with a snackbar, a scroll to
            // the weekday row and a vibration; other branches below repeat this feedback pattern.
            if (current.daysOfWeek.isEmpty()) {
                emitViewEvent(RegularDateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_select_service_day)))
                emitViewEvent(RegularDateTimeEvent.ScrollToDaysOfWeek)
                emitViewEvent(RegularDateTimeEvent.Vibrate)
            } else {
                // With no address, nothing is emitted.
                current.addressId?.let { workerId ->
                    emitViewEvent(
                        RegularDateTimeEvent.ShowServiceTime(
                            addressId = workerId,
                            workTime = current.workTime,
                            dayOfWeek = current.daysOfWeek,
                            period = current.period,
                        ),
                    )
                }
            }

            // Once the service time is opened, its tooltip is not shown again
            if (current.showServiceTimeTooltip)
                // Storing Int.MAX_VALUE makes the next `count < 5` check fail. It is never
                // incremented from there, because the +1 save runs only while the count is below
                // 5.
                saveServiceTimeTooltipCount(Int.MAX_VALUE)

            current
        }

        is RegularDateTimeAction.UpdateServiceTimeTooltipCount -> {
            // The service time tooltip is shown at most five times
            val canShowServiceTooltip: Boolean = action.count < 5
            // Worked through: a stored 0 saves 1 and shows the tooltip, 4 saves 5 and shows it,
            // and 5 or more saves nothing and hides it, which gives five showings.
            if (canShowServiceTooltip)
                saveServiceTimeTooltipCount(action.count + 1)
            current.copy(showServiceTimeTooltip = canShowServiceTooltip)
        }

        is RegularDateTimeAction.UpdateWorkTime -> {
            // Without an address no default can be loaded, and the state stays as it is.
            current.addressId?.let {
                val workTime: Int = loadDefaultWorkTime(addressId = it)
                globalStateContainer.updateState { it.copy(workTime = workTime) }
                // defaultWorkTime is kept so that UpdatePeriod can restore it after a period
                // change.
                current.copy(
                    workTime = workTime,
                    defaultWorkTime = workTime,
                )
            } ?: current
        }

        is RegularDateTimeAction.OnClickPeriod -> {
            // The period tooltip is recorded as seen and hidden at once when the picker opens.
            markPeriodTooltipSeen()
            emitViewEvent(RegularDateTimeEvent.ShowPeriodPicker)
            current.copy(showPeriodTooltip = false)
        }

        is RegularDateTimeAction.UpdatePeriod -> {
            // Changing the period drops the weekdays, visit date and time, and resets the work
            // time to the loaded default. The holder and the local state get the same values so
            // they stay in step.
            globalStateContainer.updateState {
                it.copy(
                    period = action.period,
                    daysOfWeek = persistentListOf(),
                    visitDate = null,
                    visitTime = null,
                    workTime = current.defaultWorkTime,
                )
            }

            current.copy(
                period = action.period,
                daysOfWeek = persistentListOf(),
                visitDate = null,
                visitTime = null,
                workTime = current.defaultWorkTime,
            )
        }

        is RegularDateTimeAction.OnClickWeekday -> {
            // A click toggles the day. In BIWEEKLY only one day may be chosen, so the list is
            // cleared before adding. For example, BIWEEKLY with [2] and a click on 4 gives [4],
            // and a second click on 4 gives [].
            val daysOfWeek: MutableList<Int> = current.daysOfWeek.toMutableList()
            if (daysOfWeek.contains(action.dayOfWeek)) {
                daysOfWeek.remove(action.dayOfWeek)
            } else {
                if (current.period == Period.BIWEEKLY) {
                    daysOfWeek.clear()
                }

                daysOfWeek.add(action.dayOfWeek)
            }

            // Days change directly only while no visit date or time is chosen. Otherwise a dialog
            // asks first and carries the clicked day so it can be replayed.
            if (current.visitDate == null && current.visitTime == null) {
                // Sorting makes the result independent of click order: clicking 5 then 1 gives [1,
                // 5].
                val newDaysOfWeek = daysOfWeek.sorted()
                globalStateContainer.updateState {
                    it.copy(daysOfWeek = newDaysOfWeek.toImmutableList(), visitDate = null, visitTime = null)
                }
                current.copy(daysOfWeek = newDaysOfWeek.toImmutableList(), visitDate = null, visitTime = null)
            } else {
                emitViewEvent(RegularDateTimeEvent.ShowDateTimeClearDialog(action.dayOfWeek))
                current
            }
        }

        is RegularDateTimeAction.OnClickClearDateTimeData -> {
            // The replayed click applies the toggle only if it is reduced after this branch has
            // cleared visitDate and visitTime; reduced against a state that still has them, it
            // would show the dialog again.
            submitViewModelAction(RegularDateTimeAction.OnClickWeekday(action.dayOfWeek))
            globalStateContainer.updateState { it.copy(visitDate = null, visitTime = null) }
            current.copy(visitDate = null, visitTime = null)
        }

        is RegularDateTimeAction.UpdateServiceTime -> {
            // A new service time invalidates the chosen visit date and time, and the price guide
            // is requested again with the new workTime.
            emitViewEvent(RegularDateTimeEvent.ScrollToVisitTime)
            globalStateContainer.updateState {
                it.copy(workTime = action.workTime, visitDate = null, visitTime = null)
            }
            current.copy(
                visitDate = null,
                visitTime = null,
                workTime = action.workTime,
            ).also { newState ->
                newState.addressId?.let {
                    requestRegularPriceGuide(it, newState.workTime)
                }
            }
        }

        RegularDateTimeAction.OnClickSelectTime -> {
            // Logged on every tap, before validation, so taps that fail the checks are counted
            // too.
            AnalyticsManager.addEvent("사무실_시작날짜선택버튼", mapOf("call_type" to "regular"))
            if (current.daysOfWeek.isEmpty()) {
                emitViewEvent(RegularDateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_select_service_day)))
                emitViewEvent(RegularDateTimeEvent.ScrollToDaysOfWeek)
                emitViewEvent(RegularDateTimeEvent.Vibrate)
            } else {
                // The picker receives the current visitTime along with the address, work time and
                // days.
                current.addressId?.let { workerId ->
                    emitViewEvent(
                        RegularDateTimeEvent.ShowTimePicker(
                            addressId = workerId,
                            workTime = current.workTime,
                            dayOfWeek = current.daysOfWeek,
                            visitTime = current.visitTime
                        )
                    )
                }
            }
            current
        }

        is RegularDateTimeAction.UpdateVisitTime -> {
            // After a time is picked, the flow moves on to date selection by queuing
            // OnClickSelectDate, which runs its own checks again.
            emitViewEvent(RegularDateTimeEvent.ScrollToVisitDate)
            globalStateContainer.updateState { it.copy(visitTime = action.visitTime) }
            current.copy(visitTime = action.visitTime).also {
                submitViewModelAction(RegularDateTimeAction.OnClickSelectDate)
            }
        }

        RegularDateTimeAction.OnClickSelectDate -> {
            AnalyticsManager.addEvent("사무실_시작날짜선택버튼", mapOf("call_type" to "regular"))
            // The date picker needs weekdays first and then a visit time; the first missing item
            // is the one reported.
            if (current.daysOfWeek.isEmpty()) {
                emitViewEvent(RegularDateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_select_service_day)))
                emitViewEvent(RegularDateTimeEvent.ScrollToDaysOfWeek)
                emitViewEvent(RegularDateTimeEvent.Vibrate)
            } else if (current.visitTime == null) {
                emitViewEvent(RegularDateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_visit_time_first)))
                emitViewEvent(RegularDateTimeEvent.ScrollToVisitTime)
                emitViewEvent(RegularDateTimeEvent.Vibrate)
            } else {
                current.addressId?.let { workerId ->
                    emitViewEvent(
                        RegularDateTimeEvent.ShowDatePicker(
                            addressId = workerId,
                            visitDate = current.visitDate,
                            visitTime = current.visitTime,
                            workTime = current.workTime,
                            period = current.period,
                            dayOfWeek = current.daysOfWeek
                        )
                    )
                }
            }
            current
        }

        is RegularDateTimeAction.UpdateVisitDate -> {
            globalStateContainer.updateState { it.copy(visitDate = action.visitDate) }
            current.copy(visitDate = action.visitDate)
        }

        RegularDateTimeAction.OnClickExplainServiceTime -> {
            emitViewEvent(RegularDateTimeEvent.ShowExplainServiceTime)
            current
        }

        // Checks run in the order weekdays, visit time, visit date, and only the first missing
        // item gets feedback. A complete rebooking goes to the summary screen instead of the next
        // step.
        RegularDateTimeAction.NextScreen -> {
            if (current.daysOfWeek.isEmpty()) {
                emitViewEvent(RegularDateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_select_service_day)))
                emitViewEvent(RegularDateTimeEvent.ScrollToDaysOfWeek)
                emitViewEvent(RegularDateTimeEvent.Vibrate)
            } else if (current.visitTime == null) {
                emitViewEvent(RegularDateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_visit_time_first)))
                emitViewEvent(RegularDateTimeEvent.ScrollToVisitTime)
                emitViewEvent(RegularDateTimeEvent.Vibrate)
            } else if (current.visitDate == null) {
                emitViewEvent(RegularDateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_start_date)))
                emitViewEvent(RegularDateTimeEvent.ScrollToVisitDate)
                emitViewEvent(RegularDateTimeEvent.Vibrate)
            } else if (current.isRebooking) {
                emitViewEvent(RegularDateTimeEvent.SummaryScreen)
            } else {
                emitViewEvent(RegularDateTimeEvent.NextScreen)
            }
            current
        }

        is RegularDateTimeAction.LogViewPage -> {
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "view_page_datetimeSelection", eventParam = mapOf(
                        "page_name" to "datetimeSelection"
                    )
                )
            )
            current
        }
    }

    /**
     * Runs in its own coroutine so the reducer does not wait on the network. The result comes back
     * later as an UpdatePriceGuide action.
     */
    private suspend fun requestRegularPriceGuide(addressId: Int, workTime: Int) = cleaningScopeLaunch {
        val priceGuide = officeRepository.getRegularPriceGuide(
            officeAddressId = addressId,
            monthlyHours = workTime,
        )
        submitViewModelAction(RegularDateTimeAction.UpdatePriceGuide(priceGuide))
    }

    /**
     * The count is saved in a separate coroutine without a loading indicator, so the reducer
     * returns at once.
     */
    private fun saveServiceTimeTooltipCount(countSeenServiceTimeTooltip: Int) =
        cleaningScopeLaunch(showLoading = false) {
            reservationCommonRepository.setCountSeenServiceTimeTooltip(countSeenServiceTimeTooltip)
        }


    private fun markPeriodTooltipSeen() =
        cleaningScopeLaunch {
            reservationCommonRepository.setHaveSeenPeriodTooltip()
        }

    /**
     * Unlike the price guide, this call suspends inside the reducer, so UpdateWorkTime returns
     * only after the default has loaded.
     */
    private suspend fun loadDefaultWorkTime(addressId: Int): Int =
        officeRepository.getOfficeDefaultWorkTime(officeAddressId = addressId).workTime
}
