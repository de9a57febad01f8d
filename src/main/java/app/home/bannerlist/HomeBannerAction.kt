/*
 * Action handled by HomeBannerViewModel's reducer. UpdateBannerList carries a fetched banner list.
 */
package app.home.bannerlist

import kr.co.prinovo.user.network.model.home.UserHomeBanner

sealed interface HomeBannerAction {
    data class UpdateBannerList(
        val homeBannerList: List<UserHomeBanner>
    ) : HomeBannerAction
}
