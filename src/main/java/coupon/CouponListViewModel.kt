/*
 * Fetches coupons in one of four ways (house params, office params, a schedule id, or a store
 * address with storage ids), converts the result to BaseCoupon and publishes it on one shared
 * list. Each request writes the same LiveData, so a later result replaces whatever an earlier
 * request posted.
 */
package coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import app.coupon2.CouponRepository
import app.office.OfficeCouponParams
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.coupon.mapperToBaseCoupon
import kr.co.prinovo.user.network.model.store.mapperToBaseCoupon
import store.pay.MelreVioParams

/** Loads the coupons the [CouponListDialogFragment] offers, for whichever booking or order opened it. */
class CouponListViewModel(private val couponRepository: CouponRepository) : BaseViewModel2() {

    /**
     * Only this class writes the list; observers get the read-only couponList view below.
     */
    private val mutableCouponList = MutableLiveData<List<BaseCoupon>>()
    val couponList: LiveData<List<BaseCoupon>> = mutableCouponList

    fun requestHouseCouponList(params: HouseCouponParams) = cleaningScopeLaunch {
        // postValue may be called off the main thread; if several posts land before it runs,
        // observers see only the last.
        mutableCouponList.postValue(couponRepository.getHouseCouponList(params).mapperToBaseCoupon())
    }

    fun requestOfficeCouponList(params: OfficeCouponParams) = cleaningScopeLaunch {
        mutableCouponList.postValue(couponRepository.getOfficeCouponList(params).mapperToBaseCoupon())
    }

    fun requestScheduleDetailCouponList(scheduleId: Int) = cleaningScopeLaunch {
        mutableCouponList.postValue(couponRepository.getHouseScheduleDetailCouponList(scheduleId).mapperToBaseCoupon())
    }

    /**
     * Unlike the other three, the store response wraps its coupons in a couponList field, so items
     * are mapped one by one.
     */
    fun requestStoreCouponList(params: MelreVioParams) = cleaningScopeLaunch {
        val list = couponRepository.getMelreVioList(params.addressId, params.groupStorageIds)
        mutableCouponList.postValue(list.couponList.map { it.mapperToBaseCoupon() })
    }
}
