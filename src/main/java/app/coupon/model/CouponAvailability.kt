package app.coupon.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True for no coupon or one that can't be used now; false means a usable coupon. */
@OptIn(ExperimentalContracts::class)
fun isNullOrNotAvailable(coupon: BaseCoupon?): Boolean {
    contract { returns(false) implies (coupon != null) }
    return coupon == null || !coupon.availableYn
}
