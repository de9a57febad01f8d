/*
 * Loads the home banners once, when the view model is created, and puts them into
 * HomeBannerListState through the base class's action-reducer path. The load submits an
 * UpdateBannerList action, and reduceState copies that action's list into the state.
 */
package app.home.bannerlist

import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import user.home.repository.UserHomeRepository
import kr.co.prinovo.common.base.cleaningScopeLaunch

class HomeBannerViewModel(
    lazyRepository: UserHomeRepository
) : BaseViewModel<HomeBannerListState, HomeBannerAction, Nothing>(
    initialState = HomeBannerListState()
) {

    private val repository: UserHomeRepository = lazyRepository
    init {
        loadBanners()
    }
    
    private fun loadBanners() = cleaningScopeLaunch {
        val homeBanners = repository.getUserHomeBanners()
        submitViewModelAction(HomeBannerAction.UpdateBannerList(homeBanners.banners))
    }

    override suspend fun reduceState(
        current: HomeBannerListState,
        action: HomeBannerAction
    ): HomeBannerListState {
        return when(action){
            is HomeBannerAction.UpdateBannerList -> {
                val newList = action.homeBannerList
                // The incoming list is turned into an immutable list before it is stored, and copy
                // keeps every other state field as it was.
                current.copy(
                    bannerList = newList.toImmutableList()
                )
            }
        }
    }
}
