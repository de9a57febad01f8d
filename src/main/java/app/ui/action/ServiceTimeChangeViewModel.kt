/*
 * Drives a sheet for changing a service's duration by mirroring the shared reservation state,
 * asking the repository for service minutes, and stepping the duration by 30 minutes. Global state
 * arrives as UpdateState and fills in the address, type, days, period and manager. InitState then
 * fetches minutes for that state, and every fetch result comes back as UpdateServiceMinutes. Taps
 * never change the duration directly: plus and minus log analytics, stop at the bounds reported by
 * the last fetch, and otherwise request the neighbouring duration. Confirm hands the stored
 * duration back to the screen as an effect.
 */
package app.ui.action

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import app.di.reservation.GlobalStateContainer
import app.house.manager.ReservationType
import app.house.manager.convertToCallType
import app.locationtype.getManager
import app.res2.StringResources
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository

class ServiceTimeChangeViewModel(
    private val reservationRepository: ReservationRepository,
    private val reservationGlobalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
    context: Context
) : BaseViewModel<ServiceTimeChangeState, ServiceAction, ServiceTimeEffect>(ServiceTimeChangeState()) {

    /**
     * Both snackbar texts are resolved once at construction, so the Context is used only here and
     * is not kept as a property.
     */
    private val minTimeMessage = context.getString(StringResources.label_already_min_time)
    private val maxTimeMessage = context.getString(StringResources.label_already_max_time)

    /**
     * Each emission of the shared reservation state becomes an UpdateState action; collectLatest
     * abandons handling of an emission if a newer one arrives first.
     */
    init {
        cleaningScopeLaunch {
            reservationGlobalStateContainer.state.collectLatest {
                submitViewModelAction(ServiceAction.UpdateState(it))
            }
        }
    }

    /**
     * Runs the repository call in a launched coroutine and submits the result as
     * UpdateServiceMinutes instead of writing state, so the new minutes pass through reduceState
     * like every other change.
     */
    private fun loadServiceMinutes(
        addressId: Int,
        workTimeUser: Int,
        callType: CallType?,
        daysOfWeek: Array<Int>,
        period: Period,
        managerId: Int?
    ) = cleaningScopeLaunch {
        val serviceMinutes = reservationRepository.getMinutes(
            addressId,
            workTimeUser,
            callType,
            daysOfWeek,
            period,
            managerId
        )

        submitViewModelAction(ServiceAction.UpdateServiceMinutes(serviceMinutes))
    }

    override suspend fun reduceState(
        currentState: ServiceTimeChangeState,
        action: ServiceAction
    ): ServiceTimeChangeState {
        // Branches that start a fetch return the state unchanged, because the fetched minutes
        // arrive later as a separate action.
        return when (action) {
            is ServiceAction.UpdateState -> currentState.copy(
                addressId = action.state.addressId,
                scheduleType = action.state.scheduleType,
                workTimeUser = action.state.workTimeUser,
                daysOfWeek = action.state.daysOfWeek,
                period = action.state.period,
                managerId = action.state.managerUi.getManager()?.id
            )

            // Relies on UpdateState having run first; a missing addressId is sent as 0 and a
            // missing schedule type as a null call type.
            ServiceAction.InitState -> {
                loadServiceMinutes(
                    addressId = currentState.addressId ?: 0,
                    workTimeUser = currentState.workTimeUser,
                    callType = currentState.scheduleType?.convertToCallType(),
                    daysOfWeek = currentState.daysOfWeek.toTypedArray(),
                    period = currentState.period,
                    managerId = currentState.managerId
                )

                currentState
            }

            is ServiceAction.UpdateServiceMinutes -> currentState.copy(
                workTimeUser = action.serviceMinutes.workTimeUser,
                serviceMinutes = action.serviceMinutes
            )

            ServiceAction.AddTime -> {
                // The Firebase event name depends on the schedule type; any other or null type
                // sends none, while the tracking event below is still logged.
                when (currentState.scheduleType) {
                    ReservationType.ONETIME -> trackHandler.addFirebaseEvent("1회_시간_늘리기_버튼", null)
                    ReservationType.REGULAR -> trackHandler.addFirebaseEvent("시간 늘리기 버튼", null)
                    else -> {}
                }

                val map =
                    mapOf(
                        "page_name" to "editTime",
                        "object_info" to mapOf("name" to "시간늘리기")
                    )
                trackHandler.addTrackEvent(
                    TrackData(
                        "click_btn_plus",
                        map
                    )
                )

                // 최대치이면 처리 안함
                if (currentState.serviceMinutes?.hasNext == false) {
                    // Reached only when the last fetch reported hasNext false; a null
                    // serviceMinutes, as before the first fetch returns, skips this check and the
                    // request still goes out.
                    emitViewEvent(ServiceTimeEffect.ShowSnackbar(maxTimeMessage))
                    return currentState
                }

                // Requests 30 minutes more than the stored value, e.g. 120 becomes a request for
                // 150; state keeps 120 until UpdateServiceMinutes arrives, and each step is taken
                // from the stored value.
                loadServiceMinutes(
                    addressId = currentState.addressId ?: 0,
                    workTimeUser = currentState.workTimeUser + 30,
                    callType = currentState.scheduleType?.convertToCallType(),
                    daysOfWeek = currentState.daysOfWeek.toTypedArray(),
                    period = currentState.period,
                    managerId = currentState.managerId
                )

                currentState
            }

            ServiceAction.MinusTime -> {
                // Same per-type Firebase naming as AddTime, with no event for other or null types.
                when (currentState.scheduleType) {
                    ReservationType.ONETIME -> trackHandler.addFirebaseEvent("1회_시간_줄이기_버튼", null)
                    ReservationType.REGULAR -> trackHandler.addFirebaseEvent("시간 줄이기 버튼", null)
                    else -> {}
                }

                val map =
                    mapOf(
                        "page_name" to "editTime",
                        "object_info" to mapOf("name" to "시간줄이기")
                    )
                trackHandler.addTrackEvent(
                    TrackData(
                        "click_btn_minus",
                        map
                    )
                )

                // 최저치이면 처리 안함
                if (currentState.serviceMinutes?.hasBefore == false) {
                    // Reached only when the last fetch reported hasBefore false; the state is
                    // returned unchanged and no request is sent.
                    emitViewEvent(ServiceTimeEffect.ShowSnackbar(minTimeMessage))
                    return currentState
                }

                // Requests 30 minutes less than the stored value, e.g. 120 becomes 90; the stored
                // value moves only when the response lands.
                loadServiceMinutes(
                    addressId = currentState.addressId ?: 0,
                    workTimeUser = currentState.workTimeUser - 30,
                    callType = currentState.scheduleType?.convertToCallType(),
                    daysOfWeek = currentState.daysOfWeek.toTypedArray(),
                    period = currentState.period,
                    managerId = currentState.managerId
                )

                currentState
            }

            is ServiceAction.LogViewPage -> {
                // Only logs the view of the edit-time sheet; the state is left as it is.
                val map =
                    mapOf(
                        "page_name" to "editTime"
                    )
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_halfModal_editTime",
                        map
                    )
                )

                currentState
            }

            is ServiceAction.ClickConfirmButton -> {
                // Sends the stored duration, which after a fetch is the workTimeUser returned by
                // the repository rather than the requested value.
                emitViewEvent(ServiceTimeEffect.FinishWithResult(currentState.workTimeUser))

                currentState
            }
        }
    }
}
