/*
 * Edits the free and paid work options of a regular house reservation, starting from a shared
 * global reservation state and writing back to it. Every emission of GlobalStateContainer.state
 * becomes an UpdateState action, which replaces both the working lists and the "saved" snapshot
 * they are compared against. Clicks are turned into actions that reduceState handles: selection
 * changes rebuild the lists, and the other actions emit EditEffect values for the screen. Saving
 * copies the working lists into the global state and finishes. Back either finishes or asks for
 * confirmation, depending on whether the lists differ from the snapshot.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit

import analytics.AnalyticsManager
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import house.regular.option2.HouseRegularOptionEditState
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState

class OptionEditViewModel(
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
) : BaseViewModel<HouseRegularOptionEditState, HouseRegularOptionEditEvent, EditEffect>(
    initialState = HouseRegularOptionEditState()
) {

    /**
     * Collection runs for the view model's lifetime without a loading indicator, so later global
     * updates (including its own save) keep resetting this screen's state.
     */
    init {
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect { state ->
                submitViewModelAction(HouseRegularOptionEditEvent.UpdateState(state))
            }
        }

        // Loads the coverage URL only if addressId is already set when this action is reduced;
        // otherwise the action does nothing.
        submitViewModelAction(HouseRegularOptionEditEvent.FetchHouseRegularOptionEditState)
    }

    /**
     * Puts the edited lists into a copy of the global state; every other global field is kept as
     * it was.
     */
    private fun copyWithWorkLists(
        currentState: HouseRegularOptionEditState,
        globalState: ReservationGlobalState,
    ): ReservationGlobalState {
        return globalState.copy(
            freeWorkTypes = currentState.freeWorkList.toImmutableList(),
            paidWorkTypes = currentState.paidWorkList.toImmutableList()
        )
    }

    /**
     * Requests the REGULAR option info for the address and hands only its serviceCoverageUrl back
     * through the action queue, so state changes stay inside reduceState.
     */
    private fun loadServiceCoverageUrl(addressId: Int) = cleaningScopeLaunch {
        val initialOptionInfo =
            reservationRepository.getReservationOption(addressId, CallType.REGULAR)
        submitViewModelAction(HouseRegularOptionEditEvent.InitHouseRegularOptionEditState(initialOptionInfo.serviceCoverageUrl))
    }

    /**
     * Branches that only emit effects or queue actions fall through to the final return and leave
     * the state as it was.
     */
    override suspend fun reduceState(
        currentState: HouseRegularOptionEditState,
        action: HouseRegularOptionEditEvent,
    ): HouseRegularOptionEditState {
        when (action) {
            HouseRegularOptionEditEvent.BackButtonClicked -> {
                // Compares the lists by equality, not identity. Selecting and then deselecting the
                // same option therefore counts as unchanged when the other fields match.
                val isOptionUnchanged = currentState.freeWorkList == currentState.savedFreeWorkList &&
                        currentState.paidWorkList == currentState.savedPaidWorkList
                if (isOptionUnchanged) {
                    emitViewEvent(EditEffect.Finish)
                } else {
                    emitViewEvent(EditEffect.ShowAskExitPopup)
                }
            }

            // With no coverage URL loaded yet, the menu click is ignored.
            HouseRegularOptionEditEvent.ClickMenu -> {
                val serviceUrl = currentState.serviceUrl
                if (serviceUrl != null) {
                    emitViewEvent(EditEffect.ShowCleaningScope(serviceUrl))
                }
            }

            is HouseRegularOptionEditEvent.InitHouseRegularOptionEditState -> {
                return currentState.copy(serviceUrl = action.serviceUrl)
            }

            HouseRegularOptionEditEvent.OnClickSaveButton -> {
                // The global update is applied before Finish is emitted. If the container's flow
                // emits the new value, the collector in init feeds it back as UpdateState and
                // refreshes the saved snapshot.
                globalStateContainer.updateState { globalState ->
                    copyWithWorkLists(currentState, globalState)
                }
                emitViewEvent(EditEffect.Finish)
            }

            is HouseRegularOptionEditEvent.UpdateFreeWork -> {
                // Free options are single-choice: only the matched option can stay selected, and
                // every other one is cleared. For example, with A selected and UpdateFreeWork(B,
                // isToggle = false), A becomes false and B becomes true with B's guide and
                // location. Toggling an already selected A leaves nothing selected.
                val updatedFreeTypes = currentState.freeWorkList.map {
                    if (it.optionType == action.updatedFreeType.optionType) {
                        it.copy(
                            selectedYn = if (!action.isToggle) {
                                true
                            } else {
                                !it.selectedYn
                            },
                            guide = action.updatedFreeType.guide,
                            location = action.updatedFreeType.location,
                        )
                    } else {
                        it.copy(selectedYn = false)
                    }
                }

                return currentState.copy(freeWorkList = updatedFreeTypes.toImmutableList())
            }

            is HouseRegularOptionEditEvent.UpdatePaidWork -> {
                // Paid options are multi-choice, so only the matched option changes. It gets an
                // index one past the current maximum: indices 1 and 3 give it 4. This happens on
                // deselect as well as select.
                val updatedPaidTypes = currentState.paidWorkList.map {
                    if (it.optionType == action.updatedPaidType.optionType) {
                        it.copy(
                            selectedYn = if (!action.isToggle) {
                                true
                            } else {
                                !it.selectedYn
                            },
                            index = (currentState.paidWorkList.maxOfOrNull { paidType -> paidType.index } ?: 0) + 1
                        )
                    } else {
                        it
                    }
                }

                return currentState.copy(paidWorkList = updatedPaidTypes.toImmutableList())
            }

            is HouseRegularOptionEditEvent.OnClickFreeOption -> {
                // Clicking an already selected free option deselects it through a queued toggle
                // instead of opening its details. The returned state is still the old one until
                // that queued action is reduced.
                if (action.workType.selectedYn) {
                    submitViewModelAction(
                        HouseRegularOptionEditEvent.UpdateFreeWork(
                            action.workType,
                            true
                        )
                    )
                    AnalyticsManager.addEvent("가사_옵션선택_화면_${action.workType.optionType.lowercase()}")
                    return currentState
                }

                // Only unselected options open the detail screen, and nothing happens while
                // addressId is null. The detail screen receives only the currently selected paid
                // options.
                currentState.addressId?.let { addressId ->
                    val globalState = globalStateContainer.currentState
                    emitViewEvent(
                        EditEffect.ShowOptionDetail(
                            addressId = addressId,
                            workTimeUser = currentState.workTimeUser,
                            paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn },
                            visitDate = globalState.visitDate,
                            visitTime = globalState.visitTime,
                            workType = action.workType,
                            reservationStartedToken = globalState.reservationToken?.token
                        )
                    )
                }
            }

            is HouseRegularOptionEditEvent.OnClickEditLaundryGuide -> {
                // The same detail request as a free option click, except that the focus value
                // "guide" is passed as the last positional argument.
                currentState.addressId?.let { addressId ->
                    val globalState = globalStateContainer.currentState
                    emitViewEvent(
                        EditEffect.ShowOptionDetail(
                            addressId,
                            currentState.workTimeUser,
                            paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn },
                            visitDate = globalState.visitDate,
                            visitTime = globalState.visitTime,
                            action.workType,
                            reservationStartedToken = globalState.reservationToken?.token,
                            "guide"
                        )
                    )
                }
            }

            is HouseRegularOptionEditEvent.OnClickEditLaundryLocation -> {
                // Identical to the guide case except for the focus value "location".
                currentState.addressId?.let { addressId ->
                    val globalState = globalStateContainer.currentState
                    emitViewEvent(
                        EditEffect.ShowOptionDetail(
                            addressId,
                            currentState.workTimeUser,
                            paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn },
                            visitDate = globalState.visitDate,
                            visitTime = globalState.visitTime,
                            action.workType,
                            reservationStartedToken = globalState.reservationToken?.token,
                            "location"
                        )
                    )
                }
            }

            is HouseRegularOptionEditEvent.OnClickPaidOption -> {
                // Mirrors the free option click, but deselection goes through UpdatePaidWork, so
                // other paid selections are kept.
                if (action.workType.selectedYn) {
                    submitViewModelAction(
                        HouseRegularOptionEditEvent.UpdatePaidWork(
                            action.workType,
                            true
                        )
                    )
                    AnalyticsManager.addEvent("가사_옵션선택_화면_${action.workType.optionType.lowercase()}")
                    return currentState
                }
                currentState.addressId?.let { addressId ->
                    val globalState = globalStateContainer.currentState
                    emitViewEvent(
                        EditEffect.ShowOptionDetail(
                            addressId,
                            currentState.workTimeUser,
                            paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn },
                            visitDate = globalState.visitDate,
                            visitTime = globalState.visitTime,
                            workType = action.workType,
                            reservationStartedToken = globalState.reservationToken?.token
                        )
                    )
                }
            }

            // A null addressId skips the network call, leaving serviceUrl null so menu clicks stay
            // ignored.
            HouseRegularOptionEditEvent.FetchHouseRegularOptionEditState -> {
                currentState.addressId?.let {
                    loadServiceCoverageUrl(it)
                }
            }

            is HouseRegularOptionEditEvent.UpdateState -> {
                // Each global emission overwrites the working lists and the saved snapshot with
                // the same values. Any unsaved edits are discarded, and Back sees the lists as
                // unchanged right afterwards.
                return currentState.copy(
                    addressId = action.state.addressId,
                    workTimeUser = action.state.workTimeUser,
                    paidWorkList = action.state.paidWorkTypes,
                    freeWorkList = action.state.freeWorkTypes,
                    savedPaidWorkList = action.state.paidWorkTypes,
                    savedFreeWorkList = action.state.freeWorkTypes,
                )
            }
        }
        return currentState
    }
}
