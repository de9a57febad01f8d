/*
 * Runs the one-room cleaning tools page as a reducer. Every input becomes a OneRoomViewAction that
 * reduceState turns into the next OneRoomDalroTorState, along with one-off view events. Besides UI
 * input, two sources feed actions: a collector started at construction that mirrors the shared
 * global state through UpdateState, and a repository fetch whose response comes back as
 * InitDalroTorState. The cart is shared with the global holder: EditCart writes the new cart back
 * there, and each display's inStorage flag is recomputed from whichever cart is current.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom

import android.content.Context
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import oneroom2.OneRoomDalroTorState
import app.reservation.house3.GlobalStateHolder
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.toReservationDisplay
import app.res2.StringResources
import store.FavoriteEditor

/**
 * 원룸 전시 - 청소장비 페이지
 */
class OneRoomCleaningViewModel(
    private val reservationRepository: ReservationRepository,
    private val globalStateHolder: GlobalStateHolder,
    private val context: Context,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<OneRoomDalroTorState, OneRoomViewAction, OneRoomViewEvent>(
    OneRoomDalroTorState()
) {

    init {
        observeGlobalState()
    }

    /**
     * Started from init with loading hidden. Each global state emission is forwarded as
     * UpdateState, and collectLatest cancels an unfinished forward when a newer value arrives.
     */
    private fun observeGlobalState() = cleaningScopeLaunch(showLoading = false) {
        globalStateHolder.state.collectLatest {
            submitViewModelAction(OneRoomViewAction.UpdateState(it))
        }
    }

    /**
     * The response is not applied here but resubmitted as InitDalroTorState, so every state change
     * still goes through reduceState.
     */
    private fun fetchDalroTorState(serviceType: String) = cleaningScopeLaunch {
        val result = reservationRepository.getReservationDalroTorInfo(serviceType)
        submitViewModelAction(OneRoomViewAction.InitDalroTorState(result))
    }

    override suspend fun reduceState(
        current: OneRoomDalroTorState,
        action: OneRoomViewAction
    ): OneRoomDalroTorState {
        when (action) {
            is OneRoomViewAction.FetchDalroTorState -> {
                // Fetches only while title, display title and displays are all empty, so a
                // repeated FetchDalroTorState after data arrived does nothing; the result
                // comes back as InitDalroTorState.
                if (current.displays.isEmpty() && current.title.isEmpty() && current.displayTitle.isEmpty()) fetchDalroTorState(
                    serviceType = action.serviceType
                )
                return current
            }

            is OneRoomViewAction.InitDalroTorState -> {
                val title = action.result.title
                val cleaningTools = action.result.cleaningTools.toImmutableList()
                val displaySet = action.result.displaySet
                val displayTitle = displaySet?.title ?: ""

                // Each display is tagged with the set's id and marked inStorage when the current
                // cart's entry for that set holds its id. For example, the cart {7: [3]} marks
                // display 3 of set 7 and no other. A missing displaySet gives an empty list and an
                // empty display title.
                val displays = displaySet?.displays?.map {
                    val display = it.toReservationDisplay(displaySet.id)
                    val inStorage = current.cart[displaySet.id]?.contains(it.id) ?: false
                    return@map display.copy(inStorage = inStorage)
                } ?: listOf()

                return current.copy(
                    title = title,
                    dalroTor = cleaningTools,
                    displayTitle = displayTitle,
                    displays = displays.toImmutableList()
                )
            }

            is OneRoomViewAction.UpdateState -> {
                // Flags are checked against the incoming global cart, not the local one, so items
                // changed on another page show correctly here. A set that is absent from the cart
                // clears all of its flags.
                val newDisplays =
                    current.displays.map { display ->
                        val newDisplay = action.mainState.reservationFlowCart[display.setId]
                        val isSaved = newDisplay?.contains(display.displayId) ?: false
                        return@map display.copy(inStorage = isSaved)
                    }.toImmutableList()

                return current.copy(
                    displays = newDisplays,
                    cart = action.mainState.reservationFlowCart,
                    reservationPrice = action.mainState.reservationPrice
                )
            }

            is OneRoomViewAction.EditCart -> {
                val newCart = FavoriteEditor.edit(
                    cart = current.cart,
                    key = action.setId,
                    elem = action.displayId
                )
                emitViewEvent(OneRoomViewEvent.Vibrate)

                // Add versus remove is decided by the total item count across all sets before and
                // after the edit. If the count grew, for example from 2 to 3, the add message is
                // shown; otherwise the remove message is shown.
                emitViewEvent(
                    OneRoomViewEvent.ShowSnackbar(
                        if (current.cart.values.flatten().size < newCart.values.flatten().size) context.getString(
                            StringResources.txt_snackbar_reservation_store_add
                        )
                        else context.getString(
                            StringResources.txt_snackbar_reservation_store_remove
                        )
                    )
                )

                // This uses the same count test, so only additions are logged.
                if (current.cart.values.flatten().size < newCart.values.flatten().size) {
                    AnalyticsManager.addEvent(
                        "예약플로우_상품담기", mapOf(
                            "전시ID" to action.setId,
                            "상품진열ID" to action.displayId,
                            "전시분류" to "청소도구"
                        )
                    )
                }

                // This write also returns through the observer as UpdateState, which recomputes
                // the same flags.
                globalStateHolder.updateState {
                    it.copy(
                        reservationFlowCart = newCart
                    )
                }

                // Flags are updated locally from newCart so the returned state is consistent
                // without waiting for that round trip.
                val displays = current.displays.map { display ->
                    val inStorage = newCart[display.setId]?.contains(display.displayId) ?: false
                    return@map display.copy(inStorage = inStorage)
                }.toImmutableList()

                return current.copy(
                    displays = displays,
                    cart = newCart
                )
            }

            is OneRoomViewAction.OnClickDisplayThumbnail -> {
                // Checks whether the tapped display is in the cart, so the detail screen opens
                // with the matching saved state.
                val display = current.cart[action.setId]?.contains(action.displayId) ?: false
                emitViewEvent(
                    OneRoomViewEvent.ShowDisplayDetail(
                        setId = action.setId,
                        displayId = action.displayId,
                        inStorage = display
                    )
                )
                return current
            }

            is OneRoomViewAction.BackButtonClicked -> {
                emitViewEvent(OneRoomViewEvent.ShowBackScreen)
                return current
            }

            is OneRoomViewAction.NextButtonClicked -> {
                emitViewEvent(OneRoomViewEvent.ShowNextScreen)
                return current
            }

            is OneRoomViewAction.LogViewPage -> {
                val trackData = mapOf("page_name" to "dalroTor")
                trackHandler.addTrackEvent(TrackData(eventName = "view_page_dalroTor", eventParam = trackData))
                return current
            }
        }
    }
}
