/*
 * Holds address, visit slot, work time, coupon and promotion as one immutable value.
 */
package ui.office

import app.house.manager.CouponSelection
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.PriceGuidePromotion

/**
 * Each field defaults to null, zero or false.
 */
data class OfficeOneTimeDateSelectionState(
    val addressId: Int? = null,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val workTime: Int = 0,
    val couponUi: CouponSelection? = null,
    val priceGuidePromotion: PriceGuidePromotion? = null,
    val showServiceTimeTooltip: Boolean = false,
)
