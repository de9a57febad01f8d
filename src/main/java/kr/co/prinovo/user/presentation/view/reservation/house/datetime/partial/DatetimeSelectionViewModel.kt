/*
 * Drives the visit date and time step of a house reservation flow by reducing DateTimeAction
 * values into a HousePartialDateSelectionState and emitting DateTimeEvent values for the screen.
 * GlobalStateContainer is the shared source of truth: the init collector feeds each global state
 * into UpdateState, and the actions that change the manager, date, time or token write to the
 * global state as well as to the local copy. Network calls for the manager list and the
 * reservation-started token run in launched coroutines, and their results come back as further
 * actions rather than edits to state. Pickers, snackbars, vibration, scrolling and navigation are
 * all requested as one-shot view events.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import analytics.TrackData
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import app.common.ifNotNull
import app.common.runSuspendCatching
import house.dateselection.HousePartialDateSelectionState
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import app.house.option.PartialOptionData
import app.res2.StringResources
import house.reservation.GlobalStateContainer
import app.locationtype.getManager
import app.util.getOnce

class DatetimeSelectionViewModel(
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val context: Context,
    private val trackHandler: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle,
): BaseViewModel<HousePartialDateSelectionState, DateTimeAction, DateTimeEvent>(initialState = HousePartialDateSelectionState()) {

    /**
     * Each emission of the global state is forwarded as an UpdateState action, and collectLatest
     * drops an unfinished submit when a newer state arrives. The Branch VIEW_ITEM event sits in
     * also on the launch call, so it is logged once per construction, right after the collector
     * starts, and not once per emission.
     */
    init {
        cleaningScopeLaunch {
            globalStateContainer.state.collectLatest {
                submitViewModelAction(DateTimeAction.UpdateState(state = it))
            }
        }.also {
            trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM))
        }
    }

    /**
     * Every branch returns a state synchronously, and any follow-up work is submitted as another
     * action or emitted as an event. Branches that only log, fetch or navigate return current
     * unchanged.
     */
    override suspend fun reduceState(
        current: HousePartialDateSelectionState,
        action: DateTimeAction
    ): HousePartialDateSelectionState = when (action) {
        is DateTimeAction.LogViewPage -> {
            // enter_yn is read from savedStateHandle each time this action runs, through the
            // enterYn getter.
            trackHandler.addTrackEvent(TrackData("view_page_datetimeSelection", mapOf(
                "page_name" to "datetimeSelection",
                "enter_yn" to enterYn
            )))
            current
        }

        is DateTimeAction.UpdateState -> {
            // The manager is only re-derived when a non-null addressId differs from the one
            // already held. UpdateManagerUi also writes the global state, which flows back here
            // with the same addressId, so that round trip does not start another fetch.
            if (action.state.addressId != null && action.state.addressId != current.addressId) {
                // Unselected or None starts a manager list fetch. A VisitedManager that differs
                // from the local one goes through UpdateManagerUi, which also clears the date and
                // time. SmartMatching falls through with no follow-up.
                when {
                    (action.state.managerUi is ManagerSelection.UnSelectedManager) || (action.state.managerUi is ManagerSelection.NoneManager) -> {
                        submitViewModelAction(DateTimeAction.FetchManagerList(action.state.addressId!!))
                    }
                    action.state.managerUi is ManagerSelection.VisitedManager -> {
                        if (current.managerUi != action.state.managerUi)
                            submitViewModelAction(DateTimeAction.UpdateManagerUi(action.state.managerUi))
                    }
                }
            }

            // Only these six fields are taken from the global state; reservationToken and the
            // manager availability flags keep their local values.
            current.copy(
                addressId = action.state.addressId,
                managerUi = action.state.managerUi,
                visitDate = action.state.visitDate,
                visitTime = action.state.visitTime,
                workTime = action.state.workTime,
                partialOptionData = action.state.partialOptionData
            )
                .also {
                    // The merged state is still returned after the error dialog is emitted, so the
                    // screen keeps showing it behind the dialog.
                    if (it.isUnexpectedStateError())
                        emitViewEvent(DateTimeEvent.ShowReservationErrorDialog)
                    // A null token in the global state triggers GenerateToken. Once
                    // UpdateReservationToken stores the token globally, it flows back here as
                    // non-null and this check no longer fires.
                    if (action.state.reservationToken == null)
                        submitViewModelAction(DateTimeAction.GenerateToken)
                }
        }

        is DateTimeAction.InitManagerUi -> {
            // Unlike UpdateManagerUi, this path keeps visitDate and visitTime and leaves
            // isManagerAvailable and isManagerValid untouched.
            globalStateContainer.updateState {
                it.copy(
                    managerUi = action.managerUi
                )
            }
            // Only a VisitedManager whose targetAvailableYn is false shows the warning; every
            // other selection hides it.
            when (action.managerUi) {
                ManagerSelection.NoneManager,
                ManagerSelection.SmartMatching,
                ManagerSelection.UnSelectedManager -> emitViewEvent(DateTimeEvent.HideManagerWarning)

                is ManagerSelection.VisitedManager -> {
                    if (action.managerUi.manager.targetAvailableYn)
                        emitViewEvent(DateTimeEvent.HideManagerWarning)
                    else
                        emitViewEvent(DateTimeEvent.ShowManagerWarning)
                }
            }
            current.copy(
                managerUi = action.managerUi
            )
        }

        is DateTimeAction.FetchManagerList -> {
            // A failed fetch falls back to NoneManager through UpdateManagerUi, which also clears
            // the date and time, while a successful fetch goes through InitManagerUi, which keeps
            // them.
            cleaningScopeLaunch(
                onError = { submitViewModelAction(DateTimeAction.UpdateManagerUi(managerUi = ManagerSelection.NoneManager)) }
            ) {
                val managerList = reservationRepository.getManagerList(action.addressId)

                // An empty list yields NoneManager and a non-empty list yields UnSelectedManager;
                // the list contents are not otherwise used here.
                if (managerList.isEmpty())
                    submitViewModelAction(DateTimeAction.InitManagerUi(managerUi = ManagerSelection.NoneManager))
                else
                    submitViewModelAction(DateTimeAction.InitManagerUi(managerUi = ManagerSelection.UnSelectedManager))
            }
            current
        }

        is DateTimeAction.GenerateToken -> {
            // On success the token comes back as UpdateReservationToken; on any failure the retry
            // dialog is emitted and the state is left as is.
            cleaningScopeLaunch {
                runSuspendCatching {
                    val reservationToken = reservationRepository.getReservationStartedToken()
                    submitViewModelAction(DateTimeAction.UpdateReservationToken(reservationToken))
                }.fold(
                    onSuccess = {},
                    onFailure = { emitViewEvent(DateTimeEvent.ShowRetryDialog) }
                )
            }
            current
        }

        is DateTimeAction.UpdateReservationToken -> {
            // The token is only stored globally, and the local state picks it up through
            // UpdateState.
            globalStateContainer.updateState {
                it.copy(
                    reservationToken = ReservationToken.Token(action.token.reservationStartedToken)
                )
            }
            current
        }

        is DateTimeAction.UpdateManagerUi -> {
            // Changing the manager clears the visit date and time, both globally and locally,
            // because they were chosen for the previous manager.
            globalStateContainer.updateState {
                it.copy(
                    managerUi = action.managerUi,
                    visitDate = null,
                    visitTime = null
                )
            }
            when (action.managerUi) {
                ManagerSelection.NoneManager,
                ManagerSelection.SmartMatching,
                ManagerSelection.UnSelectedManager -> emitViewEvent(DateTimeEvent.HideManagerWarning)
                is ManagerSelection.VisitedManager -> {
                    if (action.managerUi.manager.targetAvailableYn)
                        emitViewEvent(DateTimeEvent.HideManagerWarning)
                    else
                        emitViewEvent(DateTimeEvent.ShowManagerWarning)
                }
            }
            // The availability flags are false only when a manager exists with targetAvailableYn
            // false; with no manager, getManager() is null and null != false gives true.
            current.copy(
                managerUi = action.managerUi,
                visitDate = null,
                visitTime = null,
                isManagerAvailable = action.managerUi.getManager()?.targetAvailableYn != false,
                isManagerValid = action.managerUi.getManager()?.targetAvailableYn != false
            )
        }

        // An unavailable manager blocks the picker with a snackbar and vibration. Otherwise the
        // picker opens only when both addressId and partialOptionData are present, since the
        // helper takes them as non-null.
        DateTimeAction.OnClickSelectDate -> {
            when {
                current.managerUi.getManager()?.targetAvailableYn == false -> {
                    emitViewEvent(DateTimeEvent.ShowSnackbar(context.getString(StringResources.error_manager_not_available)))
                    emitViewEvent(DateTimeEvent.Vibrate)
                }
                else -> {
                    ifNotNull(current.addressId, current.partialOptionData) { addressId, option ->
                        submitReservationTimeAction(
                            state = current,
                            addressId = addressId,
                            data = option
                        )
                    }
                }
            }
            current
        }

        is DateTimeAction.UpdateVisitDate -> {
            // Picking a date resets the time in both places, because a time chosen for another day
            // may not apply.
            globalStateContainer.updateState {
                it.copy(
                    visitDate = action.visitDate,
                    visitTime = null
                )
            }

            current.copy(
                visitDate = action.visitDate,
                visitTime = null
            ).also {
                // The time picker opens right away for the new date, with no time preselected, and
                // a fresh token is requested.
                ifNotNull(it.addressId, it.partialOptionData) { addressId, option ->
                    submitReservationDateAction(
                        state = it,
                        addressId = addressId,
                        data = option
                    )
                }
                submitViewModelAction(DateTimeAction.GenerateToken)
            }
        }

        is DateTimeAction.UpdateVisitTime -> {
            // The time is written globally, then mirrored locally, and a new token is requested
            // here as well.
            globalStateContainer.updateState {
                it.copy(
                    visitTime = action.visitTime
                )
            }

            current.copy(
                visitTime = action.visitTime
            ).also {
                submitViewModelAction(DateTimeAction.GenerateToken)
            }
        }

        DateTimeAction.OnClickManagerEducation -> {
            emitViewEvent(DateTimeEvent.ShowManagerEducationGuide)
            current
        }

        // Both analytics calls run on every click, but the picker is only emitted when addressId
        // is known; with a null addressId the click is logged and nothing opens.
        DateTimeAction.OnClickPickManager -> {
            trackHandler.addFirebaseEvent(
                "매니저지정버튼_클릭",
                null
            )
            trackHandler.addTrackEvent(
                TrackData(
                eventName = "click_btn_selectManager",
                    eventParam = mapOf(
                        "page_name" to "datetimeSelection",
                        "object_info" to mapOf(
                            "name" to "매니저지정"
                        )
                    )
                )
            )

            current.addressId?.let {
                emitViewEvent(DateTimeEvent.ShowManagerPicker(
                    addressId = it,
                    manager = current.managerUi
                ))
            }
            current
        }

        is DateTimeAction.NextButtonClick -> {
            // Checks run in this order and only the first failure is reported. For example, an
            // unavailable manager with no date only scrolls to the manager section. The next
            // screen opens only when the manager is usable and both the date and the time are set.
            when {
                current.managerUi.getManager()?.targetAvailableYn == false -> {
                    emitViewEvent(DateTimeEvent.ScrollToManagerSelection)
                    emitViewEvent(DateTimeEvent.Vibrate)
                    emitViewEvent(DateTimeEvent.ShowSnackbar(context.getString(StringResources.error_manager_not_available)))
                }

                current.visitDate == null -> {
                    emitViewEvent(DateTimeEvent.ScrollToVisitDate)
                    emitViewEvent(DateTimeEvent.Vibrate)
                    emitViewEvent(DateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_visit_day_first)))
                }

                current.visitTime == null -> {
                    emitViewEvent(DateTimeEvent.ScrollToVisitTime)
                    emitViewEvent(DateTimeEvent.Vibrate)
                    emitViewEvent(DateTimeEvent.ShowSnackbar(context.getString(StringResources.choose_visit_time)))
                }

                else -> {
                    emitViewEvent(DateTimeEvent.MoveNextScreen)
                }
            }
            current
        }

        // Unlike NextButtonClick, the missing date is checked before the manager, so with both
        // problems the user is asked for a date first.
        DateTimeAction.OnClickSelectTime -> {
            when {
                current.visitDate == null -> {
                    emitViewEvent(DateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_visit_day_first)))
                    emitViewEvent(DateTimeEvent.Vibrate)
                }
                current.managerUi.getManager()?.targetAvailableYn == false -> {
                    emitViewEvent(DateTimeEvent.ShowSnackbar(context.getString(StringResources.error_manager_not_available)))
                    emitViewEvent(DateTimeEvent.Vibrate)
                }
                else -> {
                    // Opens the time picker with the current time preselected, unlike the
                    // date-change path, which passes null.
                    ifNotNull(current.addressId, current.partialOptionData) { addressId, option ->
                        submitReservationDateTimeAction(
                            state = current,
                            addressId = addressId,
                            data = option

                        )
                    }
                }
            }
            current
        }

        DateTimeAction.MovePreviousScreen -> {
            emitViewEvent(DateTimeEvent.MovePreviousScreen)
            current
        }
    }

    /**
     * Recomputed on every access rather than stored, and read under the EXTRA_ENTER_YN key.
     */
    val enterYn: Boolean get() = savedStateHandle.getOnce("EXTRA_ENTER_YN")

    /**
     * Despite its name, this requests the date picker, passing the current date and time so the
     * picker can show them, plus the manager id when a manager is chosen.
     */
    private fun submitReservationTimeAction(
        state: HousePartialDateSelectionState,
        addressId: Int,
        data: PartialOptionData
    ) = emitViewEvent(
        event = DateTimeEvent.ShowDatePicker(
            visitDate = state.visitDate,
            visitTime = state.visitTime,
            addressId = addressId,
            serviceType = data.type,
            managerId = state.managerUi.getManager()?.id
        )
    )

    /**
     * Requests the time picker right after a date change, so visitTime is null, while the service
     * count, type, work time and manager id narrow the available slots.
     */
    private fun submitReservationDateAction(
        state: HousePartialDateSelectionState,
        addressId: Int,
        data: PartialOptionData
    ) = emitViewEvent(
        event = DateTimeEvent.ShowTimePicker(
            visitTime = null,
            addressId = addressId,
            serviceCount = data.count,
            serviceType = data.type,
            managerId = state.managerUi.getManager()?.id,
            visitDate = state.visitDate,
            workTime = state.workTime
        )
    )

    /**
     * Same time-picker request as submitReservationDateAction, except that the current visitTime
     * is passed so an existing choice stays selected.
     */
    private fun submitReservationDateTimeAction(
        state: HousePartialDateSelectionState,
        addressId: Int,
        data: PartialOptionData
    ) = emitViewEvent(
        event = DateTimeEvent.ShowTimePicker(
            visitTime = state.visitTime,
            addressId = addressId,
            serviceCount = data.count,
            serviceType = data.type,
            managerId = state.managerUi.getManager()?.id,
            visitDate = state.visitDate,
            workTime = state.workTime
        )
    )
}
