/*
 * Turns DalroTorAction values into a new HouseOneTimeDalroTorState and one-off DalroTorEvents for
 * the one-time cleaning-tool screen. On creation it subscribes to the shared reservation state and
 * asks for a fetch. The repository result comes back as InitDalroTorState, which builds the title,
 * tool list and display items. The cart is kept in the shared container: EditCart writes the new
 * cart there and into local state, and each container emission returns as UpdateState, which
 * recomputes every display's inStorage flag from that cart. Next, thumbnail and log actions leave
 * state as it is and only emit events or analytics.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime

import android.content.Context
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import store.FavoriteEditor
import feature.house.HouseOneTimeDalroTorState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.toReservationDisplay
import app.di.reservation.GlobalStateContainer
import app.res2.StringResources

class DalroTorViewModel(
    private val reservationRepository: ReservationRepository,
    private val reservationMainStateContainer: GlobalStateContainer,
    private val context: Context,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<HouseOneTimeDalroTorState, DalroTorAction, DalroTorEvent>(HouseOneTimeDalroTorState()) {

    /**
     * Each emission of the shared state, including those caused by EditCart writing its cart, is
     * fed back through the reducer as UpdateState for as long as this collection runs.
     */
    init {
        cleaningScopeLaunch(showLoading = false) {
            reservationMainStateContainer.state.collect {
                submitViewModelAction(DalroTorAction.UpdateState(it))
            }
        }
        // The subscription is started before the fetch is requested; FetchDalroTorState itself
        // skips the load when the screen already holds data.
        submitViewModelAction(DalroTorAction.FetchDalroTorState)
    }

    /**
     * The response is passed back as an action, so the state change happens inside reduceState
     * rather than here.
     */
    private fun loadCleaningTools() = cleaningScopeLaunch {
        val response = reservationRepository.getReservationDalroTorInfo("FULL")
        submitViewModelAction(
            DalroTorAction.InitDalroTorState(response)
        )
    }

    override suspend fun reduceState(
        currentState: HouseOneTimeDalroTorState,
        action: DalroTorAction
    ): HouseOneTimeDalroTorState {
        return when (action) {
            is DalroTorAction.InitDalroTorState -> {
                val dalroTorResponse = action.result
                val dalroTor = dalroTorResponse.title
                val dalroTorInfoList = dalroTorResponse.cleaningTools.toImmutableList()
                // A missing displaySet gives an empty display title and, below, an empty display
                // list instead of failing.
                val displayTitle = dalroTorResponse.displaySet?.title ?: ""
                val displays = dalroTorResponse.displaySet?.displays?.map {
                    val setId = dalroTorResponse.displaySet.id
                    val display = it.toReservationDisplay(setId)
                    val displayId = it.id
                    // inStorage is seeded from the cart already in state, so displays put in the
                    // cart before the response arrived show as stored; a set with no cart entry
                    // counts as empty.
                    val cartOfDisplaySet = currentState.cart[setId]
                    display.copy(inStorage = cartOfDisplaySet.orEmpty().contains(displayId))
                } ?: emptyList()

                currentState.copy(
                    title = dalroTor,
                    dalroTor = dalroTorInfoList,
                    displayTitle = displayTitle,
                    displays = displays.toImmutableList()
                )
            }
            DalroTorAction.FetchDalroTorState -> {
                // Data counts as not loaded only when all three fields are empty; for example, a
                // state with a title but no displays triggers no new request.
                if (currentState.displays.isEmpty()
                    && currentState.title.isEmpty()
                    && currentState.displayTitle.isEmpty()
                ) {
                    // This launches a coroutine and returns at once. The result comes back as
                    // InitDalroTorState.
                    loadCleaningTools()
                }

                currentState
            }
            DalroTorAction.ClickNextButton -> {
                emitViewEvent(DalroTorEvent.MoveToPaymentScreen)
                currentState
            }
            DalroTorAction.LogViewPage -> {
                trackHandler.addTrackEvent(
                    TrackData("view_page_dalroTor", mapOf("page_name" to "dalroTor"))
                )
                currentState
            }
            is DalroTorAction.OnClickDisplayThumbnail -> {
                val setId = action.setId
                val displayId = action.displayId
                val cartOfDisplaySet = currentState.cart[setId]
                // The detail screen is told whether this display was in the cart at tap time,
                // found by set id and then display id.
                val isInCart = cartOfDisplaySet.orEmpty().contains(displayId)

                emitViewEvent(DalroTorEvent.ShowDisplayDetail(
                    setId = setId,
                    displayId = displayId,
                    inStorage = isInCart,
                ))
                currentState
            }
            is DalroTorAction.EditCart -> {
                val setId = action.setId
                val displayId = action.displayId
                val prevCart = currentState.cart
                val newCart = FavoriteEditor.edit(prevCart, setId, displayId)
                // Writing to the shared container makes the init collector deliver an UpdateState
                // with this cart as well, so both paths must set inStorage the same way.
                reservationMainStateContainer.updateState {
                    it.copy(
                        reservationFlowCart = newCart
                    )
                }
                emitViewEvent(DalroTorEvent.Vibrate)
                // Add or remove is decided by comparing total item counts over all sets: for
                // example, 2 items before and 3 after picks the add text, while an equal or
                // smaller count picks the remove text.
                val snackbarText = if (currentState.cart.values.flatten().size < newCart.values.flatten().size) {
                    context.getString(StringResources.txt_snackbar_reservation_store_add)
                } else {
                    context.getString(StringResources.txt_snackbar_reservation_store_remove)
                }
                emitViewEvent(DalroTorEvent.ShowSnackbar(snackbarText))
                // Analytics is sent only for additions, using the same count comparison as the
                // snackbar.
                if (currentState.cart.values.flatten().size < newCart.values.flatten().size) {
                    AnalyticsManager.addEvent(
                        "예약플로우_상품담기",
                        mapOf(
                            "전시ID" to setId,
                            "상품진열ID" to displayId,
                            "전시분류" to "청소도구",
                        )
                    )
                }
                // Displays are rebuilt from newCart rather than currentState.cart, so the returned
                // state shows the edit before the shared state sends it back.
                val displays = currentState.displays.map {
                    val display = it
                    val displaySetId = it.setId
                    val cartOfDisplaySet = newCart[displaySetId]
                    val displayId = display.displayId
                    val isInCart = cartOfDisplaySet.orEmpty().contains(displayId)
                    display.copy(
                        inStorage = isInCart
                    )
                }

                currentState.copy(
                    displays = displays.toImmutableList(),
                    cart = newCart
                )
            }
            is DalroTorAction.UpdateState -> {
                // The shared cart replaces the local one as a whole; if displays are not loaded
                // yet the list stays empty, and InitDalroTorState later reads this cart to set
                // their flags.
                val stateFromMainViewModel = action.reservationMainState
                val cartFromMainViewModel = stateFromMainViewModel.reservationFlowCart
                val displays = currentState.displays.map {
                    val display = it
                    val displaySetId = it.setId
                    val cartOfDisplaySet = cartFromMainViewModel[displaySetId]
                    val displayId = display.displayId
                    val isInCart = cartOfDisplaySet.orEmpty().contains(displayId)
                    display.copy(
                        inStorage = isInCart
                    )
                }

                currentState.copy(
                    displays = displays.toImmutableList(),
                    cart = cartFromMainViewModel,
                )
            }
        }
    }
}
