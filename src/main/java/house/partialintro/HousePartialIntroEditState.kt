/*
 * Holds the immutable state of a screen that edits a partial house intro: its text and image, its
 * caution and option lists, the chosen option, the price, the visit date and time, and a
 * reservation token.
 */
package house.partialintro

import app.house.manager.ReservationToken
import app.house.option.PartialOptionData
import house.intro.HousePartialIntroOption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every field has a default, so a no-argument instance is an empty starting state. Because every
 * field is val, changes are made through copy. The nullable fields stay null until they are loaded
 * or chosen.
 */
data class HousePartialIntroEditState(
    val addressId: Int? = null,
    val title: String = "",
    val desc: String = "",
    val imageUrl: String = "",
    val serviceCoverageTitle: String = "",
    val serviceCoverageUrl: String = "",
    val cautionList: ImmutableList<String> = persistentListOf(),
    val optionList: ImmutableList<HousePartialIntroOption> = persistentListOf(),
    val selectedOptionIndex: Int = 0,
    val savedPartialOptionData: PartialOptionData? = null,
    val price: Int? = null,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val reservationToken: ReservationToken? = null,
    val animatePrice: Boolean = false,
)
