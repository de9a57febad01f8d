/*
 * Holds the coupon list state and turns screen events into state changes and one-shot effects.
 * reduceState returns the next MyCouponState for each MyCouponEvent. Events that only navigate or
 * log analytics return the state unchanged and emit a MyCouponEffect instead. Loading is
 * asynchronous: loadCoupons launches a coroutine that fetches from CouponRepository and submits
 * UpdateMyCouponList, and that branch is where coupons and warnings are finally written into
 * state. The business type given to the activity is carried into every ShowAddCouponScreen effect.
 */
package kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import analytics.TrackData
import app.coupon2.CouponRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.network.model.coupon.mapperToMyCouponUi
import mycoupon.compose.MyCouponState

@HiltViewModel
class MyCouponViewModel @Inject constructor(
    private val couponRepository: CouponRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<MyCouponState, MyCouponEvent, MyCouponEffect>(MyCouponState()) {

    /**
     * Read from the launching intent's extras. It is null when the extra was absent or passed as
     * null, and is then forwarded as null to the add-coupon screen.
     */
    private val businessType: BusinessType? = savedStateHandle["EXTRA_BUSINESS_TYPE"]

    init {
        // Starts the first load when the view model is created, so the list fills without any UI
        // trigger.
        submitViewModelAction(MyCouponEvent.FetchMyCouponList)
    }

    override suspend fun reduceState(
        currentState: MyCouponState,
        action: MyCouponEvent
    ): MyCouponState {
        return when (action) {
            is MyCouponEvent.FetchMyCouponList -> {
                // loadCoupons only launches the fetch, so the state is returned unchanged here and
                // the list arrives later through UpdateMyCouponList.
                loadCoupons()
                currentState
            }

            MyCouponEvent.AddedCoupon -> {
                loadCoupons()
                // Shows the coupon-added dialog immediately, while the refreshed list is still
                // loading.
                currentState.copy(
                    couponDialogState = HouseScheduleSheetState.Show
                )
            }

            is MyCouponEvent.UpdateMyCouponList -> {
                // Replaces both lists wholesale, so an empty response clears the previous coupons
                // and warnings.
                currentState.copy(
                    coupons = action.coupons.toImmutableList(),
                    warnings = action.warnings.toImmutableList()
                )
            }

            MyCouponEvent.OnClickAddCoupon -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_addCoupon",
                        pageName = "couponList",
                        businessType = "기타",
                        objectName = "쿠폰추가"
                    )
                )
                // Adding a coupon requires a registered phone number
                if (GlobalSettings.getPhoneNumber().isEmpty()) {
                    emitViewEvent(MyCouponEffect.ShowPhoneVerificationScreen)
                } else {
                    emitViewEvent(MyCouponEffect.ShowAddCouponScreen(businessType))
                }
                currentState
            }

            MyCouponEvent.OnClickCouponHistory -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_usedHistory",
                        pageName = "couponList",
                        businessType = "기타",
                        objectName = "사용내역"
                    )
                )
                emitViewEvent(MyCouponEffect.ShowCouponHistoryScreen)
                currentState
            }

            // Opens the add-coupon screen with the same business type, without checking the stored
            // phone number again.
            MyCouponEvent.OnAddPhoneNumber -> {
                emitViewEvent(
                    MyCouponEffect.ShowAddCouponScreen(
                        businessType
                    )
                )
                currentState
            }

            MyCouponEvent.HideCouponAddedDialog -> {
                currentState.copy(
                    couponDialogState = HouseScheduleSheetState.Hide
                )
            }

            is MyCouponEvent.OnClickCouponApply -> {
                val coupon = action.coupon
                // Analytics are logged only for coupons that have push data. The map always holds
                // campaign_id and adds coupon_ddate only when tag is non-null, so a coupon with no
                // tag logs a map holding just campaign_id.
                coupon.pushData?.let {
                    val extraData = mutableMapOf<String, Any>()
                    extraData["campaign_id"] = coupon.campaignId
                    coupon.tag?.let {
                        extraData["coupon_ddate"] = it
                    }
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_btn_using",
                            pageName = "couponList",
                            businessType = "기타",
                            objectName = "사용",
                            paramMap = extraData
                        )
                    )
                }
                // Emitted even when pushData is null, so whatever handles this effect receives a
                // possibly null payload.
                emitViewEvent(
                    MyCouponEffect.HandlePushData(
                        pushData = coupon.pushData
                    )
                )
                currentState
            }
        }
    }

    /**
     * Feeds the repository result back as an event, so the state changes only inside reduceState.
     * Each coupon is mapped to its UI model, and precautionTexts become the warnings.
     */
    private fun loadCoupons() = cleaningScopeLaunch {
        with(couponRepository.getMenuCouponList()) {
            submitViewModelAction(
                MyCouponEvent.UpdateMyCouponList(
                    coupons = couponList.map { it.mapperToMyCouponUi() },
                    warnings = this.precautionTexts
                )
            )
        }
    }
}
