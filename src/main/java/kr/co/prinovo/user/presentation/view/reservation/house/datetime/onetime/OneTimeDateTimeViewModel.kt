/*
 * Drives the date-and-time step of a one-time house reservation as a reducer: each OneTimeAction
 * is turned into a new HouseOneTimeDateSelectionState, and side effects go out as view events. A
 * shared ReservationGlobalState in GlobalStateContainer is the main source of truth. Branches
 * write to it, and the init collector feeds every change back as UpdateState, which copies its
 * fields into the local screen state. Network calls run in cleaningScopeLaunch jobs and report
 * back only by submitting further actions, such as the price guide promotion, the manager list or
 * the reservation token. Picking a manager or a service time clears the chosen date and time, so
 * those steps are chosen in that order.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import analytics.AnalyticsTracker
import analytics.TrackData
import app.common.runSuspendCatching
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import app.house.manager.ReservationType
import app.locationtype.ServiceTypes
import app.locationtype.getDateTextForReservation
import app.locationtype.getManager
import app.res2.StringResources
import app.util.getOnce
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.PriceGuide
import sellavo.HouseOneTimeDateSelectionState

class OneTimeDateTimeViewModel(
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
    private val context: Context,
    private val trackDataManager: ServiceTypes,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<HouseOneTimeDateSelectionState, OneTimeAction, OneTimeDateTimeEvent>(
    HouseOneTimeDateSelectionState()
) {

    init {
        // Mirror every change of the shared reservation state into this screen's state
        cleaningScopeLaunch(showLoading = false) {
            // collectLatest starts again on each new emission, so if a newer global state arrives
            // while an older one is still being handled, the older handling is cancelled.
            globalStateContainer.state.collectLatest {
                submitViewModelAction(OneTimeAction.UpdateState(it))
            }
        }

        // Runs once per ViewModel instance, so the view-item event is logged when the screen's
        // ViewModel is created, not on each recomposition or resume.
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM))
    }

    /**
     * Most branches return prevState unchanged and work only through side effects: writes to
     * global state, view events, launched fetches or more submitted actions. Those writes come
     * back later as UpdateState, so the local copy catches up after the branch has returned.
     */
    override suspend fun reduceState(prevState: HouseOneTimeDateSelectionState, action: OneTimeAction): HouseOneTimeDateSelectionState {
        return when (action) {
            OneTimeAction.GenerateToken -> {
                // Only launches the request and returns at once; the token arrives later as
                // UpdateReservationToken, which stores it only in global state.
                fetchReservationToken()
                prevState
            }
            is OneTimeAction.FetchManagerList -> {
                fetchManagerAvailability(action.addressId)
                prevState
            }
            is OneTimeAction.FetchPriceGuide -> {
                // The tooltip and the promotion come from two separate getPriceGuide calls made
                // with the same address and work time, each in its own launched job.
                fetchTooltip(action.addressId, action.workTimeUser)
                fetchPriceGuide(action.addressId, action.workTimeUser)
                prevState
            }
            OneTimeAction.LogViewPage -> {
                val trackData = mapOf(
                    "page_name" to "datetimeSelection",
                    "enter_yn" to getEnterYn()
                )

                // enter_yn comes from getEnterYn, which reads the EXTRA_ENTER_YN saved-state entry
                // through getOnce.
                trackHandler.addTrackEvent(TrackData("view_page_datetimeSelection", trackData))
                prevState
            }
            is OneTimeAction.UpdateManagerUi -> {
                // applySelectedManagerUi also clears date, time and work time in global state,
                // matching the local reset below, so the echoed UpdateState does not bring the old
                // values back.
                globalStateContainer.updateState {
                    it.applySelectedManagerUi(action)
                }

                // The warning shows only for a VisitedManager whose targetAvailableYn is false; no
                // manager, smart matching and an unselected manager all hide it.
                when (action.managerUi) {
                    ManagerSelection.NoneManager, ManagerSelection.SmartMatching, ManagerSelection.UnSelectedManager -> {
                        emitViewEvent(OneTimeDateTimeEvent.HideManagerWarning)
                    }
                    is ManagerSelection.VisitedManager -> {
                        if (action.managerUi.manager.targetAvailableYn) {
                            emitViewEvent(OneTimeDateTimeEvent.HideManagerWarning)
                        } else {
                            emitViewEvent(OneTimeDateTimeEvent.ShowManagerWarning)
                        }
                    }
                }

                // The three buttons are disabled only when a manager exists and is unavailable; a
                // null manager counts as enabled. Example: a VisitedManager with targetAvailableYn
                // = false gives false for all three, while NoneManager gives true.
                prevState.copy(
                    managerUi = action.managerUi,
                    visitDate = null,
                    visitTime = null,
                    changeServiceTimeButtonEnabled = !(action.managerUi.getManager()?.targetAvailableYn == false),
                    changeVisitDateButtonEnabled = !(action.managerUi.getManager()?.targetAvailableYn == false),
                    changeVisitTimeButtonEnabled = !(action.managerUi.getManager()?.targetAvailableYn == false),
                    workTimeUser = 0,
                )
            }
            is OneTimeAction.InitManagerUi -> {
                // Unlike UpdateManagerUi, this sets only managerUi and keeps the chosen date,
                // time, work time and button flags. It is used for the first result of the manager
                // list fetch.
                globalStateContainer.updateState {
                    it.applyManagerUi(action)
                }

                when (action.managerUi) {
                    ManagerSelection.NoneManager, ManagerSelection.SmartMatching, ManagerSelection.UnSelectedManager -> {
                        emitViewEvent(OneTimeDateTimeEvent.HideManagerWarning)
                    }
                    is ManagerSelection.VisitedManager -> {
                        if (action.managerUi.manager.targetAvailableYn) {
                            emitViewEvent(OneTimeDateTimeEvent.HideManagerWarning)
                        } else {
                            emitViewEvent(OneTimeDateTimeEvent.ShowManagerWarning)
                        }
                    }
                }

                prevState.copy(
                    managerUi = action.managerUi
                )
            }
            is OneTimeAction.UpdatePriceGuidePromotion -> {
                prevState.copy(
                    priceGuidePromotion = action.priceGuidePromotion,
                )
            }
            is OneTimeAction.UpdateReservationToken -> {
                // The token is written only to global state; the local state has no token field to
                // copy it into.
                globalStateContainer.updateState {
                    it.applyReservationToken(action)
                }
                prevState
            }
            is OneTimeAction.UpdateServiceTime -> {
                // The scroll event is emitted before the state change, so the view moves to the
                // visit-time section while the date and time are being cleared.
                emitViewEvent(OneTimeDateTimeEvent.ScrollToVisitTime)

                globalStateContainer.updateState {
                    it.applyWorkTimeUser(action)
                }

                // The price guide is fetched again with the new work time and no date. Without an
                // address, no fetch happens.
                prevState.addressId?.let {
                    fetchPriceGuide(it, action.workTimeUser)
                }

                prevState.copy(
                    visitDate = null,
                    visitTime = null,
                    workTimeUser = action.workTimeUser
                )
            }
            is OneTimeAction.UpdateVisitDate -> {
                if (prevState.addressId != null) {
                    // The new date is paired with the work time already stored, because this
                    // action carries only the date.
                    fetchPriceGuide(prevState.addressId, prevState.workTimeUser, action.visitDate)
                }

                globalStateContainer.updateState {
                    it.applyVisitDate(action)
                }

                val newState = prevState.copy(
                    visitDate = action.visitDate,
                    visitTime = null,
                )

                // The time picker opens right after a date is chosen, always with no preselected
                // time, because changing the date clears the time. It opens only if an address is
                // known.
                newState.addressId?.let { address ->
                    emitViewEvent(
                        OneTimeDateTimeEvent.ShowTimePicker(
                            visitTime = null,
                            address,
                            newState.managerUi.getManager()?.id,
                            newState.visitDate,
                            newState.workTime,
                            newState.workTimeUser
                        )
                    )
                }

                // A new token is requested after every date choice, and again after every time
                // choice below.
                submitViewModelAction(OneTimeAction.GenerateToken)
                newState
            }
            is OneTimeAction.UpdateVisitTime -> {
                globalStateContainer.updateState {
                    it.applyVisitTime(action)
                }
                val newState = prevState.copy(visitTime = action.visitTime)

                submitViewModelAction(OneTimeAction.GenerateToken)
                newState
            }
            is OneTimeAction.UpdateState -> {
                val newState = action.state

                // Fetching happens only when an address appears or changes. Example: prev
                // addressId null and new 12 submits FetchPriceGuide(12, workTimeUser); a later
                // emission that still has 12 fetches nothing.
                if (newState.addressId != null && newState.addressId != prevState.addressId) {
                    submitViewModelAction(OneTimeAction.FetchPriceGuide(
                        newState.addressId,
                        newState.workTimeUser
                    ))

                    when {
                        // With no manager chosen yet, the manager list decides between NoneManager
                        // and UnSelectedManager. SmartMatching triggers no fetch.
                        newState.managerUi is ManagerSelection.UnSelectedManager || newState.managerUi is ManagerSelection.NoneManager -> {
                            submitViewModelAction(OneTimeAction.FetchManagerList(
                                newState.addressId
                            ))
                        }
                        newState.managerUi is ManagerSelection.VisitedManager -> {
                            // A VisitedManager that differs from the local one goes through
                            // UpdateManagerUi, which sets the button flags and warning but also
                            // clears date, time and work time in both states.
                            if (prevState.managerUi != newState.managerUi) {
                                submitViewModelAction(OneTimeAction.UpdateManagerUi(
                                    newState.managerUi
                                ))
                            }
                        }
                    }
                }

                // Only the fields listed are taken from global state; priceGuidePromotion and the
                // three button flags keep their local values.
                prevState.copy(
                    addressId = newState.addressId,
                    scheduleType = newState.scheduleType,
                    managerUi = newState.managerUi,
                    visitDate = newState.visitDate,
                    visitTime = newState.visitTime,
                    workTime = newState.workTime,
                    workTimeUser = newState.workTimeUser,
                ).also {
                    // The check runs on the merged local state, so it covers the values just
                    // copied from global state.
                    if (it.isUnexpectedStateError()) {
                        emitViewEvent(OneTimeDateTimeEvent.ShowReservationErrorDialog)
                    }
                    // Token generation is requested on every emission whose global state has no
                    // token, not only on address changes.
                    if (newState.reservationToken == null) {
                        submitViewModelAction(OneTimeAction.GenerateToken)
                    }
                }
            }
            OneTimeAction.NextButtonClick -> {
                // The checks run in a fixed order: manager availability, then date, then time.
                // Only the first failing one scrolls, vibrates and shows its message, and the next
                // screen opens only when all three pass.
                when {
                    prevState.managerUi.getManager()?.targetAvailableYn == false -> {
                        emitViewEvent(OneTimeDateTimeEvent.ScrollToManagerSelection)
                        emitViewEvent(OneTimeDateTimeEvent.Vibrate)
                        emitViewEvent(OneTimeDateTimeEvent.ShowSnackbar(context.getString(StringResources.error_manager_not_available)))
                    }
                    prevState.visitDate == null -> {
                        emitViewEvent(OneTimeDateTimeEvent.ScrollToVisitDate)
                        emitViewEvent(OneTimeDateTimeEvent.Vibrate)
                        emitViewEvent(OneTimeDateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_visit_day_first)))
                    }
                    prevState.visitTime == null -> {
                        emitViewEvent(OneTimeDateTimeEvent.ScrollToVisitTime)
                        emitViewEvent(OneTimeDateTimeEvent.Vibrate)
                        emitViewEvent(OneTimeDateTimeEvent.ShowSnackbar(context.getString(StringResources.choose_visit_time)))
                    }
                    else -> {
                        emitViewEvent(OneTimeDateTimeEvent.MoveNextScreen)
                    }
                }

                prevState
            }
            OneTimeAction.OnClickRegularRecommendation -> {
                val trackData = mapOf(
                    "page_name" to "datetimeSelection"
                )
                trackHandler.addTrackEvent(TrackData("click_btn_regularReservation", trackData))
                // The schedule type is switched to REGULAR before navigating.
                trackDataManager.setTypes(scheduleType = ReservationType.REGULAR)

                globalStateContainer.updateState {
                    // applyAddressState ignores the current manager, date, time and token and
                    // starts from initialState, keeping only the address.
                    it.applyAddressState()
                }

                emitViewEvent(OneTimeDateTimeEvent.NavigateToRegularReservation)

                prevState
            }
            OneTimeAction.OnClickSelectDate -> {
                when {
                    prevState.managerUi.getManager()?.targetAvailableYn == false -> {
                        emitViewEvent(OneTimeDateTimeEvent.ShowSnackbar(context.getString(StringResources.error_manager_not_available)))
                        emitViewEvent(OneTimeDateTimeEvent.Vibrate)
                    }
                    else -> {
                        // With no address, tapping the date field does nothing and emits no event.
                        prevState.addressId?.let { address ->
                            emitViewEvent(
                                OneTimeDateTimeEvent.ShowDatePicker(
                                    prevState.visitDate,
                                    prevState.visitTime,
                                    address,
                                    prevState.managerUi.getManager()?.id,
                                    prevState.workTimeUser
                                )
                            )
                        }
                    }
                }

                prevState
            }
            OneTimeAction.OnClickSelectTime -> {
                when {
                    // Here the date is checked before manager availability, the reverse of
                    // NextButtonClick. With neither a date nor an available manager, the user sees
                    // the choose-date message first.
                    prevState.visitDate == null -> {
                        emitViewEvent(OneTimeDateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_visit_day_first)))
                        emitViewEvent(OneTimeDateTimeEvent.Vibrate)
                    }
                    prevState.managerUi.getManager()?.targetAvailableYn == false -> {
                        emitViewEvent(OneTimeDateTimeEvent.ShowSnackbar(context.getString(StringResources.error_manager_not_available)))
                        emitViewEvent(OneTimeDateTimeEvent.Vibrate)
                    }
                    else -> {
                        prevState.addressId?.let { address ->
                            emitViewEvent(
                                OneTimeDateTimeEvent.ShowTimePicker(
                                    prevState.visitTime,
                                    address,
                                    prevState.managerUi.getManager()?.id,
                                    prevState.visitDate,
                                    prevState.workTime,
                                    prevState.workTimeUser
                                )
                            )
                        }
                    }
                }

                prevState
            }
            OneTimeAction.OnClickManagerEducation -> {
                emitViewEvent(OneTimeDateTimeEvent.ShowManagerEducationGuide)

                prevState
            }
            OneTimeAction.OnClickPickManager -> {
                trackHandler.addFirebaseEvent("매니저지정버튼_클릭", null)

                val trackData = mapOf(
                    "page_name" to "datetimeSelection",
                    "object_info" to mapOf("name" to "매니저지정")
                )
                trackHandler.addTrackEvent(TrackData("click_btn_selectManager", trackData))

                // The picker gets the current selection so it can show what is already chosen;
                // nothing happens without an address.
                prevState.addressId?.let { address ->
                    emitViewEvent(
                        OneTimeDateTimeEvent.ShowManagerPicker(
                            address,
                            prevState.managerUi
                        )
                    )
                }

                prevState
            }
            OneTimeAction.OnClickServiceTime -> {
                when {
                    prevState.managerUi.getManager()?.targetAvailableYn == false -> {
                        emitViewEvent(OneTimeDateTimeEvent.ShowSnackbar(context.getString(StringResources.error_manager_not_available)))
                        emitViewEvent(OneTimeDateTimeEvent.Vibrate)
                    }
                    else -> {
                        emitViewEvent(OneTimeDateTimeEvent.ShowServiceTime)
                    }
                }

                prevState
            }
            OneTimeAction.OnClickServiceTimeExplain -> {
                emitViewEvent(OneTimeDateTimeEvent.ShowTimeExplainDialog)

                prevState
            }
        }
    }

    /**
     * On any failure caught by runSuspendCatching, a retry dialog is shown and the global token
     * stays unset. A later GenerateToken can then try again.
     */
    private fun fetchReservationToken() = 
        cleaningScopeLaunch {
            runSuspendCatching {
                val response = reservationRepository.getReservationStartedToken()
                submitViewModelAction(OneTimeAction.UpdateReservationToken(response))
            }.onFailure { 
                emitViewEvent(OneTimeDateTimeEvent.ShowRetryDialog)
            }
        }
    
    /**
     * Failure falls back to NoneManager through UpdateManagerUi, which also clears date, time and
     * work time. Success goes through InitManagerUi, which keeps them.
     */
    private fun fetchManagerAvailability(addressId: Int) =
        cleaningScopeLaunch(
            showLoading = false,
            onError = {

                submitViewModelAction(OneTimeAction.UpdateManagerUi(ManagerSelection.NoneManager))
            }
        ) {
            val response = reservationRepository.getManagerList(addressId)
            submitViewModelAction(
                OneTimeAction.InitManagerUi(
                    managerUi = if (response.isEmpty()) {
                        ManagerSelection.NoneManager
                    } else {
                        ManagerSelection.UnSelectedManager
                    }
                )
            )
        }

    /**
     * visitDate defaults to null, so callers without a date still get a request. Only the
     * promotion part of the response is used.
     */
    private fun fetchPriceGuide(addressId: Int, workTimeUser: Int, visitDate: LocalDate? = null) =
        cleaningScopeLaunch {
            val date = getDateTextForReservation(visitDate)
            val priceGuideResponse: PriceGuide = reservationRepository.getPriceGuide(addressId, true, date, workTimeUser)

            submitViewModelAction(OneTimeAction.UpdatePriceGuidePromotion(priceGuideResponse.priceGuidePromotion))
        }

    /**
     * Same request as fetchPriceGuide, but only regularTooltipMessage is read from the response.
     */
    private fun fetchTooltip(addressId: Int, workTimeUser: Int, visitDate: LocalDate? = null) =
        cleaningScopeLaunch {
            val date = getDateTextForReservation(visitDate)
            val priceGuideResponse: PriceGuide = reservationRepository.getPriceGuide(addressId, true, date, workTimeUser)

            val tooltipMessage = priceGuideResponse.regularTooltipMessage

            // Null, empty and whitespace-only messages are skipped; for example "  " shows no
            // tooltip.
            if ((tooltipMessage != null) && (!tooltipMessage.isBlank())) {
                emitViewEvent(OneTimeDateTimeEvent.ShowTooltip(tooltipMessage))
            }
        }

    fun getEnterYn(): Boolean = savedStateHandle.getOnce("EXTRA_ENTER_YN")

    /**
     * Returns initialState with only the receiver's addressId copied and scheduleType forced to
     * REGULAR; every other field of the receiver is dropped.
     */
    private fun ReservationGlobalState.applyAddressState() = globalStateContainer.initialState.copy(
        addressId = this.addressId,
        scheduleType = ReservationType.REGULAR
    )
    /**
     * Setting a date always clears the time, so a time chosen for a different day is never kept.
     */
    private fun ReservationGlobalState.applyVisitDate(action: OneTimeAction.UpdateVisitDate) = this.copy(
        visitDate = action.visitDate,
        visitTime = null
    )

    private fun ReservationGlobalState.applyVisitTime(action: OneTimeAction.UpdateVisitTime) = this.copy(
        visitTime = action.visitTime
    )

    /**
     * Only managerUi changes; date, time and work time stay as they are.
     */
    private fun ReservationGlobalState.applyManagerUi(action: OneTimeAction.InitManagerUi) = this.copy(
        managerUi = action.managerUi
    )

    /**
     * A manager change resets work time to 0 and clears date and time, because earlier choices may
     * not fit the new manager.
     */
    private fun ReservationGlobalState.applySelectedManagerUi(action: OneTimeAction.UpdateManagerUi) = this.copy(
        managerUi = action.managerUi,
        workTimeUser = 0,
        visitDate = null,
        visitTime = null,
    )

    /**
     * Wraps the reservationStartedToken string from the response in ReservationToken.Token.
     */
    private fun ReservationGlobalState.applyReservationToken(action: OneTimeAction.UpdateReservationToken) = this.copy(
        reservationToken = ReservationToken.Token(action.token.reservationStartedToken)
    )

    /**
     * A new service time clears both date and time, so they must be chosen again for the new
     * duration.
     */
    private fun ReservationGlobalState.applyWorkTimeUser(action: OneTimeAction.UpdateServiceTime) = this.copy(
        workTimeUser = action.workTimeUser,
        visitTime = null,
        visitDate = null
    )
}
