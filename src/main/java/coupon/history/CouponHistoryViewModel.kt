/*
 * Loads completed menu coupons from the repository once at construction and stores them, converted
 * to UI models, in state. Loading wraps the result in a fetch action. The reducer maps each coupon
 * and replaces the list.
 */
package coupon.history

import app.coupon2.CouponRepository
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.coupon.mapperToMyCouponUi

class CouponHistoryViewModel(
    private val couponRepository: CouponRepository,
) : BaseViewModel<CouponHistoryState, CouponHistoryAction, Nothing>(CouponHistoryState()) {
    init {
        // Starting here means the screen needs no trigger call.
        loadCoupons()
    }

    private fun loadCoupons() {
        cleaningScopeLaunch {
            submitViewModelAction(CouponHistoryAction.FetchCouponList(couponRepository.getMenuCouponCompleteList().couponList))
        }
    }

    override suspend fun reduceState(
        current: CouponHistoryState,
        action: CouponHistoryAction
    ): CouponHistoryState {
        return when (action) {
            is CouponHistoryAction.FetchCouponList -> {
                // The list is replaced, not merged, so a repeated fetch overwrites earlier
                // coupons.
                current.copy(couponList = action.couponList.map { it.mapperToMyCouponUi() }.toImmutableList())
            }
        }
    }
}
