/*
 * Declares the Retrofit suspend endpoints for gifts: browsing cards, images and gift items, paying
 * for and sending a gift, sent and received histories and details, cancelling, enrolling received
 * gifts or a code, and recent receivers. Paths are relative to the Retrofit base URL, and every
 * call returns the UserResponse wrapper.
 */
package kr.co.prinovo.user.network.coroutine.gift

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.user.network.model.Gift
import kr.co.prinovo.user.network.model.GiftAvailableResponse
import kr.co.prinovo.user.network.model.GiftCard
import kr.co.prinovo.user.network.model.GiftContact
import kr.co.prinovo.user.network.model.GiftPay
import kr.co.prinovo.user.network.model.GiftPayResult
import kr.co.prinovo.user.network.model.GiftReceivedDetail
import kr.co.prinovo.user.network.model.GiftReceivedHistory
import kr.co.prinovo.user.network.model.GiftSentDetail
import kr.co.prinovo.user.network.model.GiftSentHistory
import kr.co.prinovo.user.network.model.GiftSummaryResponse
import kr.co.prinovo.user.network.model.GiftTopImage
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.gift.GiftAvailableRequest
import kr.co.prinovo.user.network.model.gift.GiftShareResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftService {
    @GET("u/gift/card/list")
    suspend fun getGiftCardList(): UserResponse<List<GiftCard>>

    @GET("u/gift/top/img")
    suspend fun getGiftTopImage(): UserResponse<GiftTopImage>

    @GET("u/v3/gift/list")
    suspend fun getGiftList(): UserResponse<List<Gift>>

    @GET("u/gift/summary")
    suspend fun getGiftSummary(
        @Query("gift_list_id") id: Int,
        @Query("item_count") itemCount: Int
    ): UserResponse<GiftSummaryResponse>

    /**
     * The request object goes as the body through the converter on the Retrofit instance, not as
     * form fields.
     */
    @POST("u/v2/gift/available")
    suspend fun checkGiftAvailable(@Body request: GiftAvailableRequest): UserResponse<Unit>

    @GET("u/v2/gift/{id}/available/list")
    suspend fun getGiftAvailableList(@Path("id") giftId: Int): UserResponse<GiftAvailableResponse>

    /**
     * Every field is sent except cardId, which is left out when null, so a gift without a card
     * omits card_id.
     */
    @FormUrlEncoded
    @POST("u/v2/gift")
    suspend fun startGiftPay(
        @Field("gift_list_id") id: Int,
        @Field("item_count") count: Int,
        @Field("sender_name") senderName: String,
        @Field("receiver_name") receiverName: String,
        @Field("receiver_phone") receiverPhone: String,
        @Field("card_id") cardId: Int?,
        @Field("card_msg") cardMessage: String
    ): UserResponse<GiftPay>

    /**
     * resend is sent as the text true or false under is_resend.
     */
    @FormUrlEncoded
    @POST("u/gift/send")
    suspend fun checkGiftPay(
        @Field("gift_id") giftId: Int,
        @Field("is_resend") resend: Boolean
    ): UserResponse<GiftPayResult>

    @GET("u/v2/gift/sent/list")
    suspend fun getCalleTecSent(): UserResponse<List<GiftSentHistory>>

    @GET("u/v2/gift/{gift_id}/sent/detail")
    suspend fun getGiftSentDetail(@Path("gift_id") giftId: Int): UserResponse<GiftSentDetail>

    @GET("u/gift/share")
    suspend fun getGiftShare(@Query("gift_id") giftId: Int): UserResponse<GiftShareResponse>

    @GET("u/v2/gift/receive/list")
    suspend fun getCalleTecReceive(): UserResponse<List<GiftReceivedHistory>>

    /**
     * Both values fill path segments. Retrofit rejects a null type when it builds the request, so
     * callers must pass one.
     */
    @GET("u/gift/{type}/{gift_point_id}/receive/detail")
    suspend fun getGiftReceiveDetail(
        @Path("type") type: String?,
        @Path("gift_point_id") giftPointId: Int
    ): UserResponse<GiftReceivedDetail>

    /**
     * No body parameter is declared, so the POST goes out with an empty body and only the id in
     * the path.
     */
    @POST("u/gift/{gift_id}/cancel")
    suspend fun cancelGift(
        @Path("gift_id") giftId: Int
    ): UserResponse<Empty>

    /**
     * A null array omits id_list[]. Otherwise each non-null element becomes its own id_list[]
     * field and null elements are skipped, so [3, null, 5] sends two fields.
     */
    @FormUrlEncoded
    @POST("u/gift/enroll")
    suspend fun enrollGift(
        @Field("type") type: String?,
        @Field("id_list[]") giftPointIds: Array<Int?>?
    ): UserResponse<Empty>

    @FormUrlEncoded
    @POST("u/gift/code/enroll")
    suspend fun registerGift(
        @Field("code") code: String?
    ): UserResponse<Empty>

    @GET("u/gift/recent/receiver/list")
    suspend fun getRecentContactList(): UserResponse<List<GiftContact>>
}
