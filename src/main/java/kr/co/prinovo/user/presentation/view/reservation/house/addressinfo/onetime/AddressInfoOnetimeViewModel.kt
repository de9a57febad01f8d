/*
 * Drives the one-time address info screen by reducing actions into HouseOneTimeAddressInfoState.
 * Each user edit updates the local addressInformationData and also writes it through
 * GlobalStateContainer. A collector started at construction feeds every shared-state emission back
 * in as UpdateState, so the screen also follows changes made elsewhere. CheckAddressInfo either
 * emits MoveNextScreen, or emits Vibrate and marks every missing answer with focus and an error
 * message.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime

import app.address.AddressInformationData
import app.address.Existence
import app.address.HouseNoticeType
import app.address.PetType
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import house.address.HouseOneTimeAddressInfoState
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import app.res2.StringResources

class AddressInfoOnetimeViewModel(
    private val context: Context,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<HouseOneTimeAddressInfoState, AddressInfoOnetimeAction, OneTimeAddressInfoAction>(HouseOneTimeAddressInfoState()) {

    /**
     * Collection starts at construction, so the screen state is seeded from the shared state
     * before any user action is reduced.
     */
    init {
        startStateCollection()
    }

    // Mirrors every change of the shared reservation state into this screen's state.
    private fun startStateCollection() = cleaningScopeLaunch(showLoading = false) {
        // The edit branches below write to this same container, so their own writes also return
        // here as UpdateState actions.
        globalStateContainer.state.collectLatest { globalState ->
            submitViewModelAction(AddressInfoOnetimeAction.UpdateState(globalState))
        }
    }

    override suspend fun reduceState(
        current: HouseOneTimeAddressInfoState,
        action: AddressInfoOnetimeAction
    ): HouseOneTimeAddressInfoState {
        return when (action) {
            is AddressInfoOnetimeAction.UpdateState -> {
                // Only the address data is replaced, so error messages and focusType survive a
                // shared-state update.
                current.copy(
                    addressInformationData = action.state.addressInformationData
                )
            }

            is AddressInfoOnetimeAction.UpdatePet -> updatePet(current, action.pet)

            is AddressInfoOnetimeAction.UpdatePetGuide -> {
                // Unlike the other edits, this branch clears no error message.
                val newData = current.addressInformationData.copy(petGuide = action.guide)
                // The lambda receives the current shared state as it and returns a copy with the
                // new address data.
                globalStateContainer.updateState { withAddressInfoForGuide(newData, it) }
                current.copy(addressInformationData = newData)
            }

            is AddressInfoOnetimeAction.UpdateBaby -> {
                // A null babyExist counts as unanswered in validateAddressInfo, so any boolean
                // here satisfies that check.
                val newData = current.addressInformationData.copy(
                    babyExist = Existence.getExistByBoolean(action.existBaby)
                )
                globalStateContainer.updateState { withAddressInfoForBaby(newData, it) }
                // Answering the question clears its own error immediately, leaving the other
                // fields' errors in place.
                current.copy(
                    addressInformationData = newData,
                    babyErrorMessage = null
                )
            }

            is AddressInfoOnetimeAction.UpdateCCTV -> {
                val newData = current.addressInformationData.copy(
                    cctvExist = Existence.getExistByBoolean(action.existCctv)
                )
                // Same write-through as the baby answer, for the CCTV field.
                globalStateContainer.updateState { withAddressInfoForCctv(newData, it) }
                current.copy(
                    addressInformationData = newData,
                    cctvErrorMessage = null
                )
            }

            is AddressInfoOnetimeAction.UpdateFreeParking -> {
                val newData = current.addressInformationData.copy(
                    freeParkingType = action.freeParking
                )
                // Choosing a parking option also clears the guide error, because the guide is only
                // demanded for POSSIBLE.
                globalStateContainer.updateState { withAddressInfoForParking(newData, it) }
                current.copy(
                    focusType = if (action.freeParking == FreeParkingType.POSSIBLE) {
                        HouseNoticeType.PARKING_GUIDE
                    } else {
                        HouseNoticeType.NONE
                    },
                    addressInformationData = newData,
                    freeParkingErrorMessage = null,
                    freeParkingGuideErrorMessage = null
                )
            }

            is AddressInfoOnetimeAction.UpdateFreeParkingGuide -> {
                // The guide text itself is not stored here; this only clears its error.
                current.copy(
                    freeParkingGuideErrorMessage = null
                )
            }

            is AddressInfoOnetimeAction.ClearFocus -> {
                current.copy(focusType = HouseNoticeType.NONE)
            }

            is AddressInfoOnetimeAction.CheckAddressInfo -> {
                // On success the state is returned unchanged and only the navigation event is
                // emitted. On failure, Vibrate is emitted and the returned state carries focus and
                // errors.
                if (current.addressInformationData.isValid(parkingValidateRequired = true)) {
                    emitViewEvent(OneTimeAddressInfoAction.MoveNextScreen)
                    current
                } else {
                    emitViewEvent(OneTimeAddressInfoAction.Vibrate)
                    validateAddressInfo(current)
                }
            }

            is AddressInfoOnetimeAction.ClearError -> {
                current.copy(
                    petErrorMessage = null,
                    babyErrorMessage = null,
                    cctvErrorMessage = null,
                    freeParkingErrorMessage = null,
                    freeParkingGuideErrorMessage = null
                )
            }

            is AddressInfoOnetimeAction.LogViewPage -> {
                // Page-view analytics only; the screen state is returned untouched.
                trackHandler.addTrackEvent(
                    TrackData("view_page_addressInformation", mapOf("page_name" to "addressInformation"))
                )
                current
            }
        }
    }

    private fun updatePet(
        current: HouseOneTimeAddressInfoState,
        pet: PetType
    ): HouseOneTimeAddressInfoState {
        // True only when the set is exactly {NONE}. singleOrNull gives null for an empty set or
        // one with two or more pets.
        val isNoPetSelected = current.addressInformationData.pets.singleOrNull() == PetType.NONE
        return when {
            // Re-selecting NONE when it is already the only choice is a no-op, with no write to
            // the shared state.
            isNoPetSelected && pet == PetType.NONE -> current

            pet == PetType.NONE -> {
                // Choosing NONE replaces any current selection, e.g. {DOG, CAT} becomes {NONE}.
                val newData = current.addressInformationData.copy(pets = setOf<PetType>(PetType.NONE))
                globalStateContainer.updateState { withAddressInfoForPets(newData, it) }
                current.copy(
                    addressInformationData = newData,
                    petErrorMessage = null
                )
            }

            else -> {
                // Every other pet goes through selectPet on the data, then follows the same
                // write-through.
                val newData = current.addressInformationData.selectPet(pet)
                globalStateContainer.updateState { withAddressInfo(newData, it) }
                current.copy(
                    addressInformationData = newData,
                    petErrorMessage = null
                )
            }
        }
    }

    // Focuses the first missing field and sets an error message on every missing one.
    private fun validateAddressInfo(
        current: HouseOneTimeAddressInfoState
    ): HouseOneTimeAddressInfoState {
        // All five checks read the same snapshot, so focus and error messages stay consistent.
        val isPetEmpty = current.addressInformationData.pets.isEmpty()
        val isBabyNull = current.addressInformationData.babyExist == null
        val isCctvNull = current.addressInformationData.cctvExist == null
        val isParkingNull = current.addressInformationData.freeParkingType == null
        // The guide is required only when parking is POSSIBLE and its text is blank, so
        // whitespace-only text counts as empty. With any other choice, or none, it is never
        // flagged.
        val isFreeParkingGuideEmpty = current.addressInformationData.freeParkingType ==
                FreeParkingType.POSSIBLE &&
                current.addressInformationData.freeParkingGuide.text.isBlank()

        return current.copy(
            focusType = when {
                isPetEmpty -> HouseNoticeType.PET
                isBabyNull -> HouseNoticeType.BABY
                isCctvNull -> HouseNoticeType.CCTV
                isParkingNull -> HouseNoticeType.PARKING
                isFreeParkingGuideEmpty -> HouseNoticeType.PARKING_GUIDE
                else -> HouseNoticeType.NONE
            },
            petErrorMessage = if (isPetEmpty) {
                context.getString(StringResources.txt_warning_select)
            } else {
                null
            },
            babyErrorMessage = if (isBabyNull) {
                context.getString(StringResources.txt_warning_select)
            } else {
                null
            },
            cctvErrorMessage = if (isCctvNull) {
                context.getString(StringResources.txt_warning_select)
            } else {
                null
            },
            freeParkingErrorMessage = if (isParkingNull) {
                context.getString(StringResources.txt_warning_select)
            } else {
                null
            },
            freeParkingGuideErrorMessage = if (isFreeParkingGuideEmpty) {
                context.getString(StringResources.error_address_detail_parking_guide_empty)
            } else {
                null
            }
        )
    }

    /**
     * All six helpers have the same body: each returns the shared state with
     * addressInformationData replaced, for use inside updateState.
     */
    companion object {
        private fun withAddressInfoForPets(
            addressInformationData: AddressInformationData,
            s: ReservationGlobalState
        ) = s.copy(addressInformationData = addressInformationData)

        private fun withAddressInfo(
            addressInformationData: AddressInformationData,
            s: ReservationGlobalState
        ) = s.copy(addressInformationData = addressInformationData)

        private fun withAddressInfoForGuide(
            addressInformationData: AddressInformationData,
            s: ReservationGlobalState
        ) = s.copy(addressInformationData = addressInformationData)

        private fun withAddressInfoForBaby(
            addressInformationData: AddressInformationData,
            s: ReservationGlobalState
        ) = s.copy(addressInformationData = addressInformationData)

        private fun withAddressInfoForCctv(
            addressInformationData: AddressInformationData,
            s: ReservationGlobalState
        ) = s.copy(addressInformationData = addressInformationData)

        private fun withAddressInfoForParking(
            addressInformationData: AddressInformationData,
            s: ReservationGlobalState
        ) = s.copy(addressInformationData = addressInformationData)
    }
}
