/*
 * Declares the Retrofit suspend endpoints for coupons: listing and registering house and office
 * coupons, listing menu coupons and their complete list, and listing and registering the cy-store
 * coupons typed as MelreVio. Most list calls have a matching register call that sends the same
 * context as form fields instead of query parameters, plus a code. Every method returns the
 * UserResponse wrapper. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
package kr.co.prinovo.user.network.coroutine.coupon

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.coupon.AddCouponResponse
import kr.co.prinovo.user.network.model.coupon.AddMelreVioResponse
import kr.co.prinovo.user.network.model.coupon.CouponResponse
import kr.co.prinovo.user.network.model.coupon.MenuCouponCompleteListResponse
import kr.co.prinovo.user.network.model.coupon.MenuCouponResponse
import kr.co.prinovo.user.network.model.store.MelreVioList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponApi {
    /**
     * A null serviceType, startAt or workTimeUser leaves that query out, and booleans go as true
     * or false. Each paidWorkTypes element becomes its own paidWorkTypes[] pair, so [A, B] sends
     * two pairs and an empty or null list sends none.
     */
    @GET("kona/api/u/v3/coupon/house/list")
    suspend fun getHouseCouponList(
        @Query("serviceType") serviceType: String?,
        @Query("onetimeYn") onetimeYn: Boolean,
        @Query("userAddressId") addressId: Int,
        @Query("startAt") startAt: String?,
        @Query("serviceCount") serviceCount: Int,
        @Query("workTimeUser") workTimeUser: Int?,
        @Query("paidWorkTypes[]") paidWorkTypes: MutableList<String>?,
        @Query("oneroomYn") oneRoomYn: Boolean,
        @Query("isHood") isHood: Boolean
    ): UserResponse<CouponResponse>

    @GET("kona/api/u/v3/coupon/house/schedule-detail/list")
    suspend fun getHouseScheduleDetailCouponList(
        @Query("callScheduleId") callScheduleId: Int
    ): UserResponse<CouponResponse>

    /**
     * Takes the same booking inputs as getHouseCouponList, but as form fields, plus the code; null
     * values are left out of the body.
     */
    @FormUrlEncoded
    @POST("kona/api/u/v3/coupon/house/register")
    suspend fun addHouseCoupon(
        @Field("code") code: String?,
        @Field("serviceType") serviceType: String?,
        @Field("onetimeYn") onetimeYn: Boolean,
        @Field("oneroomYn") oneRoomYn: Boolean,
        @Field("userAddressId") addressId: Int,
        @Field("startAt") startAt: String?,
        @Field("serviceCount") serviceCount: Int,
        @Field("workTimeUser") workTimeUser: Int?,
        @Field("paidWorkTypes[]") paidWorkTypes: MutableList<String>?,
        @Field("isHood") isHood: Boolean
    ): UserResponse<AddCouponResponse>

    @FormUrlEncoded
    @POST("kona/api/u/v3/coupon/house/schedule-detail/register")
    suspend fun addHouseCouponFromScheduleDetail(
        @Field("code") code: String?,
        @Field("callScheduleId") callScheduleId: Int
    ): UserResponse<AddCouponResponse>

    /**
     * A null startAt or workTime drops its parameter; this call names the time worktime rather
     * than workTimeUser.
     */
    @GET("kona/api/u/v3/coupon/office/list")
    suspend fun getOfficeCouponList(
        @Query("onetimeYn") onetimeYn: Boolean,
        @Query("officeAddressId") addressId: Int,
        @Query("startAt") startAt: String?,
        @Query("worktime") workTime: Int?
    ): UserResponse<CouponResponse>

    @FormUrlEncoded
    @POST("kona/api/u/v3/coupon/office/register")
    suspend fun addOfficeCoupon(
        @Field("code") code: String?,
        @Field("onetimeYn") onetimeYn: Boolean,
        @Field("officeAddressId") addressId: Int,
        @Field("startAt") startAt: String?,
        @Field("worktime") workTime: Int?
    ): UserResponse<AddCouponResponse>

    /**
     * Only the code is sent, so a null code leaves the form body with no fields.
     */
    @FormUrlEncoded
    @POST("kona/api/u/coupon/menu/register/v2")
    suspend fun addMenuCoupon(
        @Field("code") code: String?
    ): UserResponse<Empty>

    @GET("kona/api/u/coupon/menu/list/v2")
    suspend fun getMenuCouponList(): UserResponse<MenuCouponResponse>

    @GET("kona/api/u/coupon/menu/complete-list")
    suspend fun getMenuCouponCompleteList(): UserResponse<MenuCouponCompleteListResponse>

    /**
     * A null addressId is omitted. Each groupStorageIds entry is sent as its own groupStorageIds[]
     * parameter, and an empty list sends none.
     */
    @GET("kona/cy-store/v3/u/coupon/list")
    suspend fun getMelreVioList(
        @Query("addressId") addressId: Int?,
        @Query("groupStorageIds[]") groupStorageIds: List<Long>
    ): UserResponse<MelreVioList>

    /**
     * Sends getMelreVioList's inputs as form fields plus the code, under the same null and list
     * rules.
     */
    @FormUrlEncoded
    @POST("kona/cy-store/v3/u/coupon/register")
    suspend fun addMelreVio(
        @Field("code") code: String?,
        @Field("addressId") addressId: Int?,
        @Field("groupStorageIds[]") groupStorageIds: List<Long>
    ): UserResponse<AddMelreVioResponse>
}
