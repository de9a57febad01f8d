/*
 * Holds the kitchen dalroTor screen state and reduces each action into a new state. On creation it
 * collects the shared reservation container's state, and each emission arrives as UpdateState.
 * UpdateState copies the shared cart, recomputes the storage flags, then requests
 * FetchDalroTorState. That step loads screen data from the repository only while the state is
 * still empty. EditCart goes the other way: it writes the edited cart into the shared container
 * and updates the local copy at the same time.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen

import android.content.Context
import analytics.AnalyticsManager
import analytics.TrackData
import app.di.kitchen.HouseKitchenReservationMainViewModel
import app.res2.StringResources
import jalmetix.HouseKitchenDalroTorState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.toReservationDisplay
import store.FavoriteEditor

class DalroTorKitchenViewModel(
    private val reservationRepository: ReservationRepository,
    private val houseKitchenReservationGlobalStateContainer: HouseKitchenReservationMainViewModel,
    private val context: Context
) : BaseViewModel<HouseKitchenDalroTorState, DalroTorAction, DalroTorEvent>(
    initialState = HouseKitchenDalroTorState(),
) {
    /**
     * Starts collecting the shared state as soon as the view model is created, with showLoading
     * off; the collector turns each value into an UpdateState action.
     */
    init {
        cleaningScopeLaunch(showLoading = false) {
            houseKitchenReservationGlobalStateContainer.state.collect(ReservationStateCollector(this@DalroTorKitchenViewModel))
        }
    }

    /**
     * Feeds the fetched kitchen info back as InitDalroTorState instead of returning it, so the
     * state change happens inside the reducer.
     */
    private fun loadCleaningTools() = cleaningScopeLaunch {
        val result = reservationRepository.getReservationDalroTorInfo(
            "KITCHEN"
        )
        submitViewModelAction(DalroTorAction.InitDalroTorState(result))
    }

    override
    suspend fun reduceState(
        current: HouseKitchenDalroTorState,
        action: DalroTorAction
    ): HouseKitchenDalroTorState {
        return when (action) {
            is DalroTorAction.UpdateState -> {
                val cart = action.reservationMainState.reservationFlowCart
                // inStorage is true only when the display's set has a cart entry holding its
                // display ID; a set missing from the cart counts as empty.
                val displays = current.displays.map { display ->
                    display.copy(
                        inStorage = action.reservationMainState.reservationFlowCart[display.setId].orEmpty()
                            .contains(display.displayId)
                    )
                }.toImmutableList()
                current.copy(
                    displays = displays,
                    cart = cart
                )
                    .also {
                        // Every update also runs the load check, so an emission of the global
                        // state is what starts the first fetch.
                        submitViewModelAction(DalroTorAction.FetchDalroTorState)
                    }
            }

            DalroTorAction.LogViewPage -> {
                AnalyticsManager.addEvent(
                    trackData = TrackData(
                        eventName = "view_page_dalroTor",
                        page = "dalroTor",
                        category = "가정집",
                        ct1 = "주방",
                        ct3 = CallType.ONETIME,
                    )
                )
                return current
            }

            DalroTorAction.FetchDalroTorState -> when {
                // All three empty is treated as not loaded yet; once any of them holds data, later
                // updates skip the network call.
                current.displays.isEmpty() && current.title.isEmpty() && current.displayTitle.isEmpty() -> {
                    loadCleaningTools()
                    current
                }
                else -> current
            }

            is DalroTorAction.InitDalroTorState -> {
                // A null display set gives an empty display title and an empty display list, while
                // the title and cleaning tools are still set.
                val displaySet = action.result.displaySet
                // Each display gets the set's ID and an inStorage flag from the current cart, so
                // items chosen before the load show as stored.
                current.copy(
                    title = action.result.title,
                    dalroTor = action.result.cleaningTools.toImmutableList(),
                    displayTitle = action.result.displaySet?.title ?: "",
                    displays = displaySet?.displays?.let { displays ->
                        displays.map { display ->
                            display.toReservationDisplay(
                                setId = displaySet.id
                            ).copy(
                                inStorage = current.cart[displaySet.id].orEmpty()
                                    .contains(display.id)
                            )
                        }
                    }.orEmpty().toImmutableList()
                )
            }

            is DalroTorAction.EditCart -> {
                val cart = FavoriteEditor.edit(current.cart, action.setId, action.displayId)
                // If the container's state flow emits this change, the collector feeds it back as
                // UpdateState with the same cart.
                houseKitchenReservationGlobalStateContainer.updateState {
                    it.copy(reservationFlowCart = cart)
                }
                emitViewEvent(DalroTorEvent.Vibrate)
                // Compares total item counts across all sets: going from {1:[10]} to {1:[10,11]}
                // raises the count from 1 to 2 and shows the add message; an equal or smaller
                // count shows the remove message.
                if (current.cart.values.flatten().size < cart.values.flatten().size) {
                    emitViewEvent(
                        DalroTorEvent.ShowSnackbar(context.getString(StringResources.txt_snackbar_reservation_store_add))
                    )
                } else {
                    emitViewEvent(DalroTorEvent.ShowSnackbar(context.getString(StringResources.txt_snackbar_reservation_store_remove)))
                }

                // Only a growing count logs the add-to-cart analytics event; removals send
                // nothing.
                val isFinish = current.cart.values.flatten().size < cart.values.flatten().size
                if (isFinish) {
                    // 장바구니 동작 [담기] 발생시 전송
                    AnalyticsManager.addEvent(
                        event = "예약플로우_상품담기",
                        parameters = mapOf(
                            "전시ID" to action.setId,
                            "상품진열ID" to action.displayId,
                            "전시분류" to "청소도구"
                        )
                    )
                }

                // The local copy updates the cart and flags right away rather than waiting for the
                // shared container to emit.
                current.copy(
                    displays = current.displays.map { display ->
                        display.copy(
                            inStorage = cart[display.setId].orEmpty().contains(display.displayId)
                        )
                    }.toImmutableList(),
                    cart = cart
                )
            }

            DalroTorAction.ClickNextButton -> {
                current
            }

            is DalroTorAction.OnClickDisplayThumbnail -> {
                // A set missing from the cart gives null, which compares as not selected.
                val isSelected = current.cart[action.setId]?.contains(action.displayId) == true
                emitViewEvent(
                    DalroTorEvent.ShowDisplayDetail(
                        action.setId,
                        action.displayId,
                        isSelected
                    )
                )
                current
            }
        }
    }
}
