/*
 * Holds the household details of an address (pets, baby, CCTV, free parking) as an immutable
 * value. Changes go through copy, and isValid decides whether the section can be submitted.
 */
package app.address

import kr.co.prinovo.common.api.commonmodel.FreeParkingType

data class AddressInformationData(
    val pets: Set<PetType> = setOf(),

    val petGuide: String? = null,
    val petWarningText: String? = null,

    val babyExist: Existence? = null,

    // 유아정보 관련 경고사항
    val babyWarningText: String? = null,

    val cctvExist: Existence? = null,

    val freeParkingType: FreeParkingType? = null,
    val freeParkingGuide: androidx.compose.foundation.text.input.TextFieldState = androidx.compose.foundation.text.input.TextFieldState(),
) {
    /**
     * When parkingValidateRequired is true, every choice must be set, and a POSSIBLE parking type
     * also needs a non-blank guide. petGuide and the warning texts are never checked.
     */
    fun isValid(parkingValidateRequired: Boolean): Boolean {
        return if (parkingValidateRequired) {
            pets.isNotEmpty()
                    && babyExist != null
                    && cctvExist != null
                    && freeParkingType != null
                    && (freeParkingType != FreeParkingType.POSSIBLE || freeParkingGuide.text.isNotBlank())
        } else {
            // Because && binds tighter than ||, this passes when the section is left fully
            // untouched or when it passes the strict check. A half-filled section fails.
            pets.isEmpty()
                    && babyExist == null
                    && cctvExist == null
                    && freeParkingType == null || isValid(true)
        }
    }

    /**
     * Keeps NONE exclusive. Picking NONE clears every animal, picking an animal drops NONE, and
     * removing the last animal falls back to NONE. For example, toggling DOG on {DOG} gives
     * {NONE}.
     */
    fun selectPet(pet: PetType): AddressInformationData {
        if (pet == PetType.NONE) return copy(pets = setOf(PetType.NONE))
        val pets = this.pets.toMutableSet().also { it.remove(PetType.NONE) }

        if (pets.contains(pet)) {
            pets.remove(pet)
            if (pets.isEmpty()) {
                pets.add(PetType.NONE)
            }
        } else {
            pets.add(pet)
        }

        return copy(pets = pets.toSet())
    }
}
