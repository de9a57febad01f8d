/*
 * Loads office coupons through the repository and exposes them as read-only LiveData; each request
 * maps the result to BaseCoupon before posting it.
 */
package app.office

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.coupon.model.BaseCoupon
import app.coupon2.CouponRepository
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.coupon.mapperToBaseCoupon

internal class OfficeCouponViewModel(private val couponRepository: CouponRepository) : BaseViewModel2() {

    private val mutableOfficeCouponList = MutableLiveData<List<BaseCoupon>>()
    val officeCouponList: LiveData<List<BaseCoupon>> = mutableOfficeCouponList

    /**
     * postValue is used because the launched block may run off the main thread; if several posts
     * land before dispatch, observers see only the last list.
     */
    fun requestOfficeCouponList(officeCouponParams: OfficeCouponParams) = cleaningScopeLaunch {
        val data = couponRepository.getOfficeCouponList(officeCouponParams)
        mutableOfficeCouponList.postValue(data.mapperToBaseCoupon())
    }
}
