/*
 * Acts as a reducer for the regular house option screen. Each RegularOptionAction passed to
 * reduceState returns the next HouseRegularOptionState and may emit one-shot RegularOptionEvents
 * to the view. The shared GlobalStateContainer holds the address, work time, cart and free and
 * paid work lists. The init block copies every emission of that container into local state through
 * UpdateState, and the actions that change these lists or the cart write to the container as well
 * as returning a copy. Server data arrives asynchronously: FetchHouseRegularOptionState starts
 * loadDisplay and loadOption, which report back by submitting InitStoreOptionState and
 * InitHouseRegularOptionState.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular

import android.content.Context
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kotlinx.collections.immutable.toImmutableList
import house.regular.option.HouseRegularOptionState
import regularoption.toOptionState
import app.di.reservation.GlobalStateContainer
import app.res2.StringResources
import store.FavoriteEditor

/**
 * The state, action and event types are fixed by BaseViewModel, and the screen starts from an
 * empty HouseRegularOptionState. The context is used only to resolve snackbar texts.
 */
internal class RegularOptionViewModel(
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val context: Context,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HouseRegularOptionState, RegularOptionAction, RegularOptionEvent>(HouseRegularOptionState()) {

    init {
        // Collection runs for the life of the view model without a loading indicator. Any
        // container change, including the ones this class makes itself, comes back here as an
        // UpdateState action.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect {
                submitViewModelAction(
                    RegularOptionAction.UpdateState(it)
                )
            }
        }
    }

    override suspend fun reduceState(
        currentState: HouseRegularOptionState,
        action: RegularOptionAction
    ): HouseRegularOptionState {
        return when (action) {
            is RegularOptionAction.FetchHouseRegularOptionState -> {
                // Both loads are launched rather than awaited, so this branch returns the state
                // unchanged and the results are applied later as separate actions. With no
                // addressId yet, only the display list is fetched.
                loadDisplay()
                val addressId = currentState.addressId
                if (addressId != null) {
                    loadOption(addressId, currentState)
                }
                currentState
            }

            is RegularOptionAction.InitHouseRegularOptionState -> {
                // The lists go to the container first, and the container's next emission reaches
                // UpdateState and writes the same lists again. serviceUrl is kept only in local
                // state, because UpdateState does not carry it.
                globalStateContainer.updateState { state ->
                    state.copy(
                        freeWorkTypes = action.freeWorkList.toImmutableList(),
                        paidWorkTypes = action.paidWorkList.toImmutableList()
                    )
                }
                currentState.copy(
                    freeWorkList = action.freeWorkList.toImmutableList(),
                    paidWorkList = action.paidWorkList.toImmutableList(),
                    serviceUrl = action.serviceUrl
                )
            }

            is RegularOptionAction.InitStoreOptionState -> {
                // inStorage is recomputed from the current cart because the server response does
                // not know what the user has already put in the cart.
                currentState.copy(
                    displays = action.optionState.displays.map { display ->
                        display.copy(inStorage = currentState.cart[display.setId]?.contains(display.displayId) == true)
                    }.toImmutableList(),
                    displayTitle = action.optionState.displayTitle
                )
            }

            is RegularOptionAction.EditCart -> {
                // The cart maps a setId to its displayIds; FavoriteEditor returns the edited copy,
                // so the current cart is still available for comparison.
                val newCart = FavoriteEditor.edit(
                    currentState.cart,
                    action.setId,
                    action.displayId
                )
                emitViewEvent(RegularOptionEvent.Vibrate)
                // Whether the item was added or removed is judged by the total item count across
                // all sets. For example, going from {1:[10]} to {1:[10,11]} changes the count from
                // 1 to 2, so the add text is shown; any result that is not larger shows the remove
                // text.
                emitViewEvent(
                    RegularOptionEvent.ShowSnackbar(
                        if (currentState.cart.values.flatten().size < newCart.values.flatten().size) context.getString(
                            StringResources.txt_snackbar_reservation_store_add
                        ) else context.getString(StringResources.txt_snackbar_reservation_store_remove)
                    )
                )
                // Uses the same count comparison, so the analytics event is recorded only when an
                // item was added.
                if (currentState.cart.values.flatten().size < newCart.values.flatten().size) {
                    // 이벤트 추가
                    AnalyticsManager.addEvent(
                        "예약플로우_상품담기", mapOf(
                            "전시ID" to action.setId,
                            "상품진열ID" to action.displayId,
                            "전시분류" to "무료옵션"
                        )
                    )
                }
                // The cart is written to the container and also applied locally, so inStorage
                // flags update without waiting for the container round trip.
                globalStateContainer.updateState { it.copy(reservationFlowCart = newCart) }
                currentState.copy(
                    cart = newCart,
                    displays = currentState.displays.map { display ->
                        display.copy(
                            inStorage = newCart[display.setId]?.contains(display.displayId) == true
                        )
                    }.toImmutableList()
                )
            }

            is RegularOptionAction.UpdateFreeWork -> {
                // Free options behave as a single choice. The matching type is toggled when
                // isToggle is set, or forced on otherwise, and takes its guide and location from
                // the action. Every other entry is switched off.
                val updatedFreeWorkList = currentState.freeWorkList.map { freeWorkState ->
                    if (freeWorkState.optionType == action.updatedFreeType.optionType) {
                        freeWorkState.copy(
                            selectedYn = if (action.isToggle) !freeWorkState.selectedYn else true,
                            guide = action.updatedFreeType.guide,
                            location = action.updatedFreeType.location
                        )
                    } else {
                        // Other free options keep their guide and location; only their selection
                        // is cleared.
                        freeWorkState.copy(
                            selectedYn = false
                        )
                    }
                }.toImmutableList()
                globalStateContainer.updateState { state ->
                    state.copy(
                        freeWorkTypes = updatedFreeWorkList
                    )
                }
                currentState.copy(
                    freeWorkList = updatedFreeWorkList
                )
            }

            is RegularOptionAction.UpdatePaidWork -> {
                // Paid options allow several choices at once, and entries that do not match are
                // left as they are.
                val updatedPaidWorkList = currentState.paidWorkList.map { paidWorkState ->
                    if (paidWorkState.optionType == action.updatedPaidType.optionType) {
                        // The matching entry gets one more than the largest current index, which
                        // records the order of selection. For example, indices 0, 2 and 1 give the
                        // edited entry 3. The index is bumped even when the toggle turns the
                        // option off.
                        paidWorkState.copy(
                            index = (currentState.paidWorkList.maxOfOrNull { it.index } ?: 0) + 1,
                            selectedYn = if (action.isToggle) !paidWorkState.selectedYn else true
                        )
                    } else {
                        paidWorkState
                    }
                }.toImmutableList()
                globalStateContainer.updateState { state ->
                    state.copy(
                        paidWorkTypes = updatedPaidWorkList
                    )
                }
                currentState.copy(
                    paidWorkList = updatedPaidWorkList
                )
            }

            is RegularOptionAction.OnClickFreeOption -> {
                // A tap on an option that is already selected turns it off through UpdateFreeWork
                // with isToggle set. A tap on an unselected one opens the detail screen instead,
                // and its selection is not changed here.
                if (action.workType.selectedYn) {
                    submitViewModelAction(
                        RegularOptionAction.UpdateFreeWork(
                            action.workType, true
                        )
                    )
                    AnalyticsManager.addEvent("가사_옵션선택_화면_${action.workType.optionType.lowercase()}")
                } else {
                    // Visit date, time and reservation token come from the container's current
                    // value, while address, work time and the selected paid options come from
                    // local state.
                    val currentReservation = globalStateContainer.currentState
                    val addressId = currentState.addressId
                    // When no address is known, the tap does nothing.
                    if (addressId != null) {
                        emitViewEvent(
                            RegularOptionEvent.ShowOptionDetail(
                                addressId = addressId,
                                workTimeUser = currentState.workTimeUser,
                                paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn },
                                visitDate = currentReservation.visitDate,
                                visitTime = currentReservation.visitTime,
                                workType = action.workType,
                                reservationStartedToken = currentReservation.reservationToken?.token
                            )
                        )
                    }
                }
                currentState
            }

            is RegularOptionAction.OnClickPaidOption -> {
                // Same flow as the free option branch, but a selected paid option is turned off
                // through UpdatePaidWork.
                if (action.workType.selectedYn) {
                    submitViewModelAction(
                        RegularOptionAction.UpdatePaidWork(
                            action.workType, true
                        )
                    )
                    AnalyticsManager.addEvent("가사_옵션선택_화면_${action.workType.optionType.lowercase()}")
                } else {
                    val currentReservation = globalStateContainer.currentState
                    val addressId = currentState.addressId
                    if (addressId != null) {
                        emitViewEvent(
                            RegularOptionEvent.ShowOptionDetail(
                                addressId = addressId,
                                workTimeUser = currentState.workTimeUser,
                                paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn },
                                visitDate = currentReservation.visitDate,
                                visitTime = currentReservation.visitTime,
                                workType = action.workType,
                                reservationStartedToken = currentReservation.reservationToken?.token
                            )
                        )
                    }
                }
                currentState
            }

            // serviceUrl is only set once loadOption has finished, so a click before that does
            // nothing.
            RegularOptionAction.ClickMenu -> {
                currentState.serviceUrl?.let {
                    emitViewEvent(RegularOptionEvent.ShowCleaningScope(it))
                }
                currentState
            }

            is RegularOptionAction.OnClickDisplayThumbnail -> {
                // inStorage is read from the cart at click time, so the detail screen opens with
                // the correct stored state.
                emitViewEvent(
                    RegularOptionEvent.ShowDisplayDetail(
                        setId = action.setId,
                        displayId = action.displayId,
                        inStorage = currentState.cart[action.setId]?.contains(action.displayId) == true
                    )
                )
                currentState
            }

            is RegularOptionAction.OnClickEditLaundryGuide -> {
                // Opens the same detail screen as an unselected option tap, but with focusType
                // "guide" added.
                val currentReservation = globalStateContainer.currentState
                val addressId = currentState.addressId
                if (addressId != null) {
                    emitViewEvent(
                        RegularOptionEvent.ShowOptionDetail(
                            addressId = addressId,
                            workTimeUser = currentState.workTimeUser,
                            paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn },
                            visitDate = currentReservation.visitDate,
                            visitTime = currentReservation.visitTime,
                            workType = action.workType,
                            reservationStartedToken = currentReservation.reservationToken?.token,
                            focusType = "guide"
                        )
                    )
                }
                currentState
            }

            is RegularOptionAction.OnClickEditLaundryLocation -> {
                // Identical to the guide branch except that focusType is "location".
                val currentReservation = globalStateContainer.currentState
                val addressId = currentState.addressId
                if (addressId != null) {
                    emitViewEvent(
                        RegularOptionEvent.ShowOptionDetail(
                            addressId = addressId,
                            workTimeUser = currentState.workTimeUser,
                            paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn },
                            visitDate = currentReservation.visitDate,
                            visitTime = currentReservation.visitTime,
                            workType = action.workType,
                            reservationStartedToken = currentReservation.reservationToken?.token,
                            focusType = "location"
                        )
                    )
                }
                currentState
            }

            is RegularOptionAction.LogViewPage -> {
                // The event goes through the injected trackHandler rather than AnalyticsManager.
                val trackData = TrackData(
                    eventName = "view_page_selectOption",
                    eventParam = mapOf(
                        "page_name" to "selectOption"
                    )
                )
                trackHandler.addTrackEvent(trackData)
                currentState
            }

            is RegularOptionAction.UpdateState -> {
                // Container values replace the local address, work time, cart and both lists.
                // displays stays local and only has its inStorage flags recomputed from the new
                // cart.
                val updatedState = currentState.copy(
                    addressId = action.state.addressId,
                    workTimeUser = action.state.workTimeUser,
                    cart = action.state.reservationFlowCart,
                    displays = currentState.displays.map { display ->
                        display.copy(
                            inStorage = action.state.reservationFlowCart[display.setId]?.contains(display.displayId) == true
                        )
                    }.toImmutableList(),
                    paidWorkList = action.state.paidWorkTypes,
                    freeWorkList = action.state.freeWorkTypes
                )
                // The new state is still returned when the error dialog is emitted.
                if (updatedState.isUnexpectedStateError()) {
                    emitViewEvent(RegularOptionEvent.ShowReservationErrorDialog)
                }
                updatedState
            }
        }
    }

    /**
     * The response is applied through InitStoreOptionState instead of changing state here, so it
     * passes through the reducer like any other change.
     */
    private fun loadDisplay() = cleaningScopeLaunch {
        val response = reservationRepository.getReservationOptionDisplay()
        submitViewModelAction(RegularOptionAction.InitStoreOptionState(response.toOptionState()))
    }

    /**
     * currentState is the snapshot taken when the fetch action was reduced, not the state at the
     * time the response arrives.
     */
    private fun loadOption(addressId: Int, currentState: HouseRegularOptionState) =
        cleaningScopeLaunch {
            val response = reservationRepository.getReservationOption(addressId, CallType.REGULAR)

            // Server entries define which free types exist, and local values override the server
            // defaults. For example, a type the server sends with selectedYn false but which is
            // true locally stays true. Types that exist only locally are dropped.
            val freeWorkTypes = response.freeType.map { freeType ->
                val foundSelectedFreeType =
                    currentState.freeWorkList.find { it.optionType == freeType.optionType }
                freeType.copy(
                    selectedYn = foundSelectedFreeType?.selectedYn ?: freeType.selectedYn,
                    guide = foundSelectedFreeType?.guide ?: freeType.guide,
                    location = foundSelectedFreeType?.location ?: freeType.location
                )
            }

            // For paid types only the selection is carried over from local state; index and the
            // other fields come from the server response.
            val paidWorkTypes = response.paidType.map { paidType ->
                val foundSelectedPaidType =
                    currentState.paidWorkList.find { it.optionType == paidType.optionType }
                paidType.copy(
                    selectedYn = foundSelectedPaidType?.selectedYn ?: paidType.selectedYn
                )
            }

            submitViewModelAction(
                RegularOptionAction.InitHouseRegularOptionState(
                    freeWorkList = freeWorkTypes,
                    paidWorkList = paidWorkTypes,
                    serviceUrl = response.serviceCoverageUrl
                )
            )
        }
}
