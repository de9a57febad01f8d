/*
 * Holds the text, image link, caution lines and hood details for a kitchen intro screen as one
 * immutable value.
 */
package app.state.kitchenintro

import kr.co.prinovo.user.network.model.reservation.intro.HoodBox
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so a no-argument instance is all empty text, an empty list, a null
 * hoodBox and false hoodYn.
 */
data class HouseKitchenIntroState(
    val title: String = "",
    val desc: String = "",
    val imageUrl: String = "",
    val serviceCoverageTitle: String = "",
    val cautionList: ImmutableList<String> = persistentListOf(),
    val hoodBox: HoodBox? = null,
    val serviceCoverageUrl: String = "",
    val hoodYn: Boolean = false
)
