/*
 * Models the rows of the reservation intro list as a sealed hierarchy, where each row carries a
 * string key built from its type prefix and indices.
 */
package reservation.intro

import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.network.model.reservation.intro.ImageBadge

sealed class IntroItem(val key: String) {
    companion object {
        const val indexOfTitle = "title"
        const val indexOfSpace = "space"
    }

    data class SmallTitle(val index: Int, val title: String) : IntroItem("$indexOfTitle$index")

    /**
     * The key joins the two indices with no separator, so index 1 and subIndex 2 give "12".
     */
    data class ServiceType(
        val index: Int,
        val subIndex: Int,
        val title: String,
        val subtitle: String? = null,
        val iconUrl: String,
        val imageBadge: ImageBadge? = null,
        val pushData: PushData? = null
    ) : IntroItem("$index$subIndex")

    data class Space(val index: Int) : IntroItem("$indexOfSpace$index")
}
