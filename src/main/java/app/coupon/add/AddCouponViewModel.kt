/*
 * Registers a coupon code entered on an add-coupon screen, sending it to a repository call chosen
 * by the business type read from saved state. The code starts as a saved-state extra, is replaced
 * on each edit through onCouponTextChanged, and is read from the UI state flow when addCoupon
 * runs. Successful house, office and grouped-store requests publish the mapped selected coupon on
 * addedCoupon, while menu registrations only emit Unit on addedMenuCoupon. Failures in all four
 * launch paths go to handleCouponError, which shows a 501 message inline and hands other errors to
 * the base handler.
 */
package app.coupon.add

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import analytics.TrackData
import app.coupon.HouseCouponParams
import app.coupon2.CouponRepository
import app.office.OfficeCouponParams
import app.res2.StringResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.api.ResponseException
import app.coupon.model.BaseCoupon
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.logName
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.model.coupon.mapperToBaseCoupon
import kr.co.prinovo.user.network.model.store.mapperToBaseCoupon
import logging.AppLog
import store.pay.MelreVioParams

class AddCouponViewModel(
    savedStateHandle: SavedStateHandle,
    private val couponRepository: CouponRepository,
    context: Context,
    private val trackHandler: AnalyticsTracker
) :
    BaseViewModel2() {

    /**
     * Resolved once at construction and used only as the inline text when a 501 response carries a
     * null or empty message.
     */
    private val errorMessage = context.getString(StringResources.msg_try_again_later)

    private val couponCode: String? =
        savedStateHandle.get<String?>("EXTRA_COUPON_CODE")
    private val _addedCoupon = MutableLiveData<BaseCoupon?>()
    val addedCoupon: LiveData<BaseCoupon?> = _addedCoupon
    private val _addedMenuCoupon = MutableLiveData<Unit>()
    val addedMenuCoupon: LiveData<Unit> = _addedMenuCoupon
    var businessType: BusinessType? =
        savedStateHandle.get<BusinessType>("EXTRA_BUSINESS_TYPE")
        private set

    private val houseCouponParams: HouseCouponParams? =
        savedStateHandle.get<HouseCouponParams>("EXTRA_HOUSE_COUPON_PARAMS")
    private val melreVioParams: MelreVioParams? =
        savedStateHandle.get<MelreVioParams>("EXTRA_STORE_COUPON_PARAMS")
    private val officeCouponParams: OfficeCouponParams? =
        savedStateHandle.get<OfficeCouponParams>("EXTRA_OFFICE_COUPON_PARAMS")
    private val scheduleId: Int? =
        savedStateHandle.get<Int?>("EXTRA_SCHEDULE_ID")

    /**
     * With no saved code the field starts as an empty string, and no error is shown until a failed
     * request sets one.
     */
    private val _couponAddUiState = MutableStateFlow(CouponAddUiState(couponCode.orEmpty()))
    val couponAddUiState: StateFlow<CouponAddUiState> = _couponAddUiState

    fun addCoupon() {
        val code = _couponAddUiState.value.code
        // A null or unlisted business type falls through to the menu coupon path, so a missing
        // extra still registers the code as a menu coupon.
        when (businessType) {
            BusinessType.HOUSE -> launchHouseCoupon(code)
            BusinessType.OFFICE -> launchOfficeCoupon(code)
            BusinessType.STORE -> {
                // The click event is logged before the request starts, so it is recorded even when
                // registration later fails.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_addCoupon",
                        eventParam = mapOf(
                            "page_name" to "addCoupon",
                            "business_type" to BusinessType.STORE.logName,
                            "object_info" to mapOf(
                                "name" to "추가"
                            )
                        )
                    )
                )
                launchMelreVio(code)
            }
            else -> launchMenuCoupon(code)
        }
    }

    fun onCouponTextChanged(code: String) {
        // Clearing the error on every edit removes a previously shown 501 message as soon as the
        // user changes the code.
        _couponAddUiState.update { it.copy(code = code, error = "") }
    }

    fun onScreenResumed() {
        // Runs on every resume, so a store screen logs a page view each time it returns to the
        // foreground.
        if (businessType == BusinessType.STORE) {
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "view_page_addCoupon",
                    eventParam = mapOf(
                        "page_name" to "addCoupon",
                        "business_type" to BusinessType.STORE.logName,
                    )
                )
            )
        }
    }

    private fun launchHouseCoupon(code: String): Job {
        return cleaningScopeLaunch(onError = ::onHouseCouponError) {
            // House params take priority over the schedule id. If both are null the coroutine
            // returns without a request, and neither LiveData emits.
            val apiResponse = if (houseCouponParams != null) {
                couponRepository.addHouseCoupon(code, houseCouponParams)
            } else if (scheduleId != null) {
                couponRepository.addHouseCouponFromScheduleDetail(code, scheduleId)
            } else return@cleaningScopeLaunch

            // A response without a selected coupon posts null, so observers are still notified
            // that registration succeeded.
            _addedCoupon.value = apiResponse.selectedCoupon?.mapperToBaseCoupon()
        }
    }

    private fun onHouseCouponError(throwable: Throwable) {
        handleCouponError(throwable)
    }

    private fun launchMenuCoupon(code: String): Job {
        return cleaningScopeLaunch(onError = ::onMenuCouponError) {
            couponRepository.addMenuCoupon(code)
            _addedMenuCoupon.value = Unit
        }
    }

    private fun onMenuCouponError(throwable: Throwable) {
        handleCouponError(throwable)
    }

    private fun launchOfficeCoupon(code: String): Job {
        return cleaningScopeLaunch(onError = ::onOfficeCouponError) {
            // Without office params the request is skipped silently, with no error and no
            // emission.
            val params = officeCouponParams ?: return@cleaningScopeLaunch
            val apiResponse = couponRepository.addOfficeCoupon(code, params)

            _addedCoupon.value = apiResponse.selectedCoupon?.mapperToBaseCoupon()
        }
    }

    private fun onOfficeCouponError(throwable: Throwable) {
        handleCouponError(throwable)
    }

    private fun launchMelreVio(code: String): Job {
        return cleaningScopeLaunch(onError = ::onMelreVioError) {
            // Without storage groups the code is registered as a menu coupon
            if (melreVioParams == null || melreVioParams.groupStorageIds.isNullOrEmpty()) {
                couponRepository.addMenuCoupon(code)
                _addedMenuCoupon.value = Unit
            } else {
                // The request is sent with a new params object built from the saved addressId and
                // the non-empty groupStorageIds.
                val apiResponse = couponRepository.addMelreVio(
                    code,
                    MelreVioParams(
                        melreVioParams.addressId,
                        melreVioParams.groupStorageIds
                    )
                )

                _addedCoupon.value = apiResponse.selectedCoupon?.mapperToBaseCoupon()
            }
        }
    }

    private fun onMelreVioError(throwable: Throwable) {
        handleCouponError(throwable)
    }

    private fun handleCouponError(throwable: Throwable) {
        // Every failure is logged first, whether or not it is later shown to the user.
        AppLog.error(throwable)
        // 501 carries a user-facing message shown inline instead of the generic error handling
        if (throwable is ResponseException &&
            throwable.code == 501
        ) {
            // For example, a 501 whose message is empty shows errorMessage, while a 501 with text
            // shows that text unchanged.
            _couponAddUiState.update {
                it.copy(
                    error = if (throwable.message.isNullOrEmpty()) errorMessage else throwable.message
                )
            }
        } else {
            // Non-501 response errors and all other throwables leave the inline error untouched
            // and rely on the base view model's handling.
            handleError(throwable)
        }
    }
}
