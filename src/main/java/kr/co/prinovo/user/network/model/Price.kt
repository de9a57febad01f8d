/*
 * Serializable price with a discount rate. The coupon is not a constructor parameter and is
 * assigned after construction.
 */
package kr.co.prinovo.user.network.model

import app.coupon.model.BaseCoupon
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Price(
    @SerializedName("price")
    val price: Int = 0,

    @SerializedName("discount_rate")
    var discountRate: Int = 0
) : Serializable {
    var coupon: BaseCoupon? = null
}
