/*
 * Sends reservation analytics through AnalyticsManager to Firebase, Branch, Facebook and the app's
 * own tracker. onHouseReservationClick records the tap on the completion button.
 * onHouseReservationSuccess records a finished reservation. It adds purchase events when a price
 * is known, then one set of Branch and Firebase events chosen by reservation type, free coupon and
 * partial house type.
 */
package app.schedule2

import analytics.AnalyticsManager
import analytics.TrackData
import android.content.Context
import android.os.Bundle
import app.house.manager.ReservationType
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType
import kr.co.prinovo.user.network.model.CallId

object HouseReservationTracker {
    fun onHouseReservationClick() {
        AnalyticsManager.addFirebaseEvent("가사_예약완료결제_예약완료_버튼")
        AnalyticsManager.addEvent(
            TrackData(
                "click_btn_reservationComplete",
                "payment",
                objectName = "예약완료하기"
            )
        )
    }

    fun onHouseReservationSuccess(
        context: Context,
        type: ReservationType,
        callId: CallId,
        payPrice: Double?,
        isFreeCoupon: Boolean = false,
        houseType: String? = null,
    ) {
        // With a null payPrice, neither PURCHASE nor RESERVE is sent. A price of 0.0 still sends
        // both, with zero revenue in KRW.
        payPrice?.let {
            AnalyticsManager.addBranchEvent(
                context,
                BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                    .setCurrency(CurrencyType.KRW)
                    .setRevenue(it)
            )
            AnalyticsManager.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.RESERVE))
        }

        // The events from here down to the when fire on every call, whatever the price or type.
        AnalyticsManager.addBranchEvent(context, "ecommerce_purchase")
        AnalyticsManager.addFacebookEvent(
            "fb_mobile_tutorial_completion",
            Bundle().apply {
                // callId.id is sent as the Facebook content id, converted to a string.
                putString("fb_content_id", callId.id.toString())
                putInt("fb_success", 1)
            }
        )
        AnalyticsManager.addEvent(
            TrackData(
                "completed_reservation",
                "reservationCompleted"
            )
        )
        // Branches are tried in order and only the first match fires, so the free-coupon checks
        // must stay above the plain REGULAR and ONETIME ones. A free-coupon ONETIME reservation
        // therefore logs the one-room events and never the one-time events. isFreeCoupon has no
        // branch of its own for PARTIAL or office types, which fall through to their type branch.
        when {
            isFreeCoupon && type == ReservationType.ONETIME -> {
                AnalyticsManager.addFirebaseEvent("가사_원룸_예약완료_성공")
                AnalyticsManager.addBranchEvent(context, "house_oneroom_reserve_complete")
            }

            isFreeCoupon && type == ReservationType.REGULAR -> {
                AnalyticsManager.addFirebaseEvent("가사_원룸정기_예약완료_성공")
                AnalyticsManager.addBranchEvent(
                    context,
                    "house_oneroom_regular_reserve_complete"
                )
            }

            type == ReservationType.REGULAR -> {
                AnalyticsManager.addFirebaseEvent("가사_정기_예약완료_성공")
                AnalyticsManager.addBranchEvent(context, "house_regular_reserve_complete")
            }

            type == ReservationType.ONETIME -> {
                AnalyticsManager.addFirebaseEvent("가사_1회_예약완료_성공")
                AnalyticsManager.addBranchEvent(context, "house_onetime_reserve_complete")
            }

            type == ReservationType.PARTIAL -> {
                AnalyticsManager.addFirebaseEvent("가사_부분_예약완료_성공")
                // A houseType other than these three, or null, logs only the general partial
                // Firebase event above and no Branch event.
                when (houseType) {
                    "REFRIGERATOR" -> {
                        AnalyticsManager.addFirebaseEvent("가사_부분_냉장실_예약완료_성공")
                        AnalyticsManager.addBranchEvent(
                            context,
                            "house_freezer_reserve_complete"
                        )
                    }

                    "KITCHEN" -> {
                        AnalyticsManager.addFirebaseEvent("가사_부분_주방_예약완료_성공")
                        AnalyticsManager.addBranchEvent(
                            context,
                            "house_kitchen_reserve_complete"
                        )
                    }

                    "RESTROOM" -> {
                        AnalyticsManager.addFirebaseEvent("가사_부분_화장실_예약완료_성공")
                        AnalyticsManager.addBranchEvent(
                            context,
                            "house_toilet_reserve_complete"
                        )
                    }
                }
            }
            // Office reservations send only the fixed "none" event to the app tracker.
            type == ReservationType.OFFICE_REGULAR || type == ReservationType.OFFICE_ONETIME -> {
                AnalyticsManager.addEvent("none")
            }
        }
        // Sent last on every call, after the type-specific events.
        AnalyticsManager.addFirebaseEvent("가사_예약완료결제_예약완료")
    }
}
