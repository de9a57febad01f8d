/*
 * Runs the date, time and manager step of a house reservation as a reducer over
 * HouseKitchenDateSelectionState. The screen's local state and the shared state held by
 * stateContainer are kept in step in both directions: edits are pushed into the shared state with
 * updateState, and every shared-state emission comes back as an UpdateState action that refreshes
 * the local copy. Network work, the manager list and the reservation-started token, runs in
 * cleaningScopeLaunch and reports back by submitting further actions. Navigation, focus changes
 * and error messages leave the reducer only as DateTimeEvent values through emitViewEvent.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.common.runSuspendCatching
import app.di.kitchen.HouseKitchenReservationGlobalState
import app.di.kitchen.HouseKitchenReservationMainViewModel
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import app.locationtype.getManager
import app.res2.StringResources
import app.util.getOnce
import house.kitchen.state.HouseKitchenDateSelectionState
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

/**
 * Screen-level reducer for the kitchen date/time step. Every edit is written both to
 * stateContainer's shared reservation state and to this screen's HouseKitchenDateSelectionState.
 */
class KitchenDateTimeViewModel(
    private val repository: ReservationRepository,
    private val stateContainer: HouseKitchenReservationMainViewModel,
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    trackHandler: AnalyticsTracker
) : BaseViewModel<HouseKitchenDateSelectionState, DateTimeAction, DateTimeEvent>(
    initialState = HouseKitchenDateSelectionState()
) {
    private fun sendEvent(Event: DateTimeEvent) = emitViewEvent(Event)
    // Read on every access; the saved value is consumed by getOnce.
    val enterYn: Boolean
        get() = savedStateHandle.getOnce("EXTRA_ENTER_YN")

    /**
     * collectLatest turns each shared-state emission into UpdateState, so edits made here through
     * updateState also come back to this reducer. The Branch VIEW_ITEM event is sent once per
     * ViewModel instance, not once per screen display.
     */
    init {
        cleaningScopeLaunch(showLoading = false) {
            stateContainer.state.collectLatest {
                submitViewModelAction(DateTimeAction.UpdateState(it))
            }
        }
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM))
    }

    /**
     * Any failure while loading managers falls back to NoneManager through UpdateManagerUi, not
     * InitManagerUi. That path also clears workTimeUser, visitDate and visitTime in the shared
     * state.
     */
    private fun onManagerListError(throwable: Throwable) {
        submitViewModelAction(DateTimeAction.UpdateManagerUi(ManagerSelection.NoneManager))
    }

    /**
     * An empty list becomes NoneManager, otherwise UnSelectedManager. The result goes through
     * InitManagerUi, which changes only managerUi and leaves the chosen schedule alone.
     */
    private fun loadManagerList(addressId: Int) = cleaningScopeLaunch(showLoading = false, onError = ::onManagerListError) {
        val managerList = repository.getManagerList(addressService = addressId)
        submitViewModelAction(
            action = DateTimeAction.InitManagerUi(
                managerUi = if (managerList.isEmpty()) {
                    ManagerSelection.NoneManager
                } else {
                    ManagerSelection.UnSelectedManager
                }
            )
        )
    }

    /**
     * On success the token arrives as a ReservationTokenLoaded action. On failure only
     * ReservationTokenLoadFailed is emitted, and the shared reservationToken is left as it was.
     */
    private fun fetchReservationStartedToken() =
        cleaningScopeLaunch {
            runSuspendCatching {
                val reservationStartedToken = repository.getReservationStartedToken()
                submitViewModelAction(action = DateTimeAction.ReservationTokenLoaded(token = reservationStartedToken))
            }.onFailure { _ ->
                sendEvent(DateTimeEvent.ReservationTokenLoadFailed)
            }
        }

    /**
     * Date and time are cleared because they were picked for the previous service time.
     */
    private fun applyWorkTimeUser(action: DateTimeAction.UpdateServiceTime, state: HouseKitchenReservationGlobalState) =
        state.copy(workTimeUser = action.workTimeUser, visitDate = null, visitTime = null)

    private fun applyReservationStartedToken(action: DateTimeAction.ReservationTokenLoaded, state: HouseKitchenReservationGlobalState) =
        state.copy(reservationToken = ReservationToken.Token(reservationStartedToken = action.token.reservationStartedToken))

    /**
     * Unlike applyManagerSelection, this keeps workTimeUser, visitDate and visitTime.
     */
    private fun applyManagerUiChange(action: DateTimeAction.InitManagerUi, state: HouseKitchenReservationGlobalState) =
        state.copy(managerUi = action.managerUi)

    // A newly picked manager resets the chosen schedule.
    private fun applyManagerSelection(action: DateTimeAction.UpdateManagerUi, state: HouseKitchenReservationGlobalState) =
        state.copy(managerUi = action.managerUi, workTimeUser = 0, visitDate = null, visitTime = null)

    /**
     * A new date clears the time, so a time picked for another day can't carry over.
     */
    private fun applyVisitDate(action: DateTimeAction.UpdateVisitDate, state: HouseKitchenReservationGlobalState) =
        state.copy(visitDate = action.visitDate, visitTime = null)

    private fun applyVisitTime(action: DateTimeAction.UpdateVisitTime, state: HouseKitchenReservationGlobalState) =
        state.copy(visitTime = action.visitTime)

    /**
     * Returns the next local state. Side effects are started from inside the reducer: follow-up
     * actions through submitViewModelAction, and UI events through sendEvent.
     */
    override suspend fun reduceState(state: HouseKitchenDateSelectionState, action: DateTimeAction): HouseKitchenDateSelectionState {
        return when (action) {
            is DateTimeAction.UpdateState -> {
                with(action.state) {
                    // The manager logic runs only when the shared addressId is non-null and
                    // differs from the local one. For example, the first emission with addressId
                    // 10, while the local value is still null, triggers it; later emissions with
                    // 10 do not, so the list is not refetched on every emission.
                    if (addressId != null && addressId != state.addressId) {
                        when (managerUi) {
                            is ManagerSelection.NoneManager,
                            is ManagerSelection.UnSelectedManager -> {
                                submitViewModelAction(action = DateTimeAction.FetchManagerList(addressId!!))
                            }

                            is ManagerSelection.VisitedManager -> {
                                // A previously visited manager is re-applied only if the local
                                // selection differs. That goes through UpdateManagerUi, which also
                                // resets the schedule and the button flags.
                                if (state.managerUi != managerUi) {
                                    submitViewModelAction(action = DateTimeAction.UpdateManagerUi(managerUi))
                                }
                            }

                            is ManagerSelection.SmartMatching -> Unit
                        }
                    }

                    // The visible fields mirror the global state, but the service-time, visit-date
                    // and visit-time button flags are not copied. They keep whatever
                    // UpdateManagerUi last set.
                    state.copy(
                        hoodYn = action.state.hoodYn,
                        addressId = action.state.addressId,
                        addressSquare = action.state.addressSquare,
                        managerUi = action.state.managerUi,
                        visitDate = action.state.visitDate,
                        visitTime = action.state.visitTime,
                        workTime = action.state.workTime,
                        workTimeUser = action.state.workTimeUser
                    ).also {
                        // isUnexpectedStateError is checked against the merged state on every
                        // emission, so the event can be sent more than once.
                        if (it.isUnexpectedStateError()) {
                            sendEvent(Event = DateTimeEvent.UnexpectedStateError)
                        }
                        // GenerateToken is submitted for every emission that still has no token.
                        // More than one token request can therefore start before the first
                        // ReservationTokenLoaded updates the shared state.
                        if (action.state.reservationToken == null) {
                            submitViewModelAction(action = DateTimeAction.GenerateToken)
                        }
                    }
                }
            }
            is DateTimeAction.LogViewPage -> {
                // Logs two page-view events, then returns the state unchanged.
                AnalyticsManager.addEvent(
                    trackData = TrackData(
                        eventName = "view_page_datetimeSelection",
                        eventParam = mapOf(
                            "page_name" to "datetimeSelection",
                            "enter_yn" to enterYn
                        )
                    )
                )
                // When addressSquare is null, the event is sent with null parameters instead of an
                // empty map.
                AnalyticsManager.addEvent(
                    event = "가사_날짜시간_화면",
                    parameters = state.addressSquare?.let { sqr ->
                        mapOf("square" to sqr)
                    }
                )
                state
            }

            is DateTimeAction.FetchManagerList -> {
                // Only starts the request. The result arrives later as InitManagerUi or, on error,
                // as UpdateManagerUi.
                loadManagerList(addressId = action.addressId)
                state
            }

            is DateTimeAction.InitManagerUi -> {
                // Only VisitedManager can produce ManagerNotAvailable, and only when its
                // targetAvailableYn is false. Every other selection maps to ManagerAvailable.
                stateContainer.updateState { state ->
                    applyManagerUiChange(action, state)
                }
                when (val managerUi = action.managerUi) {
                    ManagerSelection.NoneManager -> DateTimeEvent.ManagerAvailable
                    ManagerSelection.SmartMatching -> DateTimeEvent.ManagerAvailable
                    ManagerSelection.UnSelectedManager -> DateTimeEvent.ManagerAvailable
                    is ManagerSelection.VisitedManager -> {
                        if (managerUi.manager.targetAvailableYn) {
                            DateTimeEvent.ManagerAvailable
                        } else {
                            DateTimeEvent.ManagerNotAvailable
                        }
                    }
                }.also { sendEvent(Event = it) }
                // The button flags are not touched here, so they keep the values from the last
                // UpdateManagerUi.
                state.copy(managerUi = action.managerUi)
            }

            is DateTimeAction.UpdateManagerUi -> {
                // A manager choice clears the schedule in the shared state, and the local copy
                // below clears it the same way.
                stateContainer.updateState { state ->
                    applyManagerSelection(action, state)
                }
                when (val managerUi = action.managerUi) {
                    ManagerSelection.NoneManager -> DateTimeEvent.ManagerAvailable
                    ManagerSelection.SmartMatching -> DateTimeEvent.ManagerAvailable
                    ManagerSelection.UnSelectedManager -> DateTimeEvent.ManagerAvailable
                    is ManagerSelection.VisitedManager -> {
                        if (managerUi.manager.targetAvailableYn) {
                            DateTimeEvent.ManagerAvailable
                        } else {
                            DateTimeEvent.ManagerNotAvailable
                        }
                    }
                }.also { sendEvent(Event = it) }

                // Each flag is `targetAvailableYn != false`. It is true when getManager() returns
                // null or the manager is available, and false only for a manager whose
                // targetAvailableYn is false.
                state.copy(
                    managerUi = action.managerUi,
                    visitDate = null,
                    visitTime = null,
                    changeServiceTimeButtonEnabled = action.managerUi.getManager()?.targetAvailableYn != false,
                    changeVisitDateButtonEnabled = action.managerUi.getManager()?.targetAvailableYn != false,
                    changeVisitTimeButtonEnabled = action.managerUi.getManager()?.targetAvailableYn != false,
                    workTimeUser = 0
                )
            }

            DateTimeAction.OnClickSelectDate -> {
                // `?.not() == true` holds only when a manager exists and targetAvailableYn is
                // false. With no manager it is null == true, which is false.
                if (state.managerUi.getManager()?.targetAvailableYn?.not() == true) {
                    val errorDescription = context.getString(StringResources.error_manager_not_available)
                    sendEvent(Event = DateTimeEvent.ShowErrorMessage(errorDescription))
                    sendEvent(Event = DateTimeEvent.ErrorFeedback)
                } else {
                    val addressId = state.addressId
                    // With no addressId the tap does nothing: no event and no message.
                    if (addressId != null) {
                        sendEvent(
                            Event = DateTimeEvent.MoveToSelectDate(
                                visitDate = state.visitDate,
                                visitTime = state.visitTime,
                                addressId = addressId,
                                managerId = state.managerUi.getManager()?.id,
                                workTimeUser = state.workTimeUser,
                                serviceType = "KITCHEN",
                                hoodYn = state.hoodYn
                            )
                        )
                    }
                }
                state
            }

            is DateTimeAction.UpdateVisitDate -> {
                // Writes the new date and clears the time in the shared state, then mirrors the
                // same change locally.
                stateContainer.updateState { state ->
                    applyVisitDate(action, state)
                }
                state.copy(visitDate = action.visitDate, visitTime = null).also {
                    // The time picker opens at once after a date is chosen, with visitTime null
                    // and the freshly set date. It opens only if an address is present.
                    if (it.addressId != null) {
                        sendEvent(
                            Event = DateTimeEvent.MoveToSelectTime(
                                visitTime = null,
                                addressId = it.addressId!!,
                                managerId = it.managerUi.getManager()?.id,
                                visitDate = it.visitDate,
                                workTime = it.workTime,
                                workTimeUser = it.workTimeUser,
                                serviceType = "KITCHEN",
                                hoodYn = it.hoodYn
                            )
                        )
                    }
                    // A new reservation token is requested after every date change, whether or not
                    // the time picker was opened.
                    submitViewModelAction(action = DateTimeAction.GenerateToken)
                }
            }

            DateTimeAction.OnClickSelectTime -> {
                // Checks the date before the manager. NextButtonClick checks them in the opposite
                // order.
                if (state.visitDate == null) {
                    val errorDescription = context.getString(StringResources.txt_choose_visit_day_first)
                    sendEvent(Event = DateTimeEvent.ShowErrorMessage(errorDescription))
                    sendEvent(Event = DateTimeEvent.ErrorFeedback)
                } else if (state.managerUi.getManager()?.targetAvailableYn?.not() == true) {
                    val errorDescription = context.getString(StringResources.error_manager_not_available)
                    sendEvent(Event = DateTimeEvent.ShowErrorMessage(errorDescription))
                    sendEvent(Event = DateTimeEvent.ErrorFeedback)
                } else {
                    val addressId = state.addressId
                    if (addressId != null) {
                        sendEvent(
                            Event = DateTimeEvent.MoveToSelectTime(
                                visitTime = state.visitTime,
                                addressId = addressId,
                                managerId = state.managerUi.getManager()?.id,
                                visitDate = state.visitDate,
                                workTime = state.workTime,
                                workTimeUser = state.workTimeUser,
                                serviceType = "KITCHEN",
                                hoodYn = state.hoodYn
                            )
                        )
                    }
                }
                state
            }

            is DateTimeAction.UpdateVisitTime -> {
                // Only the time changes. The date and the service time stay as they are, and a new
                // token is requested afterwards.
                stateContainer.updateState { state ->
                    applyVisitTime(action, state)
                }
                state.copy(visitTime = action.visitTime).also {
                    submitViewModelAction(action = DateTimeAction.GenerateToken)
                }
            }

            DateTimeAction.OnClickManagerEducation -> {
                sendEvent(Event = DateTimeEvent.MoveToManagerEducation)
                state
            }

            // The click is logged even when there is no address and no navigation follows.
            DateTimeAction.OnClickPickManager -> {
                AnalyticsManager.addEvent(
                    trackData = TrackData(
                        eventName = "click_btn_selectManager",
                        objectName = "매니저지정",
                        pageName = "datetimeSelection"
                    )
                )

                val addressId = state.addressId
                if (addressId != null) {
                    // Passes the current selection on so the picker can show it.
                    sendEvent(Event = DateTimeEvent.MoveToPickManager(addressId, state.managerUi))
                }
                state
            }

            DateTimeAction.OnClickServiceTime -> {
                // Uses the same unavailable-manager guard as the date and time taps, so a manager
                // who can't take the job blocks changes to the service time.
                if (state.managerUi.getManager()?.targetAvailableYn?.not() == true) {
                    val errorDescription = context.getString(StringResources.error_manager_not_available)
                    sendEvent(Event = DateTimeEvent.ShowErrorMessage(errorDescription))
                    sendEvent(Event = DateTimeEvent.ErrorFeedback)
                } else {
                    sendEvent(Event = DateTimeEvent.ShowServiceTime)
                }
                state
            }

            DateTimeAction.OnClickServiceTimeExplain -> {
                sendEvent(Event = DateTimeEvent.ShowServiceTimeExplain)
                state
            }

            is DateTimeAction.UpdateServiceTime -> {
                // FocusVisitTime is sent before the shared state is updated.
                sendEvent(Event = DateTimeEvent.FocusVisitTime)
                stateContainer.updateState { state ->
                    applyWorkTimeUser(action, state)
                }
                // Mirrors applyWorkTimeUser locally: the date and time are cleared along with the
                // new workTimeUser.
                state.copy(visitDate = null, visitTime = null, workTimeUser = action.workTimeUser)
            }

            // Starts the request and leaves the state as it is.
            DateTimeAction.GenerateToken -> {
                fetchReservationStartedToken()
                state
            }

            is DateTimeAction.ReservationTokenLoaded -> {
                // The token is stored only in the shared state. The emission that follows reaches
                // UpdateState with a non-null token, which stops further GenerateToken submissions
                // from that path.
                stateContainer.updateState { state ->
                    applyReservationStartedToken(action, state)
                }
                state
            }

            // Stops at the first check that fails, in this order: unavailable manager, missing
            // date, missing time. Each failure sends a focus event, error feedback and a message.
            // MoveToNext is sent only when all three checks pass.
            DateTimeAction.NextButtonClick -> {
                when {
                    state.managerUi.getManager()?.targetAvailableYn?.not() == true -> {
                        sendEvent(Event = DateTimeEvent.FocusManager)
                        sendEvent(Event = DateTimeEvent.ErrorFeedback)
                        val errorDescription = context.getString(StringResources.error_manager_not_available)
                        sendEvent(Event = DateTimeEvent.ShowErrorMessage(errorDescription))
                    }

                    state.visitDate == null -> {
                        sendEvent(Event = DateTimeEvent.FocusVisitDate)
                        sendEvent(Event = DateTimeEvent.ErrorFeedback)
                        val errorDescription = context.getString(StringResources.txt_choose_visit_day_first)
                        sendEvent(Event = DateTimeEvent.ShowErrorMessage(errorDescription))
                    }

                    state.visitTime == null -> {
                        sendEvent(Event = DateTimeEvent.FocusVisitTime)
                        sendEvent(Event = DateTimeEvent.ErrorFeedback)
                        val errorDescription = context.getString(StringResources.choose_visit_time)
                        sendEvent(Event = DateTimeEvent.ShowErrorMessage(errorDescription))
                    }

                    else -> sendEvent(Event = DateTimeEvent.MoveToNext)
                }
                state
            }

            // Only emits navigation; the shared state is left as it is.
            DateTimeAction.MovePreviousScreen -> {
                sendEvent(Event = DateTimeEvent.MoveToPrevious)
                state
            }
        }
    }
}
