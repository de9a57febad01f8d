/*
 * Drives a sheet that changes kitchen service time by reducing EditTimeAction values into
 * KitchenServiceTimeChangeState. Shared reservation state is copied in through UpdateState. The
 * step actions do not edit state directly but ask the repository for minutes at a new work time.
 * Each fetch runs in a launched coroutine and feeds its result back as UpdateServiceMinutes, so
 * the time changes only when a response arrives. InitState reads the address, manager and work
 * time from current state, so it uses defaults until an UpdateState has been reduced.
 */
package app.feature.kitchen

import android.content.Context
import analytics.AnalyticsManager
import analytics.TrackData
import app.di.kitchen.HouseKitchenReservationMainViewModel
import app.locationtype.getManager
import app.res2.StringResources
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository

class EditTimeViewModel(
    private val reservationRepository: ReservationRepository,
    private val reservationGlobalStateContainer: HouseKitchenReservationMainViewModel,
    context: Context,
) : BaseViewModel<KitchenServiceTimeChangeState, EditTimeAction, ServiceTimeChangeEvent>(
    KitchenServiceTimeChangeState()
) {
    /**
     * Both strings are resolved once, at construction, from the passed Context, which is not kept
     * afterwards.
     */
    private val minTimeMessage = context.getString(StringResources.label_already_min_time)
    private val maxTimeMessage = context.getString(StringResources.label_already_max_time)

    init {
        // Collects the shared reservation state for the view model's lifetime; collectLatest drops
        // an unfinished handler when a newer state arrives, and each value re-enters the reducer
        // as an action.
        cleaningScopeLaunch {
            reservationGlobalStateContainer.state.collectLatest {
                submitViewModelAction(EditTimeAction.UpdateState(it))
            }
        }
    }

    override suspend fun reduceState(
        currentState: KitchenServiceTimeChangeState,
        action: EditTimeAction
    ): KitchenServiceTimeChangeState {
        // Only UpdateState and UpdateServiceMinutes return a changed state; the other branches run
        // side effects and return the state as it was.
        return when (action) {
            is EditTimeAction.UpdateState -> currentState.copy(
                hoodYn = action.state.hoodYn,
                addressId = action.state.addressId,
                workTimeUser = action.state.workTimeUser,
                managerId = getManager(action.state.managerUi)?.id,
            )

            EditTimeAction.InitState -> {
                // A missing address is sent as 0 rather than skipping the request.
                val addressId = currentState.addressId ?: 0
                val workTimeUser = currentState.workTimeUser
                val managerId = currentState.managerId
                loadServiceMinutes(
                    hoodYn = currentState.hoodYn,
                    addressId = addressId,
                    workTimeUser = workTimeUser,
                    managerId = managerId
                )
                currentState
            }

            EditTimeAction.LogViewPage -> {
                AnalyticsManager.addEvent(
                    trackData = TrackData(
                        eventName = "view_halfModal_editTime",
                        pageName = "editTime",
                    )
                )
                currentState
            }

            is EditTimeAction.UpdateServiceMinutes -> {
                currentState.copy(
                    workTimeUser = action.serviceMinutes.workTimeUser,
                    serviceMinutes = action.serviceMinutes,
                )
            }

            EditTimeAction.AddTime -> {
                AnalyticsManager.addEvent(
                    trackData = TrackData(
                        eventName = "click_btn_plus",
                        pageName = "editTime",
                        objectName = "시간늘리기"
                    )
                )
                val serviceMinutes = currentState.serviceMinutes
                // The limit applies only once minutes have been loaded; while serviceMinutes is
                // null, the request goes out without a check.
                if (serviceMinutes != null && !serviceMinutes.hasNext) {
                    emitViewEvent(
                        ServiceTimeChangeEvent.ShowSnackbar(
                            message = maxTimeMessage
                        )
                    )
                } else {
                    val addressId = currentState.addressId ?: 0
                    // Steps by 30 minutes: 120 requests 150, and the state keeps 120 until the
                    // response's workTimeUser is stored.
                    val workTimeUser = currentState.workTimeUser + 30
                    val managerId = currentState.managerId
                    loadServiceMinutes(
                        hoodYn = currentState.hoodYn,
                        addressId = addressId,
                        workTimeUser = workTimeUser,
                        managerId = managerId
                    )
                    return currentState
                }
                currentState
            }

            EditTimeAction.MinusTime -> {
                AnalyticsManager.addEvent(
                    trackData = TrackData(
                        eventName = "click_btn_minus",
                        pageName = "editTime",
                        objectName = "시간줄이기"
                    )
                )
                val serviceMinutes = currentState.serviceMinutes
                // Mirrors AddTime: when hasBefore is false the minimum snackbar is shown,
                // otherwise minutes for 30 less are requested.
                if (serviceMinutes != null && !serviceMinutes.hasBefore) {
                    emitViewEvent(
                        ServiceTimeChangeEvent.ShowSnackbar(
                            message = minTimeMessage
                        )
                    )
                } else {
                    val addressId = currentState.addressId ?: 0
                    val workTimeUser = currentState.workTimeUser - 30
                    val managerId = currentState.managerId
                    loadServiceMinutes(
                        hoodYn = currentState.hoodYn,
                        addressId = addressId,
                        workTimeUser = workTimeUser,
                        managerId = managerId
                    )
                    return currentState
                }
                currentState
            }

            EditTimeAction.Confirm -> {
                currentState
            }
        }
    }

    /**
     * The result is not written to state here but submitted as an action, so it passes through
     * reduceState like any other change; the returned Job is ignored by the callers.
     */
    private fun loadServiceMinutes(
        hoodYn: Boolean,
        addressId: Int,
        workTimeUser: Int?,
        managerId: Int?,
    ) = cleaningScopeLaunch {
        val kitchenMinutes =
            reservationRepository.getKitchenMinutes(
                addressId = addressId,
                workTimeUser = workTimeUser,
                fixManagerWorkerId = managerId,
                hoodYn = hoodYn
            )
        submitViewModelAction(EditTimeAction.UpdateServiceMinutes(kitchenMinutes))
    }
}
