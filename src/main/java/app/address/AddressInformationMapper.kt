/*
 * Turns an address summary's home flags into the household section state. Only flags that are
 * explicitly true select an animal.
 */
package app.address

import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.user.network.model.address.AddressSummary

fun AddressSummary.mapperToAddressInformation() = AddressInformationData(
    pets = mutableSetOf<PetType>().also {
        if (homeInfo.dogYn == true) it.add(PetType.DOG)
        if (homeInfo.catYn == true) it.add(PetType.CAT)
        if (homeInfo.etcAnimalYn == true) it.add(PetType.ETC)
        // NONE is added only when pets were answered but no animal flag is true. An unanswered
        // summary therefore gives an empty set.
        if (homeInfo.petDefined == true && it.isEmpty()) it.add(PetType.NONE)
    },
    petGuide = homeInfo.petGuide,
    babyExist = Existence.getExistByBoolean(homeInfo.babyYn),
    cctvExist = Existence.getExistByBoolean(homeInfo.cctvYn),
    freeParkingType = homeInfo.freeParkingYn.let {
        when (it) {
            true -> FreeParkingType.POSSIBLE
            false -> FreeParkingType.IMPOSSIBLE
            else -> {
                // A null flag becomes UNKNOWN when parking was answered. Otherwise it stays null,
                // so the section reads as untouched.
                if (homeInfo.parkingDefined) FreeParkingType.UNKNOWN else null
            }
        }
    },
    freeParkingGuide = androidx.compose.foundation.text.input.TextFieldState(homeInfo.freeParkingGuide ?: "")
)
