/*
 * Drives the garbage-options step of a regular house reservation, keeping this screen's state in
 * step with a shared reservation state held by globalStateContainer. The init block subscribes to
 * the shared state and feeds each emission back into reduceState as UpdateState. User actions
 * mostly write to the shared state and let that subscription carry the change back. Background
 * loaders fetch hints, excluded-service notices, garbage options, saved guide comments and the
 * address, and each loader reports its result by submitting another action instead of touching
 * state directly. Navigation, dialogs and snackbars leave through emitted view events.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular

import android.content.Context
import addresscheck.ConfirmAction
import app.address.mapperToAddressExtraData
import app.address.mapperToAddressEntranceData
import app.address.mapperToAddressInformation
import app.address4.AddressRepository
import analytics.AnalyticsTracker
import analytics.TrackData
import app.house.manager.RoomFacility
import house.garbage2.HouseRegularGarbageState
import app.di.reservation.GlobalStateContainer
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.toggleOption
import androidx.compose.foundation.text.input.TextFieldState
import app.res2.StringResources
import app.compose.update

/**
 * context is used to resolve the recycle warning text and to map address entrance data.
 * trackHandler receives only the page-view event.
 */
class GarbageOptionViewModel(
    private val context: Context,
    private val addressRepository: AddressRepository,
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<HouseRegularGarbageState, RegularGarbageAction, HouseRegularGarbageEvent>(
    initialState = HouseRegularGarbageState()
) {

    /**
     * Hints and excluded-service notices do not depend on the shared state, so they load straight
     * away. The collection then turns every later shared-state update into an UpdateState action.
     */
    init {
        loadHints()
        loadNotIncludeService()

        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect { state ->
                submitViewModelAction(RegularGarbageAction.UpdateState(state))
            }
        }
    }

    override suspend fun reduceState(
        prevState: HouseRegularGarbageState,
        action: RegularGarbageAction
    ): HouseRegularGarbageState {
        return when (action) {
            is RegularGarbageAction.UpdateState -> with(action.state) {
                // Address-dependent loads start only when an address id arrives or changes, and
                // only while both guides are still null in the shared state, so text already
                // present is not replaced by the saved comment. Example: previous id null,
                // incoming 12, both guides null → the comment and address for 12 load. A repeated
                // emission with 12 starts nothing.
                if (this.addressId != null && prevState.addressId != addressId) {
                    if(this.guideOfDisposeGarbage == null && this.guideAfterEnteringTheRoom == null) {
                        loadReservationComment(this.addressId)

                        loadAddress(this.addressId)
                    }
                }

                // Once FetchOptionsOfGarbage writes the fetched list into the shared state, later
                // emissions carry that list.
                if(this.optionsOfGarbage.isEmpty()) {
                    loadGarbageOptions()
                }

                prevState.copy(
                    addressId = this.addressId,
                    addressFirstConfirmYn = addressFirstConfirmYn,
                    addressCheckConfirmDialogResult = addressCheckConfirmDialogResult,
                    optionsOfGarbage = this.optionsOfGarbage,
                    guideOfDisposeGarbage = this.guideOfDisposeGarbage?.let {
                        // Incoming text is merged into the existing text state when there is one
                        // and wrapped with TextFieldState otherwise. A null incoming value keeps the previous
                        // text state.
                        prevState.guideOfDisposeGarbage?.update(it) ?: TextFieldState(it)
                    } ?: prevState.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = this.guideAfterEnteringTheRoom?.let {
                        prevState.guideAfterEnteringTheRoom?.update(it) ?: TextFieldState(it)
                    } ?: prevState.guideAfterEnteringTheRoom
                ).also { state ->
                    if(state.isUnexpectedStateError()) {
                        emitViewEvent(HouseRegularGarbageEvent.ShowReservationErrorDialog)
                    }
                }
            }

            is RegularGarbageAction.SetAddressCheckConfirmResult -> {
                // The dialog result is kept in the shared state. It returns here through
                // UpdateState, and a later NextScreen then repeats the same choice without asking
                // again, which is why the local state is returned unchanged.
                globalStateContainer.updateState { state ->
                    state.copy(
                        addressCheckConfirmDialogResult = action.result
                    )
                }

                // SKIP jumps to the summary screen. MODIFY sends the user to edit the address.
                when(action.result) {
                    ConfirmAction.SKIP -> emitViewEvent(HouseRegularGarbageEvent.MoveNextScreen(HouseRegularScreen.SUMMARY.screenId))
                    ConfirmAction.MODIFY -> emitViewEvent(HouseRegularGarbageEvent.MoveNextScreen(HouseRegularScreen.ADDRESS_INFO.screenId))
                }

                prevState
            }

            is RegularGarbageAction.UpdateAddressSummary -> {
                // The pet and baby warning texts come from the repository and override the values
                // from the mapper.
                val addressInformationData = action.addressSummary.mapperToAddressInformation().copy(
                    petWarningText = addressRepository.getPetWarningText(),
                    babyWarningText = addressRepository.getBabyWarningText()
                )

                globalStateContainer.updateState { state ->
                    state.copy(
                        addressFirstConfirmYn = action.addressSummary.houseAddress.firstConfirmYn,
                        addressInformationData = addressInformationData,
                        addressEntranceData = action.addressSummary.mapperToAddressEntranceData(context),
                        addressExtraData = action.addressSummary.mapperToAddressExtraData()
                    )
                }

                // The flag is also set locally at once, so NextScreen can use it before the
                // shared-state round trip completes.
                prevState.copy(addressFirstConfirmYn = action.addressSummary.houseAddress.firstConfirmYn)
            }

            is RegularGarbageAction.NextScreen -> {
                // A stored dialog result takes priority. Without one, the first-confirm flag
                // chooses between the check dialog and the address screen. Example: no result,
                // flag true, addressId 7 → ShowAddressCheckDialog(7). With a null id, 0 is passed.
                prevState.addressCheckConfirmDialogResult?.let {
                    when(it) {
                        ConfirmAction.SKIP -> emitViewEvent(HouseRegularGarbageEvent.MoveNextScreen(HouseRegularScreen.SUMMARY.screenId))
                        ConfirmAction.MODIFY -> emitViewEvent(HouseRegularGarbageEvent.MoveNextScreen(HouseRegularScreen.ADDRESS_INFO.screenId))
                    }
                } ?: if (prevState.addressFirstConfirmYn) {
                    emitViewEvent(HouseRegularGarbageEvent.ShowAddressCheckDialog(prevState.addressId ?: 0))
                } else {
                    emitViewEvent(HouseRegularGarbageEvent.MoveNextScreen(HouseRegularScreen.ADDRESS_INFO.screenId))
                }

                prevState
            }

            is RegularGarbageAction.UpdateGuideOfDisposeGarbage -> {
                // Only the shared state is written here. The local TextFieldState picks up the
                // text through UpdateState, where it is merged into the existing state with
                // update.
                globalStateContainer.updateState { state ->
                    state.copy(guideOfDisposeGarbage = action.guide)
                }

                prevState
            }

            is RegularGarbageAction.UpdateGuideAfterEnteringTheRoom -> {
                globalStateContainer.updateState { state ->
                    state.copy(guideAfterEnteringTheRoom = action.guide)
                }

                prevState
            }

            is RegularGarbageAction.UpdateOptionOfGarbage -> {
                // The toggle is computed on the local state first, and only its option list is
                // copied into the shared state.
                val newState = prevState.toggleGarbageOption(action.optionOfGarbage)
                globalStateContainer.updateState { state ->
                    state.copy(optionsOfGarbage = newState.optionsOfGarbage)
                }

                // The post-toggle state is passed in, so the check sees the option's new runYn
                // value.
                checkRecycleWarning(newState, action.optionOfGarbage)

                newState
            }

            is RegularGarbageAction.FetchPreviousGuides -> {
                // Missing fields become empty strings. Because both guides are then non-null, the
                // guard in UpdateState stops a later address change from reloading the comment or
                // the address.
                globalStateContainer.updateState { state ->
                    state.copy(
                        guideOfDisposeGarbage = action.comment.garbageGuide ?: "",
                        guideAfterEnteringTheRoom = action.comment.msgToManager ?: ""
                    )
                }

                // These are wrapped with TextFieldState directly rather than merged, which replaces any text
                // state that was there before.
                prevState.copy(
                    guideOfDisposeGarbage = TextFieldState(action.comment.garbageGuide ?: ""),
                    guideAfterEnteringTheRoom = TextFieldState(action.comment.msgToManager ?: "")
                )
            }

            is RegularGarbageAction.FetchNoticesOfExcludeService -> {
                prevState.copy(excludeServiceMessages = action.noticesOfExcludeService)
            }

            is RegularGarbageAction.FetchHintOfGuide -> {
                prevState.copy(
                    hintOfDisposeGarbage = action.hintOfDisposeGarbage,
                    hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom
                )
            }

            is RegularGarbageAction.FetchOptionsOfGarbage -> {
                // The list is converted once, and the same immutable list goes to both the shared
                // and the local state.
                val optionsOfGarbage = action.optionsOfGarbage.toImmutableList()
                globalStateContainer.updateState { state ->
                    state.copy(optionsOfGarbage = optionsOfGarbage)
                }

                prevState.copy(optionsOfGarbage = optionsOfGarbage)
            }

            is RegularGarbageAction.LogViewPage -> {
                // This only records the view and leaves state untouched.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_garbage",
                        eventParam = mapOf(
                            "page_name" to "garbage"
                        )
                    )
                )

                prevState
            }

            is RegularGarbageAction.ExcludeServiceLinkClicked -> {
                // The link comes from whatever notices FetchNoticesOfExcludeService last stored.
                emitViewEvent(HouseRegularGarbageEvent.ShowExcludeService(prevState.excludeServiceMessages.urlLink))

                prevState
            }
        }
    }

    /**
     * Returns a copy whose list comes from toggleOption, converted to an immutable list. The
     * receiver is left unchanged.
     */
    private fun HouseRegularGarbageState.toggleGarbageOption(option: WorkType.GarbageType): HouseRegularGarbageState {
        return copy(optionsOfGarbage = this.optionsOfGarbage.toggleOption(option).toImmutableList())
    }

    // Warns once the recycle option is switched on
    private fun checkRecycleWarning(prevState: HouseRegularGarbageState, changedOption: WorkType.GarbageType) = cleaningScopeLaunch(showLoading = false) {
        // The option is matched by its type string. Because prevState here is the post-toggle
        // state, switching recycle off, or changing any other option, shows nothing.
        if (changedOption.type == "RECYCLE") {
            prevState.optionsOfGarbage.firstOrNull { it.type == "RECYCLE" }?.let {
                if (it.runYn) {
                    emitViewEvent(HouseRegularGarbageEvent.ShowSnackbar(context.getString(StringResources.message_garbage_warning)))
                }
            }
        }
    }

    /**
     * The summary is not applied here. It goes back through UpdateAddressSummary, so the mapping
     * and the shared-state write happen inside reduceState.
     */
    private fun loadAddress(addressId: Int) = cleaningScopeLaunch {
        val summary = addressRepository.getAddress(addressId)

        submitViewModelAction(RegularGarbageAction.UpdateAddressSummary(summary))
    }

    /**
     * Both hints are fetched one after the other in this coroutine and delivered together in a
     * single action.
     */
    private fun loadHints() = cleaningScopeLaunch(showLoading = false) {
        submitViewModelAction(
            RegularGarbageAction.FetchHintOfGuide(
                hintOfDisposeGarbage = reservationRepository.getHintOfDisposeGarbage(),
                hintOfAfterEnteringTheRoom = reservationRepository.getHintOfAfterEnteringTheRoom()
            )
        )
    }

    /**
     * The notices are requested for the fixed regular call type.
     */
    private fun loadNotIncludeService() = cleaningScopeLaunch {
        val noticesOfExcludeService = reservationRepository.getNotIncludeService(
            type = callType
        )

        submitViewModelAction(RegularGarbageAction.FetchNoticesOfExcludeService(noticesOfExcludeService))
    }

    /**
     * The fetched options reach both states through FetchOptionsOfGarbage.
     */
    private fun loadGarbageOptions() = cleaningScopeLaunch {
        val optionsOfGarbage = reservationRepository.getGarbageOption()

        submitViewModelAction(RegularGarbageAction.FetchOptionsOfGarbage(optionsOfGarbage))
    }

    /**
     * The saved comment is keyed by address, call type and the display mode's enum name, and
     * arrives as FetchPreviousGuides.
     */
    private fun loadReservationComment(addressId: Int) = cleaningScopeLaunch(showLoading = false) {
        val comment = reservationRepository.getReservationComment(
            addressId = addressId,
            callType = callType,
            serviceType = displayMode.name
        )

        submitViewModelAction(RegularGarbageAction.FetchPreviousGuides(comment = comment))
    }

    /**
     * These constants fix every repository call in this class to the same call type and display
     * mode.
     */
    companion object {
        private val callType = CallType.REGULAR
        private val displayMode = RoomFacility.FULL
    }
}
