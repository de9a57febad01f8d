/*
 * Declares suspend Retrofit endpoints for the user app, covering home data and popups, tabs,
 * reservation menus, ratings, gifts, friend referral, points, card registration and account
 * removal. Each call returns the server's UserResponse wrapper around a typed payload, with Empty
 * used where only success matters. Paths without a leading slash resolve under the base URL's
 * path; paths starting with a slash resolve from the host root. Form-encoded methods send @Field
 * values as an x-www-form-urlencoded body, and the others put their values in the query, path or a
 * converter-serialized body.
 */
package kr.co.prinovo.user.network.coroutine

import app.schedule.RatingSuccess
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.LinkMessage
import kr.co.prinovo.user.network.model.GiftPayResult
import kr.co.prinovo.user.network.model.MainTabBadgeVersion
import kr.co.prinovo.user.network.model.MoreTab
import kr.co.prinovo.user.network.model.OfficeCard
import kr.co.prinovo.user.network.model.PointHistory
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.PopupReadRequest
import kr.co.prinovo.user.network.model.Rating
import kr.co.prinovo.user.network.model.RollingPopupReadRequest
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.home.HomePopupResponse
import kr.co.prinovo.user.network.model.home.MainHome
import kr.co.prinovo.user.network.model.home.ManagerForHome
import kr.co.prinovo.user.network.model.home.ShortcutList
import kr.co.prinovo.user.network.model.home.UserHomeBanners
import kr.co.prinovo.user.network.model.home.UserHomeResponse
import kr.co.prinovo.user.network.model.payment.CreateUserCardResponse
import kr.co.prinovo.user.network.model.reservation.PartialCleaningDescription
import kr.co.prinovo.user.network.model.reservation.RepaymentData
import kr.co.prinovo.user.network.model.reservation.ReservationMenu
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LazyCoroutineApi {
    @GET("u/more_tab")
    suspend fun getMoreTab(): UserResponse<MoreTab>

    @GET("kona/api/u/home/banner")
    suspend fun getHomeBanners(): UserResponse<UserHomeBanners>

    /**
     * The address id and the CallType value become query strings, and CallType passes through
     * Retrofit's string conversion, so its rendered text must match what the server accepts.
     */
    @GET("u/partialcleaning/description")
    suspend fun getPartialDescription(
        @Query("user_address_id") addressId: Int,
        @Query("call_type") callType: CallType,
        @Query("service_type") serviceType: String,
    ): UserResponse<PartialCleaningDescription>

    /**
     * Booleans are form-encoded as text, so a resend sends gift_id=5&is_resend=true.
     */
    @FormUrlEncoded
    @POST("u/gift/send")
    suspend fun checkGiftPay(
        @Field("gift_id") giftId: Int,
        @Field("is_resend") resend: Boolean,
    ): UserResponse<GiftPayResult>

    @GET("u/home.v3/main")
    suspend fun getMainHome(): UserResponse<MainHome>

    @GET("kona/api/u/v2/home/popup")
    suspend fun getMainHomePopup(): UserResponse<HomePopupResponse>

    /**
     * The PopupReadRequest object is serialized by the configured converter as the body, unlike
     * the form-encoded calls.
     */
    @POST("kona/api/u/home/popup-read")
    suspend fun setReadPopup(@Body request: PopupReadRequest): UserResponse<Empty>

    @POST("kona/api/u/home/rolling-popup-read")
    suspend fun setReadRollingPopup(@Body request: RollingPopupReadRequest): UserResponse<Empty>

    /**
     * The leading slash makes Retrofit resolve this against the host root and drop any path
     * segment of the base URL, unlike the relative kona paths above.
     */
    @GET("/kona/api/u/home")
    suspend fun getUserHome(): UserResponse<UserHomeResponse>

    @GET("/kona/api/u/home/shortcut")
    suspend fun getMainShortcuts(): UserResponse<ShortcutList>

    /**
     * The schedule id is URL-encoded into {id}, so 42 gives u/schedule/42/safe_number; the payload
     * is a bare String.
     */
    @GET("u/schedule/{id}/safe_number")
    suspend fun getSafeNumber(@Path("id") scheduleId: Int): UserResponse<String>

    @FormUrlEncoded
    @POST("u/friend_recommendation/code")
    suspend fun setFriendCode(@Field("code") code: String): UserResponse<Empty>

    @GET("u/friend_recommendation/link_message")
    suspend fun getLinkMessage(): UserResponse<LinkMessage>

    /**
     * The payload is a list, so an empty menu arrives as an empty list inside UserResponse.
     */
    @GET("u/call/reservation/menus.v5")
    suspend fun getReservationMenus(): UserResponse<List<ReservationMenu>>

    /**
     * DELETE sends no body here, so the reason travels URL-encoded in the query.
     */
    @DELETE("u/user")
    suspend fun unregister(@Query("reason") reason: String): UserResponse<Empty>

    @Suppress("unused")
    @GET("u/schedule/{id}/rating.v2")
    suspend fun getRatingInfo(
        @Path("id") id: Int,
        @Query("block_revision") blockRevision: Int,
    ): UserResponse<Rating>

    /**
     * Retrofit repeats badge_ids[] once per element, so listOf(3, 7) sends
     * badge_ids[]=3&badge_ids[]=7, and an empty list sends no badge field. block_yn is sent as
     * true or false.
     */
    @FormUrlEncoded
    @POST("u/schedule/{id}/rating")
    suspend fun setRating(
        @Path("id") scheduleId: Int,
        @Field("badge_ids[]") badgeIds: List<Int>,
        @Field("review_to_manager") reviewToManager: String,
        @Field("comment") comment: String,
        @Field("block_yn") blockYn: Boolean,
    ): UserResponse<RatingSuccess>

    /**
     * Combines path and query, so scheduleId 42 with couponId 5 requests
     * u/schedule/42/coupon_use?coupon_id=5.
     */
    @GET("u/schedule/{id}/coupon_use")
    suspend fun getRepaymentData(
        @Path("id") scheduleId: Int,
        @Query("coupon_id") couponId: Int,
    ): UserResponse<RepaymentData>

    @GET("u/tab")
    suspend fun getMainTabBadgeVersion(): UserResponse<MainTabBadgeVersion>

    /**
     * Returns the same PartialCleaningDescription model as getPartialDescription, but it is keyed
     * only by a schedule id.
     */
    @GET("u/partialcleaning/schedule/detail")
    suspend fun getSchedulePartialDetail(@Query("call_schedule_id") id: Int): UserResponse<PartialCleaningDescription>

    @GET("u/home.v2/managers")
    suspend fun getManagers(): UserResponse<List<ManagerForHome>>

    @FormUrlEncoded
    @POST("u/user/install_referrer")
    suspend fun setInstallReferrer(@Field("install_referrer") installReferrer: String): UserResponse<Empty>

    /**
     * Point History
     */
    @GET("/u/point/history/enrolled")
    suspend fun requestEnrolledHistory(): UserResponse<List<PointHistory>>

    /**
     * This call shares the PointHistory list model with the enrolled and expired history calls and
     * differs only in path.
     */
    @GET("/u/point/history/used")
    suspend fun requestHistory(): UserResponse<List<PointHistory>>

    @GET("/u/point/history/expired")
    suspend fun requestExpiredHistory(): UserResponse<List<PointHistory>>

    @FormUrlEncoded
    @POST("/u/point/register")
    suspend fun setPointRegister(@Field("code") code: String): UserResponse<PointOwn>

    /**
     * Sends automatic_yn=true or automatic_yn=false as a form field.
     */
    @FormUrlEncoded
    @POST("/u/point/automatic")
    suspend fun setPointAutomatic(@Field("automatic_yn") automaticYn: Boolean): UserResponse<Empty>

    /**
     * 카드 등록
     */
    @FormUrlEncoded
    @POST("u/user/subcard/card/create")
    suspend fun setCard(
        @Field("card_number") cardNumber: String,
        @Field("expire_date") expireDate: String,
        @Field("birth") birth: String,
        @Field("password") password: String,
        @Field("card_type") cardType: OfficeCard.CardType,
    ): UserResponse<CreateUserCardResponse>

    /**
     * Uses PUT with a form body whose only field is adid.
     */
    @FormUrlEncoded
    @PUT("u/adid")
    suspend fun sendAdid(@Field("adid") adid: String): UserResponse<Empty>
}
