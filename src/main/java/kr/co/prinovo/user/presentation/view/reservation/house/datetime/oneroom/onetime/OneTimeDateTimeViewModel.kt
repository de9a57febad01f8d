/*
 * Drives the one-time reservation date and time screen by keeping a local screen state in step
 * with the shared reservation state in GlobalStateHolder. User actions write their changes into
 * the shared state, and the collector started in observeState feeds every change back in as
 * UpdateDateTimeState. Network work runs in coroutines: the reservation-started token, the manager
 * list and the price guide. Their results come back as further actions, so every state change goes
 * through reduceState. Analytics events are sent on page view and on some button clicks.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.common.runSuspendCatching
import oneroom.datetime.injection.OneRoomFlowOneTimeDateTimeState
import app.reservation.house3.GlobalStateHolder
import app.reservation.house3.OneRoomGlobalState
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.time.LocalDate
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import app.locationtype.ServiceTypes
import app.locationtype.getDateTextForReservation
import app.locationtype.manager
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import app.house.manager.ReservationType
import app.res2.StringResources
import app.util.getOnce

class OneTimeDateTimeViewModel(
    private val reservationRepository: ReservationRepository,
    private val globalStateHolder: GlobalStateHolder,
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val trackHandler: AnalyticsTracker,
    private val trackDataManager: ServiceTypes
) : BaseViewModel<OneRoomFlowOneTimeDateTimeState, OneTimeDateTimeAction, OneTimeDateTimeEvent>(
    initialState = OneRoomFlowOneTimeDateTimeState()
) {
    /**
     * observeState starts collecting the shared state as soon as the ViewModel is built. A Branch
     * VIEW_ITEM event is sent once for each ViewModel instance.
     */
    init {
        observeState()
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM))
    }

    /**
     * Read through getOnce from the saved state, and used only as the enter_yn value of the
     * page-view event.
     */
    val enterYn: Boolean
        get() = savedStateHandle.getOnce("EXTRA_ENTER_YN")

    override suspend fun reduceState(current: OneRoomFlowOneTimeDateTimeState, action: OneTimeDateTimeAction): OneRoomFlowOneTimeDateTimeState {
        return when (action) {
            is OneTimeDateTimeAction.GenerateToken -> {
                // The fetch runs in the background and the screen state is left as it was. The
                // token comes back later as UpdateReservationToken.
                fetchStartedToken()
                current
            }
            is OneTimeDateTimeAction.UpdateReservationToken -> {
                // The token is kept only in the shared state, wrapped as ReservationToken.Token,
                // and not in this screen's state.
                globalStateHolder.updateState { state ->
                    state.copy(
                        reservationToken = ReservationToken.Token(action.token.reservationStartedToken)
                    )
                }
                current
            }
            is OneTimeDateTimeAction.UpdateDateTimeState -> {
                // Side effects run only when the shared state has a non-null address that differs
                // from the screen's. Because the collector resubmits on every shared-state change,
                // without this check each date or time pick would reload the price guide and the
                // manager list again.
                action.addressId?.let { addressId ->
                    if (current.addressId != addressId) {
                        loadPriceGuide(addressId, action.visitDate)
                        val managerUi = action.managerUi
                        // With no manager chosen yet, or NoneManager, the manager list is loaded.
                        // A visited manager that differs from the screen's goes through
                        // UpdateManager, which also clears the date and time.
                        if (managerUi is ManagerSelection.UnSelectedManager || managerUi is ManagerSelection.NoneManager) {
                            loadManagerList(addressId)
                        } else if (managerUi is ManagerSelection.VisitedManager && current.managerUi != managerUi) {
                            submitViewModelAction(OneTimeDateTimeAction.UpdateManager(action.managerUi))
                        }
                    }
                }
                // All five fields are copied from the action as given, so a null address or null
                // workTime from the shared state also clears the screen's value.
                val newState = current.copy(addressId = action.addressId,
                    managerUi = action.managerUi,
                    visitDate = action.visitDate,
                    visitTime = action.visitTime,
                    workTime = action.workTime)
                // A new reservation token is requested whenever the stored address differs from the current one
                if (savedStateHandle.get<Int>("EXTRA_ADDRESS_ID") != newState.addressId) {
                    submitViewModelAction(OneTimeDateTimeAction.GenerateToken)
                    // The address is stored only after the token request is queued, so later
                    // emissions with the same address do not request another token.
                    savedStateHandle["EXTRA_ADDRESS_ID"] = newState.addressId
                }
                newState
            }
            is OneTimeDateTimeAction.UpdateManagerList -> {
                // Example: NoneManager with a list of three managers becomes UnSelectedManager,
                // while NoneManager with an empty list stays NoneManager. Any other selection is
                // kept. The result is written to the shared state, which echoes it back through
                // the collector.
                val managerUi =
                    if (current.managerUi is ManagerSelection.NoneManager && action.managerList.isNotEmpty()) ManagerSelection.UnSelectedManager else current.managerUi
                globalStateHolder.updateState { state ->
                    state.copy(manager = managerUi)
                }
                current.copy(managerUi = managerUi)
            }
            is OneTimeDateTimeAction.UpdateManager -> {
                // Picking a manager clears the visit date and time in the shared state, so a date
                // or time chosen before is never kept with a different manager.
                globalStateHolder.updateState { state ->
                    state.copy(
                        visitDate = null,
                        visitTime = null,
                        manager = action.managerUi
                    )
                }
                // A null manager or a null targetAvailableYn counts as available. Both button
                // flags end up with the same value.
                val isSelectableManager = action.managerUi.manager?.targetAvailableYn ?: true
                val isManager = if (isSelectableManager) true else false
                val newState = current.copy(
                    managerUi = action.managerUi,
                    visitDate = null,
                    visitTime = null,
                    changeVisitDateButtonEnabled = isManager,
                    changeVisitTimeButtonEnabled = isSelectableManager
                )
                // The price guide is reloaded without a date only when a date had been set,
                // because that date has just been cleared.
                if (current.visitDate != null && current.addressId != null) {
                    loadPriceGuide(current.addressId, null)
                }
                newState
            }
            is OneTimeDateTimeAction.UpdateVisitDate -> {
                // Choosing a new date always clears the chosen time in the shared state.
                globalStateHolder.updateState { state ->
                    state.copy(
                        visitDate = action.visitDate,
                        visitTime = null
                    )
                }
                // The time picker opens right after a date is chosen, with no preset time, but
                // only when the address and workTime are both known.
                if (current.addressId != null && current.workTime != null) {
                    emitViewEvent(
                        OneTimeDateTimeEvent.ShowTimePicker(
                            addressId = current.addressId,
                            managerId = current.managerUi.manager?.id,
                            visitDate = action.visitDate,
                            visitTime = null,
                            workTime = current.workTime,
                        )
                    )
                }
                val newState = current.copy(
                    visitDate = action.visitDate,
                    visitTime = null,
                )
                // Each date change requests a new reservation-started token.
                submitViewModelAction(OneTimeDateTimeAction.GenerateToken)
                if (current.addressId != null) {
                    // The price guide is reloaded for the newly chosen date.
                    loadPriceGuide(current.addressId, newState.visitDate)
                }
                newState
            }
            is OneTimeDateTimeAction.UpdateVisitTime -> {
                globalStateHolder.updateState { state ->
                    state.copy(
                        visitTime = action.visitTime
                    )
                }
                val newState = current.copy(
                    visitTime = action.visitTime
                )
                // Each time change also requests a new token.
                submitViewModelAction(OneTimeDateTimeAction.GenerateToken)
                newState
            }
            is OneTimeDateTimeAction.SelectManagerButtonClick -> {
                trackHandler.addFirebaseEvent("매니저지정버튼_클릭", null)
                trackHandler.addTrackEvent(
                    TrackData(
                        "click_btn_selectManager",
                        mapOf(
                            "page_name" to "datetimeSelection",
                            "object_info" to mapOf(
                                "name" to "매니저지정"
                            )
                        )
                    )
                )
                val selectedManager = current.managerUi
                emitViewEvent(OneTimeDateTimeEvent.ShowManagerPicker(selectedManager))
                current
            }
            is OneTimeDateTimeAction.ManagerEducationButtonClick -> {
                emitViewEvent(OneTimeDateTimeEvent.ShowManagerEducation)
                current
            }
            is OneTimeDateTimeAction.VisitDateButtonClick -> {
                // This is the same availability rule as UpdateManager: no manager, or a null flag,
                // lets the date picker open.
                val isSelectableManager = current.managerUi.manager?.targetAvailableYn ?: true

                // An unavailable manager blocks the date picker. The screen scrolls to the manager
                // section, vibrates and shows an error snackbar.
                if (!isSelectableManager) {
                    emitViewEvent(OneTimeDateTimeEvent.ScrollToManagerSelection)
                    emitViewEvent(OneTimeDateTimeEvent.Vibrate)
                    emitViewEvent(OneTimeDateTimeEvent.ShowSnackbar(context.getString(StringResources.error_manager_not_available)))
                } else if (current.addressId != null) {
                    emitViewEvent(
                        OneTimeDateTimeEvent.ShowDatePicker(
                            addressId = current.addressId,
                            managerId = current.managerUi.manager?.id,
                            visitDate = current.visitDate,
                            visitTime = current.visitTime,
                        )
                    )
                }
                current
            }
            is OneTimeDateTimeAction.VisitTimeButtonClick -> {
                // Asking for a time before a date is set leads the user back to the date field.
                if (current.visitDate == null) {
                    emitViewEvent(OneTimeDateTimeEvent.ScrollToVisitDate)
                    emitViewEvent(OneTimeDateTimeEvent.Vibrate)
                    emitViewEvent(OneTimeDateTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_visit_day_first)))
                } else if (current.addressId != null && current.workTime != null) {
                    emitViewEvent(
                        OneTimeDateTimeEvent.ShowTimePicker(
                            addressId = current.addressId,
                            managerId = current.managerUi.manager?.id,
                            visitDate = current.visitDate,
                            visitTime = current.visitTime,
                            workTime = current.workTime,
                        )
                    )
                }
                current
            }
            is OneTimeDateTimeAction.LogViewPage -> {
                val pageTrackData =
                    TrackData("view_page_datetimeSelection",
                        mapOf("page_name" to "datetimeSelection",
                            "enter_yn" to enterYn))
                trackHandler.addTrackEvent(pageTrackData)
                current
            }
            is OneTimeDateTimeAction.ClickRecommendRegular -> {
                trackHandler.addTrackEvent(TrackData("click_btn_regularReservation",
                    mapOf("page_name" to "datetimeSelection")))
                // Switches the reservation type to REGULAR before the shared state is reset.
                trackDataManager.setTypes(scheduleType = ReservationType.REGULAR)
                // The shared state is replaced by its initial state, keeping only the address,
                // with CallType.REGULAR. The manager, date, time and token are dropped. The cast
                // throws ClassCastException if initialState is not a OneRoomGlobalState.
                globalStateHolder.updateState { state ->
                    (globalStateHolder.initialState as OneRoomGlobalState).copy(
                        addressId = state.addressId,
                        callType = CallType.REGULAR
                    )
                }
                emitViewEvent(OneTimeDateTimeEvent.MoveToRegularScreen)
                current
            }
            is OneTimeDateTimeAction.UpdatePriceGuidePromotion -> {
                current.copy(priceGuidePromotion = action.priceGuidePromotion)
            }
            // This action is an object, so it is matched by equality and not with is.
            OneTimeDateTimeAction.ClickServiceTimeExplain -> {
                emitViewEvent(OneTimeDateTimeEvent.ShowTimeExplainDialog)
                current
            }
        }
    }

    /**
     * On success the token comes back as an action. Any failure caught by runSuspendCatching shows
     * the retry dialog.
     */
    private fun fetchStartedToken() = cleaningScopeLaunch {
        runSuspendCatching {
            val tokenResponse = reservationRepository.getReservationStartedToken()
            submitViewModelAction(OneTimeDateTimeAction.UpdateReservationToken(tokenResponse))
        }.onFailure {
            emitViewEvent(OneTimeDateTimeEvent.ShowRetryDialog)
        }
    }

    private fun loadManagerList(addressId: Int) = cleaningScopeLaunch {
        // An addressId of 0 is skipped with no request.
        if (addressId == 0) return@cleaningScopeLaunch
        val managerListResponse = reservationRepository.getManagerList(addressId)
        submitViewModelAction(OneTimeDateTimeAction.UpdateManagerList(managerListResponse))
    }

    // Mirrors every change of the shared reservation state into this screen's state
    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        // collect never returns while the scope is alive, so this coroutine keeps the screen
        // linked to the shared state for the ViewModel's lifetime.
        globalStateHolder.state.collect { state ->
            submitViewModelAction(OneTimeDateTimeAction.UpdateDateTimeState(
                addressId = state.addressId,
                managerUi = state.manager,
                visitDate = state.visitDate,
                visitTime = state.visitTime,
                workTime = state.reservationPrice?.workTime
            ))
        }
    }

    /**
     * A null date is passed to getDateTextForReservation as it is. Only priceGuidePromotion from
     * the response is used, and it is submitted as an action so the screen state changes only
     * inside reduceState.
     */
    private fun loadPriceGuide(addressId: Int, date: LocalDate?) =
        cleaningScopeLaunch {
            reservationRepository.getPriceGuide(
                addressId,
                true,
                getDateTextForReservation(date),
                0,
                true,
            ).apply {
                submitViewModelAction(OneTimeDateTimeAction.UpdatePriceGuidePromotion(priceGuidePromotion))
            }
        }
}
