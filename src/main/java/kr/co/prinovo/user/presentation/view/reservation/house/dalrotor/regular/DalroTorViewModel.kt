/*
 * Drives a screen that shows cleaning tools and display items loaded from the reservation
 * repository, and keeps its cart in step with a shared reservation container. At start-up it
 * begins collecting the container's state, turning each emission into an UpdateStateAction through
 * StateCollector. It then submits FetchStateAction, which asks the repository only while the
 * screen state is still empty. The repository response comes back as InitStateAction. Every action
 * passes through reduceState. Cart edits are written to the container, and navigation, detail,
 * vibration and snackbar requests leave as view events.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular

import analytics.AnalyticsManager
import analytics.TrackData
import analytics.AnalyticsTracker
import android.content.Context
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.toReservationDisplay
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.ReservationDalroTorAction.ClickNextAction
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.ReservationDalroTorAction.EditCartAction
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.ReservationDalroTorAction.FetchStateAction
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.ReservationDalroTorAction.InitStateAction
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.ReservationDalroTorAction.LogViewPageAction
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.ReservationDalroTorAction.OnClickThumbnailAction
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.ReservationDalroTorAction.UpdateStateAction
import app.di.reservation.GlobalStateContainer
import app.res2.StringResources
import di.regularcleaningtool.HouseRegularDalroTorState
import store.FavoriteEditor.edit

/**
 * The context is used only to resolve the two snackbar strings in EditCartAction. The container is
 * both read, through StateCollector, and written, on cart edits.
 */
class DalroTorViewModel (
    private val reservationRepository: ReservationRepository,
    private val reservationMainStateContainer: GlobalStateContainer,
    private val context: Context,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HouseRegularDalroTorState, ReservationDalroTorAction, DalroTorViewEvent>(
    initialState = HouseRegularDalroTorState()
) {

    init {
        // Collecting suspends for as long as the flow emits, so it gets its own coroutine.
        // Otherwise the FetchStateAction below would never be submitted.
        cleaningScopeLaunch(showLoading = false) {
            reservationMainStateContainer.state.collect(StateCollector(this@DalroTorViewModel))
        }
        submitViewModelAction(FetchStateAction)
    }

    /**
     * The response is not applied here. It is resubmitted as InitStateAction, so it reaches the
     * state through reduceState like any other action.
     */
    private fun loadCleaningTools() = cleaningScopeLaunch {
        reservationRepository.getReservationDalroTorInfo("FULL").let {
            submitViewModelAction(InitStateAction(it))
        }
    }

    override suspend fun reduceState(
        current: HouseRegularDalroTorState,
        action: ReservationDalroTorAction,
    ): HouseRegularDalroTorState {
        return when (action) {
            is InitStateAction -> {
                // An item's inStorage flag comes from the cart as it is at load time. For example,
                // if the cart is {7: [3]} and the set id is 7, the item with id 3 gets true and
                // the item with id 4 gets false.
                current.copy(
                    title = action.result.title,
                    dalroTor = action.result.cleaningTools.toImmutableList(),
                    displayTitle = action.result.displaySet?.title.orEmpty(),
                    displays = (if (action.result.displaySet == null || action.result.displaySet.displays == null) {
                        emptyList()
                    } else {
                        action.result.displaySet.displays
                            .map { dto ->
                                dto.toReservationDisplay(action.result.displaySet.id).copy(
                                    inStorage = current.cart[action.result.displaySet.id]?.contains(dto.id) == true
                                )
                            }
                    }).toImmutableList()
                )
            }

            is UpdateStateAction -> {
                // The container's cart replaces the local one, and every shown item's flag is
                // recomputed from it. A set id absent from the cart gives false.
                val newReservationArgFlowCart = action.reservationMainState.reservationFlowCart
                current.copy(
                    displays = current.displays.map {
                        it.copy(
                            inStorage = newReservationArgFlowCart[it.setId]?.contains(it.displayId)
                                ?: false
                        )
                    }.toImmutableList(),
                    cart = newReservationArgFlowCart
                )
            }

            is OnClickThumbnailAction -> {
                // A set id that is not in the cart yields an empty list, so the detail event then
                // reports false.
                val displayIdList = current.cart[action.setId].orEmpty()

                emitViewEvent(
                    DalroTorViewEvent.ShowDisplayDetail(
                        setId = action.setId,
                        displayId = action.displayId,
                        displayIdList.contains(action.displayId)
                    )
                )
                current
            }

            is EditCartAction -> {
                // The new cart is derived from the current one. Both are kept so their sizes can
                // be compared below.
                val edited = edit(current.cart, action.setId, action.displayId)
                // The edited cart is pushed to the shared container, which other screens may also
                // read. If the container emits the change, StateCollector brings it back here as
                // an UpdateStateAction.
                reservationMainStateContainer.updateState {
                    it.copy(reservationFlowCart = edited)
                }
                emitViewEvent(DalroTorViewEvent.Vibrate)
                // Sizes are counted across all sets. For example, a total of 2 items before and 3
                // after selects the "add" text, while 3 before and 2 after, or an unchanged count,
                // selects "remove".
                val snackbarText = if (current.cart.values.flatten().size < edited.values.flatten().size) {
                    context.getString(StringResources.txt_snackbar_reservation_store_add)
                } else {
                    context.getString(StringResources.txt_snackbar_reservation_store_remove)
                }
                emitViewEvent(
                    DalroTorViewEvent.ShowSnackbar(snackbarText)
                )

                // Log only when an item was added to the cart
                if (current.cart.values.flatten().size < edited.values.flatten().size) {
                    // Sends the set id and display id together with a fixed category value.
                    AnalyticsManager.addEvent(
                        "\uc608\uc57d\ud50c\ub85c\uc6b0_\uc0c1\ud488\ub2f4\uae30",
                        mapOf(
                            "\uc804\uc2dcID" to action.setId,
                            "\uc0c1\ud488\uc9c4\uc5f4ID" to action.displayId,
                            "\uc804\uc2dc\ubd84\ub958" to "\uccad\uc18c\ub3c4\uad6c"
                        )
                    )
                }
                // Local state takes the edited cart at once, so the screen does not wait for the
                // container's round trip.
                current.copy(
                    displays = current.displays.map {
                        it.copy(
                            inStorage = edited[it.setId]?.contains(it.displayId) ?: false
                        )
                    }.toImmutableList(),
                    cart = edited
                )
            }

            FetchStateAction -> {
                // Load only when nothing has been fetched yet
                if (current.displays.isEmpty() && current.title.isEmpty() && current.displayTitle.isEmpty()) {
                    // This only launches the load and returns. The current state is returned
                    // unchanged, and the data arrives later as InitStateAction.
                    loadCleaningTools()
                }
                current
            }

            ClickNextAction -> {
                emitViewEvent(DalroTorViewEvent.MoveToPaymentScreen)
                current
            }

            LogViewPageAction -> {
                // This page view goes to the injected tracker, while the add-to-cart event above
                // goes to AnalyticsManager.
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_page_dalroTor",
                        mapOf("page_name" to "dalroTor")
                    )
                )
                current
            }
        }
    }
}
