/*
 * Turns AddressInfoAction values into new HouseKitchenAddressInfoState values for the kitchen
 * reservation address-info screen. Each chosen answer is written into the shared
 * HouseKitchenReservationMainViewModel and also into the local state. A collector started at
 * construction feeds every shared-state emission back in as UpdateState, which keeps the two
 * copies of addressInformationData aligned. Checking the form either emits a move-to-next-screen
 * event, or emits a vibrate event and marks each missing answer with an error and a focus target.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen

import android.content.Context
import analytics.AnalyticsManager
import analytics.TrackData
import app.address.Existence
import app.address.HouseNoticeType
import app.address.PetType
import app.di.kitchen.HouseKitchenReservationMainViewModel
import app.res2.StringResources
import house.kitchen.address.HouseKitchenAddressInfoState
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

class AddressInfoKitchenViewModel(
    private val context: Context,
    private val globalStateContainer: HouseKitchenReservationMainViewModel
) : BaseViewModel<HouseKitchenAddressInfoState, AddressInfoAction, HouseKitchenAddressInfoEvent>(HouseKitchenAddressInfoState()) {

    /**
     * Started at construction so later reservation-state emissions are mirrored into this screen's
     * state.
     */
    init {
        launchStateCollector()
    }

    /**
     * Branches that change an answer push the same addressInformationData to the shared container
     * and return it locally, so the screen updates without waiting for the collector.
     */
    override suspend fun reduceState(state: HouseKitchenAddressInfoState, action: AddressInfoAction): HouseKitchenAddressInfoState =
        when (action) {
            is AddressInfoAction.UpdateState -> state.copy(
                addressInformationData = action.state.addressInformationData
            )
            AddressInfoAction.LogViewPage -> {
                // Records the page view as a side effect and returns the state unchanged.
                AnalyticsManager.addEvent(TrackData("view_page_addressInformation", "addressInformation"))
                state
            }
            is AddressInfoAction.UpdatePet -> state.updatePet(action.pet)
            is AddressInfoAction.UpdatePetGuide -> {
                val updateData = state.addressInformationData.copy(
                    petGuide = action.guide
                )
                // The lambda's state parameter is the shared reservation state and shadows the
                // screen state.
                globalStateContainer.updateState { state -> state.copy(addressInformationData = updateData) }
                state.copy(addressInformationData = updateData)
            }
            is AddressInfoAction.UpdateBaby -> {
                val updateData = state.addressInformationData.copy(
                    babyExist = Existence.getExistByBoolean(action.existBaby)
                )
                globalStateContainer.updateState { state -> state.copy(addressInformationData = updateData) }
                // Picking either answer satisfies the field, so its error is cleared.
                state.copy(addressInformationData = updateData, babyError = null)
            }
            is AddressInfoAction.UpdateCCTV -> {
                val updateData = state.addressInformationData.copy(
                    cctvExist = Existence.getExistByBoolean(action.existCctv)
                )
                globalStateContainer.updateState { state -> state.copy(addressInformationData = updateData) }
                state.copy(addressInformationData = updateData, cctvError = null)
            }
            is AddressInfoAction.UpdateFreeParking -> {
                val updateData = state.addressInformationData.copy(
                    freeParkingType = action.freeParking
                )
                globalStateContainer.updateState { state -> state.copy(addressInformationData = updateData) }
                state.copy(
                    addressInformationData = updateData,
                    focusType = if (action.freeParking == FreeParkingType.POSSIBLE) {
                        HouseNoticeType.PARKING_GUIDE
                    } else {
                        HouseNoticeType.NONE
                    },
                    freeParkingError = null,
                    parkingGuideError = null
                )
            }
            is AddressInfoAction.UpdateFreeParkingGuide -> state.copy(parkingGuideError = null)
            AddressInfoAction.ClearError -> {
                state.copy(
                    petError = null,
                    babyError = null,
                    cctvError = null,
                    freeParkingError = null,
                    parkingGuideError = null
                )
            }
            AddressInfoAction.ClearFocus -> state.copy(focusType = HouseNoticeType.NONE)
            AddressInfoAction.CheckAddressInfo -> {
                if (state.addressInformationData.isValid(true)) {
                    emitViewEvent(HouseKitchenAddressInfoEvent.MoveNextScreenAction)
                    state
                } else {
                    emitViewEvent(HouseKitchenAddressInfoEvent.VibrateAction)
                    // On failure, returns the state rebuilt by validateAddressInfo, with errors
                    // set and the first focus target chosen.
                    validateAddressInfo(state)
                }
            }
        }

    private fun launchStateCollector() =
        cleaningScopeLaunch(showLoading = false) {
            // collectLatest cancels a still-running block when a newer state arrives, so only the
            // latest emission is sure to be submitted.
            globalStateContainer.state.collectLatest {
                submitViewModelAction(AddressInfoAction.UpdateState(it))
            }
        }

    // Sets an error on every missing field and focuses the first one in screen order.
    private fun validateAddressInfo(state: HouseKitchenAddressInfoState): HouseKitchenAddressInfoState {
        val isPetInvalid = state.addressInformationData.pets.isEmpty()
        val isBabyInvalid = state.addressInformationData.babyExist == null
        val isCctvInvalid = state.addressInformationData.cctvExist == null
        val isFreePakingTypeInvalid = state.addressInformationData.freeParkingType == null
        // A guide is required only when parking is POSSIBLE: POSSIBLE with guide text of only
        // spaces is invalid, while any other type with empty text passes.
        val isFreePakingGuideInvalid = state.addressInformationData.freeParkingType == FreeParkingType.POSSIBLE
                && state.addressInformationData.freeParkingGuide.text.isBlank()

        // The order of the when sets priority: with no pets and a null CCTV answer, both errors
        // are set but focus goes to PET.
        val focusType = when {
            isPetInvalid -> HouseNoticeType.PET
            isBabyInvalid -> HouseNoticeType.BABY
            isCctvInvalid -> HouseNoticeType.CCTV
            isFreePakingTypeInvalid -> HouseNoticeType.PARKING
            isFreePakingGuideInvalid -> HouseNoticeType.PARKING_GUIDE
            else -> HouseNoticeType.NONE
        }

        return state.copy(
            petError = if (isPetInvalid) context.getString(StringResources.txt_warning_select) else null,
            babyError = if (isBabyInvalid) context.getString(StringResources.txt_warning_select) else null,
            cctvError = if (isCctvInvalid) context.getString(StringResources.txt_warning_select) else null,
            freeParkingError = if (isFreePakingTypeInvalid) context.getString(StringResources.txt_warning_select) else null,
            parkingGuideError = if (isFreePakingGuideInvalid) context.getString(StringResources.error_address_detail_parking_guide_empty) else null,
            focusType = focusType
        )
    }

    private fun HouseKitchenAddressInfoState.updatePet(pet: PetType): HouseKitchenAddressInfoState =
        if (addressInformationData.pets == setOf(PetType.NONE) && pet == PetType.NONE) {
            this
        } else if (pet == PetType.NONE) {
            val updateData = addressInformationData.copy(
                pets = setOf(pet)
            )
            globalStateContainer.updateState { state -> state.copy(addressInformationData = updateData) }
            copy(
                addressInformationData = updateData,
                petError = null
            )
        } else {
            // Any other pet is merged by selectPet on the data model and then pushed to the shared
            // container like the other branches.
            val updateData = addressInformationData.selectPet(pet)
            globalStateContainer.updateState { state -> state.copy(addressInformationData = updateData) }
            copy(
                addressInformationData = updateData,
                petError = null
            )
        }
}
