/*
 * Toggles one pet type in the view model's more-info state, then clears any pet error. NONE is
 * exclusive: choosing it replaces the whole set, adding another pet drops NONE, and removing the
 * last pet puts NONE back.
 */
package address.houseinfo

import app.address.PetType
import kotlinx.coroutines.flow.update

class TogglePetSelection(
    private val viewModel: AddressHouseInfoViewModel,
    private val petType: PetType,
) {
    operator fun invoke() {
        viewModel.moreInfoState.update {
            val newPets = if (petType == PetType.NONE) {
                setOf(petType)
            } else {
                // The working set is built from addressMoreInformation, not from the state passed
                // into update.
                val currentPets = viewModel.addressMoreInformation.value.pets.toMutableSet()
                if (currentPets.contains(petType)) {
                    currentPets.remove(petType)
                    // Keeps the set non-empty, so deselecting every pet reads as NONE.
                    if (currentPets.isEmpty()) {
                        currentPets.add(PetType.NONE)
                    }
                } else {
                    currentPets.add(petType)
                    currentPets.removeIf { it == PetType.NONE }
                }
                currentPets
            }

            it.copy(pets = newPets)
        }

        viewModel.petError.update { null }
    }
}
