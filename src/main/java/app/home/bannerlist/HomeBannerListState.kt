/*
 * Holds the banners shown on screen, empty until the view model supplies a list.
 */
package app.home.bannerlist

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.home.UserHomeBanner

data class HomeBannerListState(
    val bannerList: ImmutableList<UserHomeBanner> = persistentListOf(),
)
