/*
 * Puts network calls and a local home cache behind suspend functions for the home screen and
 * related user features. Almost every method hands an API call's result to runCheckResponse and
 * returns the checked payload as the declared type, so anything runCheckResponse throws reaches
 * the caller. The one exception is sendAdid, which swallows the error. Home data is read from the
 * cache as a flow, and this class writes to that cache only in refreshUserHome. Two API clients
 * are used, and the Kona one serves only notification permission and marketing push status.
 */
package user.home.repository

import app.schedule.RatingSuccess
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.LinkMessage
import kr.co.prinovo.user.network.coroutine.LazyCoroutineApi
import kr.co.prinovo.user.network.coroutine.LazyCoroutineKonaApi
import kr.co.prinovo.user.network.model.GiftPayResult
import kr.co.prinovo.user.network.model.History
import kr.co.prinovo.user.network.model.MainTabBadgeVersion
import kr.co.prinovo.user.network.model.MoreTab
import kr.co.prinovo.user.network.model.OfficeCard
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.PopupReadRequest
import kr.co.prinovo.user.network.model.Rating
import kr.co.prinovo.user.network.model.RollingPopupReadRequest
import kr.co.prinovo.user.network.model.home.HomePopupResponse
import kr.co.prinovo.user.network.model.home.MainHome
import kr.co.prinovo.user.network.model.home.ManagerForHome
import kr.co.prinovo.user.network.model.home.ShortcutList
import kr.co.prinovo.user.network.model.home.UserHomeBanners
import kr.co.prinovo.user.network.model.home.UserHomeResponse
import kr.co.prinovo.user.network.model.payment.CreateUserCardResponse
import kr.co.prinovo.user.network.model.push.UpdateMarketingPushStatusResponse
import kr.co.prinovo.user.network.model.reservation.PartialCleaningDescription
import kr.co.prinovo.user.network.model.reservation.RepaymentData
import kr.co.prinovo.user.network.model.reservation.ReservationMenu
import app.network.runCheckResponse
import userhome.cache.UserHomeCache

/**
 * Keeps no mutable state of its own, only the two API clients and the cache passed in, so calls on
 * one instance do not depend on each other's order.
 */
