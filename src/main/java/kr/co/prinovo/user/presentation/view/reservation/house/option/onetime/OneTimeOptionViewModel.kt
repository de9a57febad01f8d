/*
 * Drives the one-time house reservation option screen. It loads the option lists and store
 * displays from the reservation repository, reduces user actions into HouseOneTimeOptionState, and
 * emits one-off view events such as dialogs, snackbars and navigation. Shared reservation data
 * lives in GlobalStateContainer, and handlers write to it through the private copy helpers. The
 * collector started in init feeds each emitted global state back in as UpdateState, which
 * overwrites the address, cart, flags and work lists here. The option lists need an addressId in
 * state, so FetchHouseOneTimeOptionState loads them only after the global state has supplied one.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.onetime

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import app.res2.StringResources
import house.onetime.HouseOneTimeOptionState
import optionstate.OptionStateMapper
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import store.FavoriteEditor.edit

/**
 * Takes a Context only to resolve snackbar strings and an AnalyticsTracker for page-view tracking,
 * while other analytics events go through the AnalyticsManager singleton.
 */
class OneTimeOptionViewModel(
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val context: Context,

    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HouseOneTimeOptionState, HouseOneTimeOptionEvent, OneTimeOptionEvent>(HouseOneTimeOptionState()) {

    init {
        // Forwards every change of the shared reservation state into this screen's state
        cleaningScopeLaunch(showLoading = false) {
            // Any handler below that changes this flow through updateState sees its write come
            // back here as a later UpdateState, so the global state wins for every field that
            // UpdateState copies.
            globalStateContainer.state
                .collect { state ->
                    submitViewModelAction(HouseOneTimeOptionEvent.UpdateState(state))
                }
        }
    }

    /**
     * The copy helpers below are the only places this class writes global state; each replaces one
     * field group and leaves the rest of ReservationGlobalState as it was.
     */
    private fun ReservationGlobalState.withPaidWorkTypes(paidWorkTypes: ImmutableList<WorkType.PaidType>) =
        copy(paidWorkTypes = paidWorkTypes)
    /**
     * This helper and withPaidOptionSelected set the same flag, so choosing a free option or a
     * paid option has the same effect on addressFirstConfirmYn.
     */
    private fun ReservationGlobalState.withFreeOptionSelected() =
        copy(addressFirstConfirmYn = true)
    private fun ReservationGlobalState.withPaidOptionSelected() =
        copy(addressFirstConfirmYn = true)

    /**
     * Copies both merged lists into global state in one update, converting them to the immutable
     * lists the state type requires.
     */
    private fun ReservationGlobalState.withWorkLists(action: HouseOneTimeOptionEvent.InitHouseOneTimeOptionState) =
        copy(
            freeWorkTypes = action.freeWorkList.toImmutableList(),
            paidWorkTypes = action.paidWorkList.toImmutableList()
        )

    private fun ReservationGlobalState.withCart(cart: kotlinx.collections.immutable.ImmutableMap<Long, Set<Long>>) =
        copy(reservationFlowCart = cart)

    private fun ReservationGlobalState.withFreeWorkTypes(freeWorkTypes: ImmutableList<WorkType.FreeType>) =
        copy(freeWorkTypes = freeWorkTypes)

    /**
     * Runs with the default loading flag of cleaningScopeLaunch, unlike the silent collector in
     * init; the mapped result is reduced in InitStoreOptionState, which marks items already in the
     * cart.
     */
    private fun loadOptionDisplay() = cleaningScopeLaunch {
        val data = reservationRepository.getReservationOptionDisplay()
        val optionState = OptionStateMapper.toOptionState(data)

        submitViewModelAction(
            HouseOneTimeOptionEvent.InitStoreOptionState(
                optionState = optionState,
            )
        )
    }

    /**
     * Takes the state snapshot from the fetch action so that choices already made on this screen
     * survive a reload.
     */
    private fun loadReservationOption(addressId : Int, state : HouseOneTimeOptionState) = cleaningScopeLaunch {
        val data = reservationRepository.getReservationOption(addressId = addressId, callType = CallType.ONETIME)

        // The server entries decide which options exist. A local entry with the same optionType
        // overrides selectedYn, guide and location, and any null local value falls back to the
        // server's value. Example: the server sends guide A unselected and the local entry has
        // guide B selected, so the result is selected with guide B. A server option with no local
        // match is kept as sent.
        val freeList = data.freeType.map {
            val updatedType = state.freeWorkList.find { free -> free.optionType == it.optionType }
            it.copy(
                selectedYn = updatedType?.selectedYn ?: it.selectedYn,
                guide = updatedType?.guide ?: it.guide,
                location = updatedType?.location ?: it.location
            )
        }

        // Paid options carry over only selectedYn, and in both lists any local option missing from
        // the server response is dropped.
        val paidList = data.paidType.map {
            val updatedType = state.paidWorkList.find { paid -> paid.optionType == it.optionType }
            it.copy(
                selectedYn = updatedType?.selectedYn ?: it.selectedYn,
            )
        }

        submitViewModelAction(
            HouseOneTimeOptionEvent.InitHouseOneTimeOptionState(
                freeWorkList = freeList,
                paidWorkList = paidList,
                serviceUrl = data.serviceCoverageUrl
            )
        )
    }

    override suspend fun reduceState(
        state: HouseOneTimeOptionState,
        action: HouseOneTimeOptionEvent
    ): HouseOneTimeOptionState =
        when (action) {
            is HouseOneTimeOptionEvent.UpdateState -> {
                // inStorage is rebuilt from the incoming cart: a display with setId 5 and
                // displayId 12 is marked only when cart[5] exists and contains 12, and a missing
                // set gives false.
                val newState = state.copy(
                    addressId = action.state.addressId,
                    workTimeUser = action.state.workTimeUser,
                    showOptionStoreDisplays = action.state.showOptionStoreDisplays,
                    cart = action.state.reservationFlowCart,
                    displays = state.displays.map { display ->
                        display.copy(
                            inStorage = action.state.reservationFlowCart[display.setId]?.contains(display.displayId) == true
                        )
                    }.toImmutableList(),
                    paidWorkList = action.state.paidWorkTypes,
                    freeWorkList = action.state.freeWorkTypes,
                )
                // The error dialog is only a side effect; the merged state is still returned and
                // applied.
                if(newState.isUnexpectedStateError()){
                    emitViewEvent(OneTimeOptionEvent.ShowReservationErrorDialog)
                }
                newState

            }
            is HouseOneTimeOptionEvent.FetchHouseOneTimeOptionState -> {
                // The store displays load on every fetch, while the option lists need an addressId
                // and are skipped while it is null.
                loadOptionDisplay()

                state.addressId?.let {
                    loadReservationOption(it, state)
                }

                state
            }
            is HouseOneTimeOptionEvent.InitStoreOptionState -> {
                // Marks displays against the cart already held in this state, so cart edits made
                // before the displays arrive are still reflected.
                state.copy(
                    displayTitle = action.optionState.displayTitle,
                    displays = action.optionState.displays.map { display ->
                        display.copy(
                            inStorage = state.cart[display.setId]?.contains(display.displayId) == true
                        )
                    }.toImmutableList()
                )
            }
            is HouseOneTimeOptionEvent.InitHouseOneTimeOptionState -> {
                // Writing the lists globally means the init collector echoes them back through
                // UpdateState, which keeps both states in agreement.
                globalStateContainer.updateState { it.withWorkLists(action) }

                state.copy(
                    freeWorkList = action.freeWorkList.toImmutableList(),
                    paidWorkList = action.paidWorkList.toImmutableList(),
                    serviceUrl = action.serviceUrl
                )
            }
            is HouseOneTimeOptionEvent.EditCart -> {
                // Whether the edit added or removed an item is judged by comparing the total item
                // count across all sets before and after. Going from {1:[10]} to {1:[10,11]}
                // raises the count from 1 to 2, so the add message shows and the add is logged; an
                // equal or smaller count shows the remove message.
                val cart = edit(state.cart, action.setId, action.displayId)
                emitViewEvent(OneTimeOptionEvent.Vibrate)
                emitViewEvent(OneTimeOptionEvent.ShowSnackbar(
                    context.getString(
                        when (state.cart.values.flatten().size < cart.values.flatten().size) {
                            true -> StringResources.txt_snackbar_reservation_store_add
                            else -> StringResources.txt_snackbar_reservation_store_remove
                        }
                    )
                ))
                // Only additions are sent to analytics, with the set and display ids and a fixed
                // category parameter.
                if (state.cart.values.flatten().size < cart.values.flatten().size) {
                    AnalyticsManager.addEvent("예약플로우_상품담기", parameters = mapOf(
                        "전시ID" to action.setId,
                        "상품진열ID" to action.displayId,
                        "전시분류" to "무료옵션"
                    ) )
                }
                // The cart goes to global state before the local copy is returned, and displays
                // are re-marked with the new cart at once instead of waiting for the UpdateState
                // echo.
                globalStateContainer.updateState { it.withCart(cart) }

                state.copy(
                    cart = cart,
                    displays = state.displays.map { display ->
                        display.copy(
                            inStorage = cart[display.setId]?.contains(display.displayId) == true
                        )
                    }.toImmutableList()
                )
            }
            is HouseOneTimeOptionEvent.UpdateFreeWork -> {
                // Only one free option stays selected: the matching entry takes the new guide and
                // location, and every other entry is cleared.
                val updatedList = state.freeWorkList.map {
                    if (it.optionType == action.updatedFreeType.optionType) {
                        // With isToggle false the option is always selected; with isToggle true
                        // its current selection flips, so a selected option becomes unselected.
                        val selected = action.isToggle.not() || it.selectedYn.not()
                        it.copy(
                            selectedYn = selected,
                            guide = action.updatedFreeType.guide,
                            location = action.updatedFreeType.location
                        )
                    } else {
                        it.copy(selectedYn = false)
                    }
                }.toImmutableList()
                globalStateContainer.updateState { it.withFreeWorkTypes(updatedList) }

                state.copy(freeWorkList = updatedList)
            }
            is HouseOneTimeOptionEvent.UpdatePaidWork -> {
                // Unlike free options, the other paid entries keep their selection, so several
                // paid options can be selected together.
                val updatedList = state.paidWorkList.map {
                    if (it.optionType == action.updatedPaidType.optionType) {
                        val selected = action.isToggle.not() || it.selectedYn.not()
                        // The touched entry gets one more than the highest index in the list, so
                        // indexes 0, 2 and 1 give it 3. This happens on deselect as well as on
                        // select, so the index records the order of the latest change.
                        val index = state.paidWorkList.maxOfOrNull { paidWork -> paidWork.index } ?: 0  // null일 경우 0을 기본값으로 사용
                        it.copy(
                            index = index + 1,
                            selectedYn = selected
                        )
                    } else {
                        it
                    }
                }.toImmutableList()
                globalStateContainer.updateState { it.withPaidWorkTypes(updatedList) }

                state.copy(paidWorkList = updatedList)
            }
            HouseOneTimeOptionEvent.ClickMenu -> {
                // Only InitHouseOneTimeOptionState sets serviceUrl, so nothing opens before the
                // option lists have loaded.
                state.serviceUrl?.let {
                    emitViewEvent(OneTimeOptionEvent.ShowCleaningScope(it))
                }
                state
            }

            is HouseOneTimeOptionEvent.OnClickEditLaundryGuide -> {
                // Nothing is emitted without an addressId. The detail screen gets only the
                // selected paid options, plus the visit date, time and token read from the current
                // global state, and focusType tells it which field to focus.
                state.addressId?.let {
                    val globalState = globalStateContainer.currentState
                    emitViewEvent(
                        OneTimeOptionEvent.ShowOptionDetail(
                            addressId = it,
                            workTimeUser = state.workTimeUser,
                            paidWorkTypes = state.paidWorkList.filter { paidWork -> paidWork.selectedYn },
                            visitDate = globalState.visitDate,
                            visitTime = globalState.visitTime,
                            reservationStartedToken = globalState.reservationToken?.token,
                            workType = action.workType,
                            focusType = "guide"
                        )
                    )
                }
                state
            }

            is HouseOneTimeOptionEvent.OnClickEditLaundryLocation -> {
                // Works the same as the guide handler, except that focusType is location.
                state.addressId?.let {
                    val globalState = globalStateContainer.currentState
                    emitViewEvent(
                        OneTimeOptionEvent.ShowOptionDetail(
                            addressId = it,
                            workTimeUser = state.workTimeUser,
                            paidWorkTypes = state.paidWorkList.filter { paidWork -> paidWork.selectedYn },
                            visitDate = globalState.visitDate,
                            visitTime = globalState.visitTime,
                            reservationStartedToken = globalState.reservationToken?.token,
                            workType = action.workType,
                            focusType = "location"
                        )
                    )
                }
                state
            }
            is HouseOneTimeOptionEvent.OnClickFreeOption -> {

                // A tap on a selected option is dispatched as a toggle UpdateFreeWork, which
                // clears it. A tap on an unselected option opens the detail screen without
                // changing the selection here.
                if (action.workType.selectedYn){
                    submitViewModelAction(
                        HouseOneTimeOptionEvent.UpdateFreeWork(
                            updatedFreeType = action.workType,
                            isToggle = true
                        )
                    )
                    // The event name is built from the lowercased optionType and is logged only on
                    // the deselect path.
                    AnalyticsManager.addEvent("가사_옵션선택_화면_${action.workType.optionType.lowercase()}")
                }else {
                    state.addressId?.let {
                        val globalState = globalStateContainer.currentState
                        emitViewEvent(
                            OneTimeOptionEvent.ShowOptionDetail(
                                addressId = it,
                                workTimeUser = state.workTimeUser,
                                paidWorkTypes = state.paidWorkList.filter { paidWork -> paidWork.selectedYn },
                                visitDate = globalState.visitDate,
                                visitTime = globalState.visitTime,
                                reservationStartedToken = globalState.reservationToken?.token,
                                workType = action.workType,
                            )
                        )
                    }
                }

                // The flag and showOptionStoreDisplays are set on every tap, even when a missing
                // addressId kept the detail screen from opening.
                globalStateContainer.updateState { it.withFreeOptionSelected() }

                state.copy(showOptionStoreDisplays = true)
            }

            is HouseOneTimeOptionEvent.OnClickPaidOption -> {

                // Mirrors the free option handler, using UpdatePaidWork for the toggle.
                if (action.workType.selectedYn){
                    submitViewModelAction(
                        HouseOneTimeOptionEvent.UpdatePaidWork(
                            updatedPaidType = action.workType,
                            isToggle = true
                        )
                    )
                    AnalyticsManager.addEvent("가사_옵션선택_화면_${action.workType.optionType.lowercase()}")
                } else {
                    state.addressId?.let {
                        val globalState = globalStateContainer.currentState
                        emitViewEvent(
                            OneTimeOptionEvent.ShowOptionDetail(
                                addressId = it,
                                workTimeUser = state.workTimeUser,
                                paidWorkTypes = state.paidWorkList.filter { paidWork -> paidWork.selectedYn },
                                visitDate = globalState.visitDate,
                                visitTime = globalState.visitTime,
                                reservationStartedToken = globalState.reservationToken?.token,
                                workType = action.workType,
                            )
                        )
                    }
                }

                globalStateContainer.updateState { it.withPaidOptionSelected() }

                state.copy(showOptionStoreDisplays = true)
            }

            is HouseOneTimeOptionEvent.OnClickDisplayThumbnail -> {
                // The in-cart flag comes from the cart itself rather than from the display list,
                // so it holds even if the displays have not been re-marked yet.
                val isDisplayInCart =
                    state.cart[action.setId]?.contains(action.displayId) == true

                emitViewEvent(
                    OneTimeOptionEvent.ShowDisplayDetail(
                        setId = action.setId,
                        displayId = action.displayId,
                        inStorage = isDisplayInCart,
                    )
                )

                state
            }
            is HouseOneTimeOptionEvent.LogViewPage -> {
                // Page views go through the injected tracker rather than AnalyticsManager, and the
                // state is returned unchanged.
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_page_selectOption",
                        mapOf("page_name" to "selectOption")
                    )
                )

                state
            }
        }
}
