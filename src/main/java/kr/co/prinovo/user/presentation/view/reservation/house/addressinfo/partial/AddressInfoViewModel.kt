/*
 * Drives the address-information step of a partial house reservation and keeps its address data
 * aligned with a shared reservation state. At construction it subscribes to the shared container
 * and submits each emitted state as an UpdateState action. reduceState then maps every action to a
 * new screen state. Each selection action updates the local address data, clears the matching
 * warning and writes the same data back to the container that observeState reads from.
 * CheckAddressInfo either emits MoveNextScreen, or emits Vibrate and has validateState fill in the
 * warnings and the focused notice.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial

import android.content.Context
import app.address.AddressInformationData
import app.address.Existence
import app.address.HouseNoticeType
import app.address.PetType
import analytics.AnalyticsTracker
import analytics.TrackData
import house.reservation.GlobalStateContainer
import house.reservation.HousePartialReservationGlobalState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.res2.StringResources
import house.address2.HousePartialAddressInfoState

internal class AddressInfoViewModel(
    private val context: Context,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<HousePartialAddressInfoState, AddressInfoAction, PartialAddressInfoEvent>(HousePartialAddressInfoState()) {
    /**
     * Subscribing in init means shared-state changes reach the screen state before any user action
     * arrives.
     */
    init {
        observeState()
    }

    // Mirrors every change of the shared reservation state into this screen's state.
    private fun observeState(): Job =
        cleaningScopeLaunch(showLoading = false) {
            // collectLatest cancels a handler that is still running when a newer state arrives, so
            // only the most recent shared state is submitted.
            globalStateContainer.state
                .collectLatest { houseState ->
                    submitViewModelAction(
                        AddressInfoAction.UpdateState(houseState),
                    )
                }
        }

    override suspend fun reduceState(
        currentState: HousePartialAddressInfoState,
        action: AddressInfoAction,
    ): HousePartialAddressInfoState =
        when (action) {
            is AddressInfoAction.UpdateState -> {
                // Only the address data is replaced, while warnings and focus keep their values,
                // so an incoming shared state does not wipe out validation messages.
                currentState.copy(
                    addressInformationData = action.state.addressInformationData,
                )
            }

            is AddressInfoAction.UpdatePet -> {
                togglePet(
                    currentState = currentState,
                    selectedPet = action.pet,
                )
            }

            is AddressInfoAction.UpdatePetGuide -> {
                // A null guide is stored as is, and no warning is touched here.
                val petGuide = action.guide
                val newState =
                    currentState.copy(
                        addressInformationData =
                            currentState.addressInformationData.copy(
                                petGuide = petGuide,
                            ),
                    )

                // Pushes the whole address data, including the new pet guide, into the shared
                // state through the shared-state helper.
                globalStateContainer.updateState {
                    withParkingGuide(newState.addressInformationData, it)
                }

                newState
            }

            is AddressInfoAction.UpdateBaby -> {
                // Clears the baby warning, which validateState sets when babyExist is null.
                val newState =
                    currentState.copy(
                        addressInformationData =
                            currentState.addressInformationData.copy(
                                babyExist = Existence.getExistByBoolean(action.existBaby),
                            ),
                        babyWarning = null,
                    )

                // Writes the updated address data to the shared state so other steps read the same
                // baby answer.
                globalStateContainer.updateState {
                    withBabyExist(newState.addressInformationData, it)
                }

                newState
            }

            is AddressInfoAction.UpdateCCTV -> {
                // Clears the CCTV warning, which validateState sets when cctvExist is null.
                val newState =
                    currentState.copy(
                        addressInformationData =
                            currentState.addressInformationData.copy(
                                cctvExist = Existence.getExistByBoolean(action.existCctv),
                            ),
                        cctvWarning = null,
                    )

                globalStateContainer.updateState {
                    withCctvExist(newState.addressInformationData, it)
                }

                newState
            }

            is AddressInfoAction.UpdateFreeParking -> {
                // Choosing POSSIBLE moves focus to the parking-guide notice, and any other value
                // resets focus to NONE. Both parking warnings are cleared, because a non-POSSIBLE
                // choice makes the guide check in validateState no longer apply.
                val newState =
                    currentState.copy(
                        focusNoticeType =
                            if (action.freeParking == FreeParkingType.POSSIBLE) {
                                HouseNoticeType.PARKING_GUIDE
                            } else {
                                HouseNoticeType.NONE
                            },
                        addressInformationData =
                            currentState.addressInformationData.copy(
                                freeParkingType = action.freeParking,
                            ),
                        freeParkingWarning = null,
                        parkingGuideWarning = null,
                    )

                // The shared state receives the new free-parking type together with the rest of
                // the address data.
                globalStateContainer.updateState {
                    withFreeParking(newState.addressInformationData, it)
                }

                newState
            }

            is AddressInfoAction.UpdateFreeParkingGuide -> {
                // Typing in the parking guide only clears its warning, and focus and the address
                // data stay unchanged.
                currentState.copy(parkingGuideWarning = null)
            }

            AddressInfoAction.ClearFocus -> {
                currentState.copy(
                    focusNoticeType = HouseNoticeType.NONE,
                )
            }

            AddressInfoAction.CheckAddressInfo -> {
                val newState: HousePartialAddressInfoState

                // On success the state is returned unchanged and only the navigation event is
                // emitted.
                if (currentState.addressInformationData.isValid(true)) {
                    emitViewEvent(PartialAddressInfoEvent.MoveNextScreen)

                    newState = currentState
                } else {
                    // On failure the view is told to vibrate, and the returned state carries the
                    // warnings and the notice to focus.
                    emitViewEvent(PartialAddressInfoEvent.Vibrate)

                    newState = validateState(currentState)
                }

                newState
            }

            // Clears all five warnings at once but leaves the focused notice as it is.
            AddressInfoAction.ClearError -> {
                currentState.copy(
                    petWarning = null,
                    babyWarning = null,
                    cctvWarning = null,
                    freeParkingWarning = null,
                    parkingGuideWarning = null,
                )
            }

            is AddressInfoAction.LogViewPage -> {
                // Logging has no effect on state, so the current state is returned unchanged.
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_page_addressInformation",
                        mapOf("page_name" to "addressInformation"),
                    ),
                )

                currentState
            }
        }

    // --------------------------------------------------------------------------------------------------------------- //
    //  Private Functions
    // --------------------------------------------------------------------------------------------------------------- //
    private fun withSelectedPet(
        addressInformationData: AddressInformationData,
        state: HousePartialReservationGlobalState,
    ): HousePartialReservationGlobalState =
        state.copy(addressInformationData = addressInformationData)

    /**
     * Like every with-helper below, this returns a copy of the shared state with its whole address
     * data replaced. The name does not limit which fields change.
     */
    private fun withParkingGuide(
        addressInformationData: AddressInformationData,
        state: HousePartialReservationGlobalState,
    ): HousePartialReservationGlobalState =
        state.copy(addressInformationData = addressInformationData)

    private fun withBabyExist(
        addressInformationData: AddressInformationData,
        state: HousePartialReservationGlobalState,
    ): HousePartialReservationGlobalState =
        state.copy(addressInformationData = addressInformationData)

    private fun withCctvExist(
        addressInformationData: AddressInformationData,
        state: HousePartialReservationGlobalState,
    ): HousePartialReservationGlobalState =
        state.copy(addressInformationData = addressInformationData)

    private fun withFreeParking(
        addressInformationData: AddressInformationData,
        state: HousePartialReservationGlobalState,
    ): HousePartialReservationGlobalState =
        state.copy(addressInformationData = addressInformationData)

    private fun withClearedPets(
        addressInformationData: AddressInformationData,
        state: HousePartialReservationGlobalState,
    ): HousePartialReservationGlobalState =
        state.copy(addressInformationData = addressInformationData)

    /**
     * Works out one missing-field flag for each required answer, sets a warning for every missing
     * one and focuses only the first. For example, with pets chosen but babyExist and
     * freeParkingType both null, focus goes to BABY and both baby and parking warnings are set.
     */
    private fun validateState(currentState: HousePartialAddressInfoState): HousePartialAddressInfoState {
        val petsEmpty = currentState.addressInformationData.pets.isEmpty()
        val babyImpty = currentState.addressInformationData.babyExist == null
        val cctvImpty = currentState.addressInformationData.cctvExist == null
        val parkingImpty = currentState.addressInformationData.freeParkingType == null
        // A parking guide is required only when free parking is POSSIBLE. In that case a guide of
        // only spaces counts as blank and therefore empty.
        val parkingGuideEmpty = currentState.addressInformationData.freeParkingType == FreeParkingType.POSSIBLE && currentState.addressInformationData.freeParkingGuide.text.isBlank()

        val focusType =
            when {
                // The order of these branches sets the focus priority: pet, baby, CCTV, parking,
                // then parking guide.
                petsEmpty -> HouseNoticeType.PET
                babyImpty -> HouseNoticeType.BABY
                cctvImpty -> HouseNoticeType.CCTV
                parkingImpty -> HouseNoticeType.PARKING
                parkingGuideEmpty -> HouseNoticeType.PARKING_GUIDE
                else -> HouseNoticeType.NONE
            }

        // Fields that pass get a null warning, so warnings from an earlier failed check are
        // cleared.
        return currentState.copy(
            focusNoticeType = focusType,
            petWarning = if (petsEmpty) context.getString(StringResources.txt_warning_select) else null,
            babyWarning = if (babyImpty) context.getString(StringResources.txt_warning_select) else null,
            cctvWarning = if (cctvImpty) context.getString(StringResources.txt_warning_select) else null,
            freeParkingWarning = if (parkingImpty) context.getString(StringResources.txt_warning_select) else null,
            parkingGuideWarning = if (parkingGuideEmpty) context.getString(StringResources.error_address_detail_parking_guide_empty) else null,
        )
    }

    /**
     * Applies a pet choice to the address data, keeps NONE exclusive and writes the result to the
     * shared state.
     */
    private fun togglePet(
        currentState: HousePartialAddressInfoState,
        selectedPet: PetType,
    ): HousePartialAddressInfoState {
        // Choosing NONE again when NONE is the only entry returns the same state object and skips
        // the shared-state write.
        val isNonePetAlreadySelected =
            currentState.addressInformationData.pets == setOf(PetType.NONE) &&
                selectedPet == PetType.NONE

        if (isNonePetAlreadySelected) {
            return currentState
        }

        return when (selectedPet) {
            // NONE replaces whatever was selected before with a set holding NONE alone.
            PetType.NONE -> {
                val newState =
                    currentState.copy(
                        addressInformationData =
                            currentState.addressInformationData.copy(
                                pets = setOf(PetType.NONE),
                            ),
                        petWarning = null,
                    )

                globalStateContainer.updateState {
                    withClearedPets(newState.addressInformationData, it)
                }

                newState
            }

            else -> {
                // How the set changes for any other pet is decided by selectPet on the address
                // data, and its returned copy is used as is.
                val newPets = currentState.addressInformationData.selectPet(selectedPet)

                val newState =
                    currentState.copy(
                        addressInformationData = newPets,
                        petWarning = null,
                    )

                // Keeps the shared state aligned with the new pet set. The pet warning is cleared
                // in both branches because a choice was made.
                globalStateContainer.updateState {
                    withSelectedPet(newState.addressInformationData, it)
                }

                newState
            }
        }
    }

    // --------------------------------------------------------------------------------------------------------------- //
}
