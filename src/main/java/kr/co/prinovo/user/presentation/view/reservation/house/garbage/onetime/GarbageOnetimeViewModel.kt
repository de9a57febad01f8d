/*
 * Drives the one-time garbage reservation screen as a reducer. Each GarbageIntent passes through
 * reduceState, which returns a new HouseOneTimeGarbageState and may write to the shared
 * ReservationGlobalState or emit a NavigationEvent. A collector started in init turns every global
 * emission into UpdateState, so writes made through globalStateContainer.updateState reach the
 * screen state on that path. Repository loads run in launched jobs and report their results by
 * submitting further intents rather than changing state directly. The companion holds the pure
 * copy functions that build each new global state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime

import app.address.mapperToAddressExtraData
import app.address.AddressInformationData
import app.address.mapperToAddressInformation
import app.address.mapperToAddressEntranceData
import addresscheck.ConfirmAction
import app.address4.AddressRepository
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import app.compose.update
import app.garbage4.HouseOneTimeGarbageState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType
import kr.co.prinovo.user.network.model.reservation.toggleOption
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.ExcludeServiceLinkClicked
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.FetchHintOfGuide
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.FetchNoticesOfExcludeService
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.FetchOptionsOfGarbage
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.FetchPreviousGuides
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.LogViewPage
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.NextScreen
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.SetAddressCheckConfirmResult
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.UpdateAddressSummary
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.UpdateGuideAfterEnteringTheRoom
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.UpdateGuideOfDisposeGarbage
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.UpdateOptionOfGarbage
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageIntent.UpdateState
import app.house.manager.RoomFacility
import androidx.compose.foundation.text.input.TextFieldState
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import app.res2.StringResources

/**
 * The context is used for string resources and, through applyAddressSummary, for mapping the
 * entrance data of an address.
 */
