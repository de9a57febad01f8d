/*
 * Bundles the intro screen's data: a title, banner, category and shortcut lists, a shortcut
 * heading and an optional bottom banner.
 */
package reservation.intro

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.reservation.intro.Banner
import kr.co.prinovo.user.network.model.reservation.intro.Category
import kr.co.prinovo.user.network.model.reservation.intro.Shortcut

/**
 * Each default is an empty string or empty list and the bottom banner is null, so IntroUi() is an
 * empty state.
 */
@Stable
data class IntroUi(
    val title: String = "",
    val bannerList: ImmutableList<Banner> = persistentListOf(),
    val categoryList: ImmutableList<Category> = persistentListOf<Category>(),
    val shortcutTitle: String = "",
    val shortcutList: ImmutableList<Shortcut> = persistentListOf(),
    val bottomBanner: Banner? = null,
)
