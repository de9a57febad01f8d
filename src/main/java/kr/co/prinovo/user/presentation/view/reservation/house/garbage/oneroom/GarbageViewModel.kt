/*
 * Drives the garbage step of a one-room house reservation by mirroring a shared GlobalStateHolder
 * into local screen state. At start it collects the shared state and loads hints. Each emission is
 * reduced as an UpdateState intent, which may launch repository loads for previous comments,
 * exclude-service notices and garbage options. Their results come back as further intents to
 * reduceState. User edits go to the shared holder and return through UpdateState, while links,
 * snackbars and tracking are side effects of the reducer.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import app.house.manager.RoomFacility
import app.garbage3.HouseOneRoomGarbageState
import app.reservation.house3.GlobalStateHolder
import app.compose.update
import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.toggleOption
import app.res2.StringResources

class GarbageViewModel(
    private val context: Context, private val globalStateHolder: GlobalStateHolder,
    private val reservationRepository: ReservationRepository, private val trackHandler: AnalyticsTracker
) : BaseViewModel<HouseOneRoomGarbageState, OneRoomGarbageIntent, HouseOneRoomGarbageViewEvent>(HouseOneRoomGarbageState()) {

    /**
     * The observer starts first, so shared-state emissions are handled from the start; hints load
     * once, regardless of address or call type.
     */
    init {
        observeState()
        loadHints()
    }

    /**
     * Both hints are fetched one after the other in one coroutine and submitted together in a
     * single intent.
     */
    private fun loadHints() = cleaningScopeLaunch(showLoading = false) {
        val hintOfDisposeGarbage = reservationRepository.getHintOfDisposeGarbage()
        val hintOfAfterEnteringTheRoom = reservationRepository.getHintOfAfterEnteringTheRoom()
        submitViewModelAction(OneRoomGarbageIntent.FetchHintOfGuide(hintOfDisposeGarbage, hintOfAfterEnteringTheRoom))
    }


    /**
     * Passes the companion's fixed viewType name and true; the result is handled by
     * FetchPreviousGuides, which also writes the guides to the shared holder.
     */
    private fun loadReservationComment(addressId: Int, callType: CallType) = cleaningScopeLaunch(showLoading = false) {
        val comment = reservationRepository.getReservationComment(addressId, callType, viewType.name, true)
        submitViewModelAction(OneRoomGarbageIntent.FetchPreviousGuides(comment))
    }


    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        // collectLatest cancels the handling of an emission still in progress when a newer one
        // arrives.
        globalStateHolder.state.collectLatest {
            submitViewModelAction(OneRoomGarbageIntent.UpdateState(it))
        }
    }

    /**
     * Only the options list changes in the returned copy, converted to an immutable list after
     * toggling.
     */
    private fun toggleGarbageOption(
        state: HouseOneRoomGarbageState,
        optionOfGarbage: WorkType.GarbageType
    ) = state.copy(optionsOfGarbage = state.optionsOfGarbage.toggleOption(optionOfGarbage).toImmutableList())

    // Warns when the recycle option was toggled and is now switched on
    private fun launchRecycleWarning(
        state: HouseOneRoomGarbageState,
        optionOfGarbage: WorkType.GarbageType
    ) = cleaningScopeLaunch(showLoading = false) {
        if (optionOfGarbage.type != "RECYCLE") return@cleaningScopeLaunch
        // The state passed in is already toggled, so runYn is the new value. For example, turning
        // RECYCLE from off to on shows the snackbar, and a missing RECYCLE entry shows nothing.
        val recycleOption = state.optionsOfGarbage.firstOrNull { it.type == "RECYCLE" }
        if (recycleOption?.runYn != true) return@cleaningScopeLaunch
        emitViewEvent(HouseOneRoomGarbageViewEvent.ShowSnackbar(context.getString(StringResources.message_garbage_warning)))
    }

    override suspend fun reduceState(
        current: HouseOneRoomGarbageState,
        action: OneRoomGarbageIntent
    ) = when (action) {
        is OneRoomGarbageIntent.UpdateState -> {
            // The previous comment loads only for a new address while both shared guides are null.
            // For example, addressId going from null to 5 with no guides triggers a load. Once
            // FetchPreviousGuides writes non-null strings back, later emissions skip the load.
            if (action.state.addressId != null && action.state.callType != null) {
                val isAddressIdChanged = current.addressId != action.state.addressId
                val isNotGuidesLoaded =
                    action.state.guideAfterEnteringTheRoom == null && action.state.guideOfDisposeGarbage == null
                if (isAddressIdChanged && isNotGuidesLoaded) {
                    loadReservationComment(action.state.addressId, action.state.callType)
                }
            }

            // Exclude-service notices are requested only while the local copy is still null.
            if (action.state.callType != null && current.excludeServiceMessages == null) {
                loadExcludeServiceMessages(action.state.callType)
            }

            // An empty shared options list triggers a fetch; FetchOptionsOfGarbage then stores the
            // result in both states.
            if (action.state.optionsOfGarbage.isEmpty()) {
                loadGarbageOptions()
            }

            current.copy(
                addressId = action.state.addressId,
                callType = action.state.callType,
                optionsOfGarbage = action.state.optionsOfGarbage,
                guideOfDisposeGarbage = action.state.guideOfDisposeGarbage.let {
                    // A non-null shared value is merged into the existing TextFieldState with update,
                    // or wrapped in a new one if there is none yet; a null value keeps the current
                    // guide.
                    if (it != null) (current.guideOfDisposeGarbage?.let { guide ->
                        guide.update(it)
                    } ?: TextFieldState(it)) else current.guideOfDisposeGarbage
                },
                guideAfterEnteringTheRoom = action.state.guideAfterEnteringTheRoom.let {
                    // Uses the same merge rule as the dispose guide above.
                    if (it != null) (current.guideAfterEnteringTheRoom?.let { guide ->
                        guide.update(it)
                    } ?: TextFieldState(it)) else current.guideAfterEnteringTheRoom
                }
            )
        }

        is OneRoomGarbageIntent.FetchHintOfGuide -> {
            current.copy(
                hintOfDisposeGarbage = action.hintOfDisposeGarbage,
                hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom
            )
        }

        is OneRoomGarbageIntent.FetchNoticesOfExcludeService -> {
            current.copy(excludeServiceMessages = action.noticesOfExcludeService)
        }

        is OneRoomGarbageIntent.FetchPreviousGuides -> {
            // Null comment fields become empty strings in the shared holder, so the guides are
            // non-null there and the UpdateState check will not reload the comment. The local
            // TextFieldStates are replaced with new ones holding the same text.
            globalStateHolder.updateState { state ->
                state.copy(
                    guideOfDisposeGarbage = action.comment.garbageGuide ?: "",
                    guideAfterEnteringTheRoom = action.comment.msgToManager ?: ""
                )
            }
            current.copy(
                guideOfDisposeGarbage = TextFieldState(action.comment.garbageGuide ?: ""),
                guideAfterEnteringTheRoom = TextFieldState(action.comment.msgToManager ?: "")
            )
        }

        is OneRoomGarbageIntent.UpdateOptionOfGarbage -> {
            // The toggle is applied locally, pushed to the shared holder, and the warning check
            // gets the toggled state.
            val toggledState = toggleGarbageOption(current, action.optionOfGarbage)
            globalStateHolder.updateState { state -> state.copy(optionsOfGarbage = toggledState.optionsOfGarbage) }
            launchRecycleWarning(state = toggledState, optionOfGarbage = action.optionOfGarbage)
            toggledState
        }

        is OneRoomGarbageIntent.UpdateGuideOfDisposeGarbage -> {
            // Only the shared holder changes here; the text reaches local state through the next
            // UpdateState, which merges it into the existing TextFieldState.
            globalStateHolder.updateState { state -> state.copy(guideOfDisposeGarbage = action.guide) }
            current
        }

        is OneRoomGarbageIntent.UpdateGuideAfterEnteringTheRoom -> {
            globalStateHolder.updateState { state ->
                state.copy(
                    guideAfterEnteringTheRoom = action.guide
                )
            }
            current
        }

        is OneRoomGarbageIntent.FetchOptionsOfGarbage -> {
            // Converted once, so the shared and local states receive the same list.
            val updatedOptions = action.optionsOfGarbage.toImmutableList()
            globalStateHolder.updateState { state -> state.copy(optionsOfGarbage = updatedOptions) }
            current.copy(optionsOfGarbage = updatedOptions)
        }

        OneRoomGarbageIntent.ExcludeServiceLinkClicked -> {
            // Without notices or without a link, the state is returned unchanged and no event is
            // emitted.
            val excludeServiceMessages = current.excludeServiceMessages ?: return current
            val link = excludeServiceMessages.urlLink ?: return current
            emitViewEvent(HouseOneRoomGarbageViewEvent.ShowExcludeService(link))
            current
        }

        // apply returns current unchanged after recording the page-view tracking event.
        OneRoomGarbageIntent.LogViewPage -> current.apply {
            trackHandler.addTrackEvent(
                TrackData(
                    "view_page_garbage",
                    mapOf("page_name" to "garbage")
                )
            )
        }
    }

    /**
     * Called without a showLoading argument, so it uses cleaningScopeLaunch's default, unlike the
     * loads above that pass false.
     */
    private fun loadGarbageOptions() = cleaningScopeLaunch {
        submitViewModelAction(OneRoomGarbageIntent.FetchOptionsOfGarbage(reservationRepository.getGarbageOption()))
    }

    private fun loadExcludeServiceMessages(callType: CallType) = cleaningScopeLaunch {
        submitViewModelAction(OneRoomGarbageIntent.FetchNoticesOfExcludeService(reservationRepository.getNotIncludeService(callType)))
    }

    companion object {
        /**
         * Its name is sent with every previous-comment request.
         */
        private val viewType = RoomFacility.FULL
    }
}