class UserHomeRepository(
    private val lazyCoroutineApi: LazyCoroutineApi,
    private val userHomeLocalDataSource: UserHomeCache,
    private val lazyCoroutineKonaApi: LazyCoroutineKonaApi
) {

    /**
     * Reads only from the cache and makes no network call, so the flow shows whatever
     * refreshUserHome last stored there.
     */
    fun getUserHome() = userHomeLocalDataSource.getLocalUserHomeFlow()

    suspend fun refreshUserHome() {
        // If the fetch or its check throws here, the next line never runs and the cache keeps its
        // earlier contents.
        val userHomeNetworkResult: UserHomeResponse = runCheckResponse(lazyCoroutineApi.getUserHome())
        // Writes the fresh response into the same cache that getUserHome reads from.
        userHomeLocalDataSource.updateUserHome(userHomeNetworkResult)
    }

    suspend fun getMainHomePopup(): HomePopupResponse = runCheckResponse(lazyCoroutineApi.getMainHomePopup())

    suspend fun getUserHomeBanners(): UserHomeBanners = runCheckResponse(lazyCoroutineApi.getHomeBanners())
    suspend fun getMainHome(): MainHome = runCheckResponse(lazyCoroutineApi.getMainHome())
    suspend fun getMainShortcuts(): ShortcutList = runCheckResponse(lazyCoroutineApi.getMainShortcuts())

    suspend fun getMainTabBadgeVersion(): MainTabBadgeVersion = runCheckResponse(lazyCoroutineApi.getMainTabBadgeVersion())


    /**-----------------------------------
     *
     * Rolling Popup Read.
     *
     * ----------------------------------- */


    suspend fun setReadPopup(popupId: Int, readType: Int) {
        // The checked result is thrown away; the call is made for its side effect and only its
        // failure is reported, as an exception.
        runCheckResponse(lazyCoroutineApi.setReadPopup(PopupReadRequest(popupId, readType)))
    }

    suspend fun setRollingReadPopup(rollingPopupId: List<Int>, readType: Int) {
        // All rolling popup ids go out in a single request and share one readType.
        runCheckResponse(lazyCoroutineApi.setReadRollingPopup(RollingPopupReadRequest(rollingPopupId, readType)))
    }

    /**-----------------------------------
     *
     * Office Card management
     *
     * ----------------------------------- */

    suspend fun setCard(cardNumber: String, cardExpiry: String, cardPassword: String, cardHolder: String, cardType: OfficeCard.CardType): CreateUserCardResponse =
        runCheckResponse(lazyCoroutineApi.setCard(cardNumber, cardExpiry, cardPassword, cardHolder, cardType))

    /**-----------------------------------
     *
     * Scheduling
     *
     * ----------------------------------- */

    suspend fun getReservationMenus(): List<ReservationMenu> = runCheckResponse(lazyCoroutineApi.getReservationMenus())

    /**
     * All three arguments are passed through unchanged, and no check is made on address or
     * customerDiagnosisId before the request.
     */
    suspend fun getPartialDescription(customerDiagnosisId: Int, type: CallType, address: String): PartialCleaningDescription =
        runCheckResponse(lazyCoroutineApi.getPartialDescription(customerDiagnosisId, type, address))

    /**
     * Returns the same PartialCleaningDescription type as getPartialDescription but looks it up by
     * schedule id alone.
     */
    suspend fun getSchedulePartialDetail(scheduleId: Int): PartialCleaningDescription =
        runCheckResponse(lazyCoroutineApi.getSchedulePartialDetail(scheduleId))

    suspend fun getRepaymentData(scheduleId: Int, type: Int): RepaymentData =
        runCheckResponse(lazyCoroutineApi.getRepaymentData(scheduleId, type))

    suspend fun getLinkMessage(): LinkMessage =
        runCheckResponse(lazyCoroutineApi.getLinkMessage())

    /**-----------------------------------
     *
     * Rating
     *
     * ----------------------------------- */

    suspend fun getRatingInfo(purchaseIndex: Int, purchaseCategory: Int): Rating =
        runCheckResponse(lazyCoroutineApi.getRatingInfo(purchaseIndex, purchaseCategory))

    /**
     * The star list is forwarded as given, so its length and value range are left for the server
     * to judge.
     */
    suspend fun setRating(purchaseType: Int, star: List<Int>, tip: String, review: String, isPublic: Boolean): RatingSuccess =
        runCheckResponse(lazyCoroutineApi.setRating(purchaseType, star, tip, review, isPublic))

    /**-----------------------------------
     * User Point Management
     *
     * ----------------------------------- */

    suspend fun getPointHistory(): List<History> = runCheckResponse(lazyCoroutineApi.requestHistory())
    /**
     * Like getPointHistory, but it asks the enrolled-history endpoint for its list.
     */
    suspend fun getPointEnrolledHistory(): List<History> = runCheckResponse(lazyCoroutineApi.requestEnrolledHistory())
    suspend fun getPointExpiredHistory(): List<History> = runCheckResponse(lazyCoroutineApi.requestExpiredHistory())

    /**
     * The point number string is sent as is, and the registered result comes back as PointOwn.
     */
    suspend fun setPointRegister(pointNumber: String): PointOwn = runCheckResponse(lazyCoroutineApi.setPointRegister(pointNumber))
    suspend fun setPointAutomatic(isAuto: Boolean) {
        // The return value is discarded, so callers learn only whether the call threw.
        runCheckResponse(lazyCoroutineApi.setPointAutomatic(isAuto))
    }
    suspend fun setFriendCode(recommendationCode: String) {
        // The recommendation code is forwarded unchanged, with no local check on format or
        // emptiness.
        runCheckResponse(lazyCoroutineApi.setFriendCode(recommendationCode))
    }


    /**
     * Unlike most methods here, the checked payload is a plain String.
     */
    suspend fun getSafeNumber(reservationDetailId: Int): String = runCheckResponse(lazyCoroutineApi.getSafeNumber(reservationDetailId))


    /**-----------------------------------
     * Install Referrer
     *
     * ----------------------------------- */
    suspend fun setInstallReferrer(referrer: String) {
        // Nothing is returned; a failure surfaces only as an exception from runCheckResponse.
        runCheckResponse(lazyCoroutineApi.setInstallReferrer(referrer))
    }

    /**-----------------------------------
     *
     * Gift Pay
     *
     * ----------------------------------- */

    suspend fun checkGiftPay(phone: Int, isGiftPay: Boolean): GiftPayResult = runCheckResponse(lazyCoroutineApi.checkGiftPay(phone, isGiftPay))

    /**
     * Loads the manager list from the network on each call, with no caching.
     */
    suspend fun getManagers(): List<ManagerForHome> = runCheckResponse(lazyCoroutineApi.getManagers())

    // Failures while sending the advertising id are ignored.
    suspend fun sendAdid(adid: String) {
        // The catch takes any Exception subclass, so a failure in the request or in
        // runCheckResponse never reaches the caller.
        try {
            runCheckResponse(lazyCoroutineApi.sendAdid(adid))
        } catch (e: Exception) {
        }
    }

    suspend fun setAppNotificationPermission(isAllow: Boolean) {
        // One of only two methods routed through the Kona client instead of the main API.
        runCheckResponse(lazyCoroutineKonaApi.setAppNotificationAllowed(isAllow))
    }

    suspend fun updateMarketingPushStatus(isAllow: Boolean): UpdateMarketingPushStatusResponse =
        runCheckResponse(lazyCoroutineKonaApi.updateMarketingPushStatus(isAllow))

    /**
     * Fetches the more-tab contents straight from the network on every call, with no cache
     * involved.
     */
    suspend fun getMores(): MoreTab = runCheckResponse(lazyCoroutineApi.getMoreTab())
}
