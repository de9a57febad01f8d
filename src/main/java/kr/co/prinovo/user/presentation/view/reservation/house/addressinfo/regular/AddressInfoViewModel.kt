/*
 * Keeps the regular house address-info screen in step with a shared reservation state held by
 * globalStateContainer. Each emission from that container is turned into an UpdateState action,
 * and each answer reduced here writes the new addressInformationData back to the container.
 * reduceState turns each HouseRegularAddressInfoAction into the next HouseRegularAddressInfoState,
 * and emitViewEvent sends the screen one-off events such as MoveNextScreen and Vibrate. On
 * CheckAddressInfo, valid data moves the screen on, and otherwise showWarnings fills the per-field
 * warnings and picks a focus target.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular

import android.content.Context
import app.address.Existence
import app.address.HouseNoticeType
import app.address.PetType
import analytics.AnalyticsTracker
import analytics.TrackData
import app.di.reservation.GlobalStateContainer
import houseaddress.HouseRegularAddressInfoState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.res2.StringResources

class AddressInfoViewModel(
    private val context: Context,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HouseRegularAddressInfoState, HouseRegularAddressInfoAction, RegularAddressInfoAction>(
    HouseRegularAddressInfoState()
) {
    init {
        // Collection starts at construction, so the screen picks up answers already held in the
        // shared state.
        observeState()
    }

    /**
     * collectLatest drops handling of an older value when a newer one arrives.
     */
    private fun observeState(): Job {
        return cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collectLatest {
                submitViewModelAction(HouseRegularAddressInfoAction.UpdateState(it))
            }
        }
    }

    /**
     * UpdateState only copies and never writes back, so a value echoed from the container is not
     * pushed to it again.
     */
    override suspend fun reduceState(
        prevState: HouseRegularAddressInfoState,
        action: HouseRegularAddressInfoAction
    ) = when (action) {
        is HouseRegularAddressInfoAction.UpdateState ->
            prevState.copy(addressInformationData = action.state.addressInformationData)

        is HouseRegularAddressInfoAction.UpdatePet ->
            changePet(
                prevState = prevState,
                pet = action.pet
            )

        is HouseRegularAddressInfoAction.UpdatePetGuide ->
            prevState.copy(
                addressInformationData = prevState.addressInformationData.copy(
                    petGuide = action.guide
                ).apply {
                    // Inside apply, this is the newly copied data, so the container receives the
                    // same object that is stored locally.
                    globalStateContainer.updateState { _state ->
                        _state.copy(addressInformationData = this)
                    }
                }
            )

        is HouseRegularAddressInfoAction.UpdateBaby ->
            prevState.copy(
                addressInformationData = prevState.addressInformationData.copy(
                    babyExist = Existence.getExistByBoolean(action.existBaby)
                ).apply {
                    // Any answer, yes or no, clears the baby warning.
                    globalStateContainer.updateState { _state ->
                        _state.copy(addressInformationData = this)
                    }
                },
                babyWarning = null
            )

        is HouseRegularAddressInfoAction.UpdateCCTV ->
            prevState.copy(
                addressInformationData = prevState.addressInformationData.copy(
                    cctvExist = Existence.getExistByBoolean(action.existCctv)
                ).apply {
                    globalStateContainer.updateState { _state ->
                        _state.copy(addressInformationData = this)
                    }
                },
                cctvWarning = null
            )

        is HouseRegularAddressInfoAction.UpdateFreeParking ->
            prevState.copy(
                focusType = if (action.freeParking == FreeParkingType.POSSIBLE) HouseNoticeType.PARKING_GUIDE else HouseNoticeType.NONE,
                addressInformationData = prevState.addressInformationData.copy(
                    freeParkingType = action.freeParking
                ).apply {
                    // Choosing POSSIBLE moves focus to the parking guide. Any other choice resets
                    // focus to NONE, and both parking warnings are cleared either way.
                    globalStateContainer.updateState { _state ->
                        _state.copy(addressInformationData = this)
                    }
                },
                parkingWarning = null,
                parkingGuideWarning = null
            )

        is HouseRegularAddressInfoAction.UpdateFreeParkingGuide ->
            prevState.copy(parkingGuideWarning = null)

        is HouseRegularAddressInfoAction.ClearFocus -> {
            // Only focus is reset here. The warnings stay until ClearError or a fresh answer
            // clears them.
            prevState.copy(focusType = HouseNoticeType.NONE)
        }

        is HouseRegularAddressInfoAction.CheckAddressInfo -> {
            // If the data is valid, the state is returned unchanged and only the navigation event
            // is emitted.
            if (prevState.addressInformationData.isValid(true)) {
                emitViewEvent(RegularAddressInfoAction.MoveNextScreen)

                prevState
            } else {
                // If the data is invalid, the screen vibrates and the returned state carries the
                // warnings.
                emitViewEvent(RegularAddressInfoAction.Vibrate)

                showWarnings(prevState)
            }
        }

        is HouseRegularAddressInfoAction.ClearError -> {
            // Clears every warning at once but leaves focusType and the answers untouched.
            prevState.copy(
                petWarning = null,
                babyWarning = null,
                cctvWarning = null,
                parkingWarning = null,
                parkingGuideWarning = null
            )
        }

        is HouseRegularAddressInfoAction.LogViewPage -> {
            // This only logs the event. The state is returned unchanged.
            trackHandler.addTrackEvent(
                TrackData(
                    "view_page_addressInformation",
                    mapOf("page_name" to "addressInformation")
                )
            )

            prevState
        }
    }

    /**
     * Focus goes to the first gap in the order pet, baby, CCTV, parking, then parking guide. Each
     * warning is still set on its own. For example, with no pets and no CCTV answer, focus is PET
     * and both petWarning and cctvWarning are set.
     */
    private fun showWarnings(prevState: HouseRegularAddressInfoState) = prevState.copy(
        focusType = when {
            prevState.addressInformationData.pets.isEmpty() -> HouseNoticeType.PET
            prevState.addressInformationData.babyExist == null -> HouseNoticeType.BABY
            prevState.addressInformationData.cctvExist == null -> HouseNoticeType.CCTV
            prevState.addressInformationData.freeParkingType == null -> HouseNoticeType.PARKING
            // A parking guide is only required when parking is POSSIBLE, and text made only of
            // whitespace counts as empty.
            prevState.addressInformationData.freeParkingType == FreeParkingType.POSSIBLE &&
                    prevState.addressInformationData.freeParkingGuide.text.isBlank() -> HouseNoticeType.PARKING_GUIDE
            else -> HouseNoticeType.NONE
        },
        petWarning = if (prevState.addressInformationData.pets.isEmpty())
            context.getString(StringResources.txt_warning_select) else null,
        babyWarning = if (prevState.addressInformationData.babyExist == null)
            context.getString(StringResources.txt_warning_select) else null,
        cctvWarning = if (prevState.addressInformationData.cctvExist == null)
            context.getString(StringResources.txt_warning_select) else null,
        parkingWarning = if (prevState.addressInformationData.freeParkingType == null)
            context.getString(StringResources.txt_warning_select) else null,
        parkingGuideWarning = if (prevState.addressInformationData.freeParkingType == FreeParkingType.POSSIBLE &&
            prevState.addressInformationData.freeParkingGuide.text.isBlank()
        ) context.getString(StringResources.error_address_detail_parking_guide_empty) else null
    )

    /**
     * NONE is exclusive: choosing it replaces the whole set with {NONE}. Any other pet goes
     * through selectPet.
     */
    private fun changePet(
        prevState: HouseRegularAddressInfoState,
        pet: PetType
    ) = if (prevState.addressInformationData.pets == setOf(PetType.NONE) && pet == PetType.NONE) {
        // Choosing NONE again when the set is already {NONE} returns the same state and skips the
        // container write.
        prevState
    } else if (pet == PetType.NONE) {
        prevState.copy(
            addressInformationData = prevState.addressInformationData.copy(
                pets = setOf(PetType.NONE)
            ).apply {
                // Every pet change except that no-op clears petWarning and writes the new data
                // back to the shared state.
                globalStateContainer.updateState { _state ->
                    _state.copy(addressInformationData = this)
                }
            },
            petWarning = null
        )
    } else {
        prevState.copy(
            addressInformationData = prevState.addressInformationData.selectPet(pet).apply {
                globalStateContainer.updateState { _state ->
                    _state.copy(addressInformationData = this)
                }
            },
            petWarning = null
        )
    }
}