class GarbageOnetimeViewModel(
    private val context: Context,
    private val addressRepository: AddressRepository,
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<HouseOneTimeGarbageState, GarbageIntent, NavigationEvent>(HouseOneTimeGarbageState()) {

    companion object {
        /**
         * Sent to the repository as the call type for both the excluded-service notices and the
         * saved reservation comment.
         */
        private val callType = CallType.ONETIME
        /**
         * Its name is passed as the serviceType when fetching the saved comment.
         */
        private val displayMode = RoomFacility.FULL

        /**
         * Copies the saved garbage guide and manager message into the global state, turning a null
         * in either into an empty string. The intent must be a FetchPreviousGuides, or the cast
         * throws ClassCastException. Because both guides become non-null here, later emissions no
         * longer meet the both-null condition in UpdateState that starts loadComment.
         */
        private fun applyCommentToState(
            intent: GarbageIntent,
            state: ReservationGlobalState
        ): ReservationGlobalState {
            val comment = (intent as FetchPreviousGuides).comment
            val garbageGuide = comment.garbageGuide
            val msgToManager = comment.msgToManager
            return state.copy(
                guideOfDisposeGarbage = garbageGuide ?: "",
                guideAfterEnteringTheRoom = msgToManager ?: "",
            )
        }

        /**
         * Takes the option list from the screen state, so it must be given the state produced
         * after the toggle, as UpdateOptionOfGarbage does.
         */
        private fun applyOptionsOfGarbage(
            current: HouseOneTimeGarbageState,
            state: ReservationGlobalState
        ): ReservationGlobalState {
            return state.copy(optionsOfGarbage = current.optionsOfGarbage)
        }

        /**
         * Writes the guide of an UpdateGuideOfDisposeGarbage intent into guideOfDisposeGarbage;
         * any other intent type fails the cast.
         */
        private fun applyGuideAfterEnteringTheRoom(
            intent: GarbageIntent,
            state: ReservationGlobalState
        ): ReservationGlobalState {
            return state.copy(guideOfDisposeGarbage = (intent as UpdateGuideOfDisposeGarbage).guide)
        }

        /**
         * Writes the guide of an UpdateGuideAfterEnteringTheRoom intent into
         * guideAfterEnteringTheRoom; any other intent type fails the cast.
         */
        private fun applyGuideOfDisposeGarbage(
            intent: GarbageIntent,
            state: ReservationGlobalState
        ): ReservationGlobalState {
            return state.copy(guideAfterEnteringTheRoom = (intent as UpdateGuideAfterEnteringTheRoom).guide)
        }

        /**
         * Builds the address part of the global state from an UpdateAddressSummary intent and
         * address information that already carries the warning texts. The view model is passed in
         * so this companion function can reach its private context for the entrance-data mapping.
         */
        private fun applyAddressSummary(
            intent: GarbageIntent,
            addressInformation: AddressInformationData,
            viewModel: GarbageOnetimeViewModel,
            state: ReservationGlobalState
        ): ReservationGlobalState {
            val summaryUpdate = intent as UpdateAddressSummary
            return state.copy(
                addressFirstConfirmYn = summaryUpdate.addressSummary.houseAddress.firstConfirmYn,
                addressInformationData = addressInformation,
                addressEntranceData = summaryUpdate.addressSummary.mapperToAddressEntranceData(
                    viewModel.context

                ),
                addressExtraData = summaryUpdate.addressSummary.mapperToAddressExtraData()
            )
        }

        /**
         * Stores the dialog choice only globally; the screen state receives it when the collector
         * feeds it back as UpdateState.
         */
        private fun applyWarningResult(
            intent: GarbageIntent,
            state: ReservationGlobalState
        ): ReservationGlobalState {
            return state.copy(
                addressCheckConfirmDialogResult = (intent as SetAddressCheckConfirmResult).result
            )
        }

        /**
         * Replaces the global option list with the list fetched from the repository.
         */
        private fun applyGarbageOptions(
            options: ImmutableList<GarbageType>,
            state: ReservationGlobalState
        ): ReservationGlobalState {
            return state.copy(optionsOfGarbage = options)
        }
    }

    /**
     * Returns a copy whose option list is the result of toggleOption for the changed option, made
     * immutable; the global state is not touched here.
     */
    private fun toggleGarbageOption(
        current: HouseOneTimeGarbageState,
        changeOption: GarbageType
    ): HouseOneTimeGarbageState {
        return current.copy(
            optionsOfGarbage = current.optionsOfGarbage.toggleOption(changeOption).toImmutableList()
        )
    }

    /**
     * Launches a job that shows a snackbar when the changed option is of type RECYCLE and the
     * passed state's RECYCLE entry has runYn true. If the state holds no RECYCLE entry,
     * firstOrNull gives null and the elvis makes it false, so nothing is shown. A changed option
     * of any other type does nothing.
     */
    private fun checkRecycleWarning(
        current: HouseOneTimeGarbageState,
        changedOption: GarbageType
    ): Job = cleaningScopeLaunch(showLoading = false) {
        when (changedOption.type) {
            "RECYCLE" -> {
                val result =
                    current.optionsOfGarbage.firstOrNull { it.type == "RECYCLE" }?.runYn ?: false
                if (result) {
                    val string = context.getString(StringResources.message_garbage_warning)
                    emitViewEvent(NavigationEvent.ShowSnackbar(string))
                }
            }
        }
    }

    /**
     * Both loads and the collector each run in their own launched job, so their results can arrive
     * in any order.
     */
    init {
        loadHints()
        loadNotIncludeService()
        // Runs for the life of the scope: every emission of the shared state, including those
        // caused by this view model's own updateState calls, is submitted as UpdateState and
        // reconciled in reduceState.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect { state ->
                submitViewModelAction(UpdateState(state))
            }
        }
    }

    /**
     * Fetches the address summary and passes it to UpdateAddressSummary, which adds the warning
     * texts and writes the global state.
     */
    private fun loadAddress(addressId: Int): Job = cleaningScopeLaunch {
        val summary = addressRepository.getAddress(addressId)
        submitViewModelAction(UpdateAddressSummary(summary))
    }

    /**
     * Fetches both hints one after the other and submits them together, so the screen gets neither
     * until both calls finish.
     */
    private fun loadHints(): Job = cleaningScopeLaunch(showLoading = false) {
        val hintOfDisposeGarbage = reservationRepository.getHintOfDisposeGarbage()
        val hintOfAfterEnteringTheRoom = reservationRepository.getHintOfAfterEnteringTheRoom()
        submitViewModelAction(FetchHintOfGuide(hintOfDisposeGarbage, hintOfAfterEnteringTheRoom))
    }

    /**
     * The link sent by ExcludeServiceLinkClicked comes from the notices loaded here.
     */
    private fun loadNotIncludeService(): Job = cleaningScopeLaunch {
        val messages = reservationRepository.getNotIncludeService(callType)
        submitViewModelAction(FetchNoticesOfExcludeService(messages))
    }

    /**
     * Started from UpdateState while the global option list is empty; FetchOptionsOfGarbage then
     * fills both the global and the screen list.
     */
    private fun loadGarbageOptions(): Job = cleaningScopeLaunch {
        val list = reservationRepository.getGarbageOption()
        submitViewModelAction(FetchOptionsOfGarbage(list))
    }

    /**
     * Loads the guides saved for this address; FetchPreviousGuides turns the result into global
     * strings and new TextFieldState values.
     */
    private fun loadComment(addressId: Int): Job = cleaningScopeLaunch(showLoading = false) {
        val comment = reservationRepository.getReservationComment(
            addressId = addressId,
            callType = callType,
            serviceType = displayMode.name,
        )
        submitViewModelAction(FetchPreviousGuides(comment))
    }

    /**
     * Reducer for every intent. It suspends, so branches such as UpdateAddressSummary can call the
     * repository before returning. Side effects are global state writes, launched loads and
     * emitted view events; the returned value becomes the new screen state.
     */
    override suspend fun reduceState(
        current: HouseOneTimeGarbageState,
        action: GarbageIntent
    ): HouseOneTimeGarbageState {
        return when (action) {
            is LogViewPage -> {
                // Only records an analytics event; the screen state is returned unchanged.
                trackHandler.addTrackEvent(
                    TrackData("view_page_garbage", mapOf("page_name" to "garbage")),
                )
                current
            }

            is FetchOptionsOfGarbage -> {
                // Converted once and used for both the global and the screen state, so both hold
                // the same list.
                val options = action.optionsOfGarbage.toImmutableList()
                globalStateContainer.updateState { applyGarbageOptions(options, it) }
                return current.copy(optionsOfGarbage = options)
            }

            is FetchHintOfGuide -> {
                current.copy(
                    hintOfDisposeGarbage = action.hintOfDisposeGarbage,
                    hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom
                )
            }

            is FetchNoticesOfExcludeService -> {
                current.copy(
                    excludeServiceMessages = action.noticesOfExcludeService
                )
            }

            is FetchPreviousGuides -> {
                // Writes the global guides first. The TextFieldState objects built below are the
                // existing values that UpdateState later updates in place rather than replacing.
                globalStateContainer.updateState { applyCommentToState(action, it) }
                val garbageGuide = action.comment.garbageGuide
                val msgToManager = action.comment.msgToManager
                current.copy(
                    guideOfDisposeGarbage = TextFieldState(garbageGuide ?: ""),
                    guideAfterEnteringTheRoom = TextFieldState(msgToManager ?: "")
                )
            }

            is UpdateOptionOfGarbage -> {
                // Toggles first, so the global write and the recycle check both see the changed
                // list.
                val state = toggleGarbageOption(current, action.optionOfGarbage)
                globalStateContainer.updateState { applyOptionsOfGarbage(state, it) }
                // The job is launched without waiting, so the snackbar can appear after the new
                // state is returned.
                checkRecycleWarning(state, action.optionOfGarbage)
                state
            }

            is UpdateGuideOfDisposeGarbage -> {
                // The screen state is returned unchanged. The guide goes only into the global
                // state here and reaches the screen state through the collector's UpdateState.
                globalStateContainer.updateState { applyGuideAfterEnteringTheRoom(action, it) }
                current
            }

            is UpdateGuideAfterEnteringTheRoom -> {
                // Same pattern as the branch above, for the message to the manager.
                globalStateContainer.updateState { applyGuideOfDisposeGarbage(action, it) }
                current
            }

            is ExcludeServiceLinkClicked -> {
                // Uses the link from the notices loaded in init.
                emitViewEvent(NavigationEvent.ShowExcludeService(current.excludeServiceMessages.urlLink))
                current
            }

            is NextScreen -> {
                // A choice already stored by an earlier SetAddressCheckConfirmResult decides the
                // route without showing the dialog again: SKIP goes to SUMMARY and MODIFY to
                // ADDRESS_INFO.
                if (current.addressCheckConfirmDialogResult != null) {
                    when (current.addressCheckConfirmDialogResult) {
                        ConfirmAction.SKIP -> {
                            emitViewEvent(
                                NavigationEvent.MoveNextScreen(
                                    HouseOneTimeGarbageScreen.SUMMARY.screenId
                                )
                            )
                            return current
                        }

                        ConfirmAction.MODIFY -> {
                            emitViewEvent(
                                NavigationEvent.MoveNextScreen(
                                    HouseOneTimeGarbageScreen.ADDRESS_INFO.screenId
                                )
                            )
                            return current
                        }
                    }
                }
                // With no stored choice, a true first-confirm flag asks the user to confirm the
                // address; a missing addressId is sent as 0.
                if (current.addressFirstConfirmYn) {
                    emitViewEvent(
                        NavigationEvent.ShowAddressCheckDialog(
                            addressId = current.addressId ?: 0
                        )
                    )
                    return current
                }
                // With no stored choice and no confirm needed, the flow goes straight to
                // ADDRESS_INFO.
                emitViewEvent(
                    NavigationEvent.MoveNextScreen(
                        HouseOneTimeGarbageScreen.ADDRESS_INFO.screenId
                    )
                )
                return current
            }

            is UpdateAddressSummary -> {
                // Example: loadAddress(5) submits this intent. The mapped information gets both
                // warning texts added and goes into the global state; only the first-confirm flag
                // is copied into the screen state here.
                val addressInformation =
                    action.addressSummary.mapperToAddressInformation()
                // Both calls suspend the reducer, so the state update waits for both texts.
                val petWarningText = addressRepository.getPetWarningText()
                val babyWarningText = addressRepository.getBabyWarningText()
                val informationWithWarnings = addressInformation.copy(
                    petWarningText = petWarningText, babyWarningText = babyWarningText
                )
                // Here this is the view model, passed so the companion function can use its
                // context.
                globalStateContainer.updateState { applyAddressSummary(action, informationWithWarnings, this, it) }
                current.copy(
                    addressFirstConfirmYn = action.addressSummary.houseAddress.firstConfirmYn,
                )
            }

            is SetAddressCheckConfirmResult -> {
                // Written globally before navigating. Once UpdateState has copied the choice into
                // the screen state, a later NextScreen routes without the dialog.
                globalStateContainer.updateState { applyWarningResult(action, it) }
                // The when is the branch's value, so every result must be matched; both branches
                // return early with the screen state unchanged.
                when (action.result) {
                    ConfirmAction.SKIP -> {
                        emitViewEvent(
                            NavigationEvent.MoveNextScreen(
                                HouseOneTimeGarbageScreen.SUMMARY.screenId
                            )
                        )
                        return current
                    }

                    ConfirmAction.MODIFY -> {
                        emitViewEvent(
                            NavigationEvent.MoveNextScreen(
                                HouseOneTimeGarbageScreen.ADDRESS_INFO.screenId
                            )
                        )
                        return current
                    }
                }
            }

            is UpdateState -> {
                // Reconciles the screen state with each global emission and starts any loads whose
                // data the global state still lacks.
                val state = action.state
                // A newly selected address without saved guides: fetch its comment and details
                if (state.addressId != null) {
                    // Example: the address goes from 3 to 5 while both global guides are null, so
                    // the comment and the address for 5 are loaded. After FetchPreviousGuides has
                    // stored strings, later emissions no longer match.
                    if (current.addressId != state.addressId &&
                        state.guideAfterEnteringTheRoom == null && state.guideOfDisposeGarbage == null
                    ) {
                        loadComment(state.addressId)
                        loadAddress(state.addressId)
                    }
                }
                // An empty global list starts a fetch. The list written by FetchOptionsOfGarbage
                // comes back in a later emission.
                if (state.optionsOfGarbage.isEmpty()) {
                    loadGarbageOptions()
                }
                // The address fields, the dialog result and the options are copied straight from
                // the global state, a null addressId included.
                val newState = current.copy(
                    addressId = state.addressId,
                    addressFirstConfirmYn = state.addressFirstConfirmYn,
                    addressCheckConfirmDialogResult = state.addressCheckConfirmDialogResult,
                    optionsOfGarbage = state.optionsOfGarbage,
                    guideOfDisposeGarbage = if (state.guideOfDisposeGarbage != null) {
                        // When a value already exists it is kept and passed to update. TextFieldState builds a
                        // new value only the first time a guide arrives. A null guide in the
                        // global state leaves the screen value as it is.
                        current.guideOfDisposeGarbage?.let {
                            it.update(state.guideOfDisposeGarbage)
                        } ?: TextFieldState(state.guideOfDisposeGarbage)
                    } else current.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = if (state.guideAfterEnteringTheRoom != null) {
                        current.guideAfterEnteringTheRoom?.let {
                            it.update(state.guideAfterEnteringTheRoom)
                        } ?: TextFieldState(state.guideAfterEnteringTheRoom)
                    } else current.guideAfterEnteringTheRoom,
                )
                // The check runs on the merged state. The error dialog is emitted, but the new
                // state is still returned.
                if (newState.isUnexpectedStateError()) {
                    emitViewEvent(NavigationEvent.ShowReservationErrorDialog)
                }
                return newState
            }
        }
    }
}
