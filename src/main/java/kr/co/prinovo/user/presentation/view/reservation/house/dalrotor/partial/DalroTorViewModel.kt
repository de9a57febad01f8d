/*
 * Keeps a HousePartialDalroTorState in step with the shared reservation state and with the
 * dalroTor info loaded from the repository. Each emission of the shared container becomes an
 * UpdateState action, which copies the cart and option data and then submits FetchDalroTorState.
 * That action loads the info while the screen is still empty, and the result comes back as
 * InitDalroTorState. Cart edits are written to the shared container, and this state holds a copy
 * whose displays carry an inStorage flag derived from it.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import app.house.dalrotor.HousePartialDalroTorState
import app.res2.StringResources
import android.content.Context
import house.reservation.GlobalStateContainer
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.toReservationDisplay
import store.edit

class DalroTorViewModel(
    private val reservationRepository: ReservationRepository,
    private val housePartialReservationGlobalStateContainer: GlobalStateContainer,
    private val context: Context,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HousePartialDalroTorState, DalroTorAction, DalroTorEvent>(
    HousePartialDalroTorState()
) {
    init {
        cleaningScopeLaunch(showLoading = false) {
            housePartialReservationGlobalStateContainer.state.collect(StateEmitter(this@DalroTorViewModel))
        }
    }

    /**
     * Loads the info for the option type and passes the result on through submitViewModelAction,
     * so the state change is made in reduceState rather than inside this coroutine.
     */
    private fun fetchCleaningTools(type: String) = cleaningScopeLaunch {
        val result = reservationRepository.getReservationDalroTorInfo(type)

        submitViewModelAction(
            DalroTorAction.InitDalroTorState(result)
        )
    }

    override suspend fun reduceState(
        current: HousePartialDalroTorState,
        action: DalroTorAction
    ): HousePartialDalroTorState {
        return when(action) {
            is DalroTorAction.UpdateState -> {
                val partialOptionData = action.reservationMainState.partialOptionData
                val reservationFlowCart = action.reservationMainState.reservationFlowCart

                current
                    .copy(
                        partialOptionData = partialOptionData,
                        displays = current.displays.map {
                            // Recomputes inStorage for displays that are already loaded. It is
                            // true only if the cart list for the display's setId contains its
                            // displayId. A set that is absent from the cart gives false.
                            val cartDisplayIds = action.reservationMainState.reservationFlowCart[it.setId]

                            it.copy(inStorage = cartDisplayIds?.contains(it.displayId) ?: false)
                        }.toImmutableList(),
                        cart = reservationFlowCart
                    )
                    .apply {
                        // Asks for a fetch after each update; FetchDalroTorState decides
                        // whether one is actually needed.
                        submitViewModelAction(DalroTorAction.FetchDalroTorState)
                    }
            }
            is DalroTorAction.InitDalroTorState -> {
                val response = action.result
                val displaySet = response.displaySet
                val displayList = displaySet?.displays

                current.copy(
                    title = response.title,
                    dalroTor = response.cleaningTools.toImmutableList(),
                    displayTitle = response.displaySet?.title ?: "",
                    displays = (if(displaySet != null && displayList != null) {
                        displayList.map {
                            val display = it.toReservationDisplay(displaySet.id)
                            val cartDisplayIds = current.cart[displaySet.id]

                            display.copy(inStorage = cartDisplayIds?.contains(it.id) ?: false)
                        }
                    } else
                        listOf())
                    .toImmutableList()
                )
            }
            is DalroTorAction.FetchDalroTorState -> {
                // Fetches only while nothing has been loaded and option data exists. For example,
                // an UpdateState that arrives after InitDalroTorState has filled the title leaves
                // the state unchanged and sends no request.
                if(current.displays.isEmpty() && current.title.isEmpty() && current.displayTitle.isEmpty() && current.partialOptionData != null)
                    fetchCleaningTools(current.partialOptionData.type)

                current
            }
            is DalroTorAction.EditCart -> {
                // The edited cart goes into the shared container, whose state is collected in
                // init, so the change can also come back as an UpdateState. The copy below updates
                // this screen without waiting for that.
                val edited = current.cart.edit(action.setId, action.displayId)
                housePartialReservationGlobalStateContainer.updateState{
                    it.copy(reservationFlowCart = edited)
                }

                emitViewEvent(DalroTorEvent.Vibrate)

                // Add versus remove is judged by the total number of ids across all sets. For
                // example, {7:[3]} becoming {7:[3,5]} grows from 1 to 2, so the add message is
                // shown. An equal or smaller total shows the remove message.
                val message = if(current.cart.values.flatten().size < edited.values.flatten().size)
                    context.getString(StringResources.txt_snackbar_reservation_store_add)
                else context.getString(StringResources.txt_snackbar_reservation_store_remove)

                emitViewEvent(DalroTorEvent.ShowSnackbar(message))

                // The analytics event is sent only when the total grows, and it carries the set id
                // and the display id.
                if(current.cart.values.flatten().size < edited.values.flatten().size) {
                    AnalyticsManager.addEvent(
                        "예약플로우_상품담기",
                        mapOf(
                            "전시ID" to action.setId,
                            "상품진열ID" to action.displayId,
                            "전시분류" to "청소도구"
                        )
                    )
                }

                current.copy(
                    displays = current.displays.map {
                        val cartDisplayIds = edited[it.setId]

                        it.copy(inStorage = cartDisplayIds?.contains(it.displayId) ?: false)
                    }.toImmutableList(),
                    cart = edited
                )
            }
            is DalroTorAction.OnClickDisplayThumbnail -> {
                val displayIds = current.cart[action.setId]
                // inStorage is true only when this displayId is already in the cart for that set.
                val edited = displayIds?.contains(action.displayId) ?: false

                emitViewEvent(DalroTorEvent.ShowDisplayDetail(
                    setId = action.setId,
                    displayId = action.displayId,
                    inStorage = edited
                ))

                current
            }
            is DalroTorAction.ClickNextButton -> {
                trackHandler.addTrackEvent(
                    TrackData("view_page_dalroTor", mapOf(
                        "page_name" to "dalroTor"
                    )
                ))
                emitViewEvent(DalroTorEvent.MoveToPaymentScreen)

                current
            }
            is DalroTorAction.LogViewPage -> {
                trackHandler.addTrackEvent(
                    TrackData("view_page_dalroTor", mapOf(
                        "page_name" to "dalroTor"
                    )
                ))

                current
            }
        }
    }
}
