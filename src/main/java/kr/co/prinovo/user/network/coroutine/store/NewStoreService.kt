/*
 * Declares the store's Retrofit suspend endpoints for home and display data, cart storage groups,
 * orders and payments, exchange and return claims, reviews, mileage, delivery addresses, manager
 * discount codes and payment cards or accounts. Each method maps to exactly one HTTP call.
 * Retrofit generates the implementation, serializes @Body objects with the converter it was built
 * with, form-encodes @Field values and expands list @Query values into repeated keys. The
 * interface holds no state and no method calls another, so any order a screen needs is kept by its
 * callers. Paths without a leading slash resolve under the base URL's path, and paths with one
 * resolve from the host root.
 */
package kr.co.prinovo.user.network.coroutine.store

import app.address3.ManagerDiscountCodeList

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.user.network.model.KakaoPayReady
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.reservation.store.ReservationStoreDetailInfoResponse
import kr.co.prinovo.user.network.model.store.MyPage
import kr.co.prinovo.user.network.model.store.OrderClaimAvailableResponse
import kr.co.prinovo.user.network.model.store.OrderConfirmResponse
import kr.co.prinovo.user.network.model.store.OrderDetailResponse
import kr.co.prinovo.user.network.model.store.OrderListResponse
import kr.co.prinovo.user.network.model.store.OrderPayment
import kr.co.prinovo.user.network.model.store.OrderResponse
import kr.co.prinovo.user.network.model.store.RemainMileage
import kr.co.prinovo.user.network.model.store.ScheduleDetailOrderInfo
import kr.co.prinovo.user.network.model.store.StoreAddReviewBody
import kr.co.prinovo.user.network.model.store.StoreAddReviewResponse
import kr.co.prinovo.user.network.model.store.StoreAddressList
import kr.co.prinovo.user.network.model.store.StoreClaimCheckResponse
import kr.co.prinovo.user.network.model.store.cart.DeleteStorageResponse
import kr.co.prinovo.user.network.model.store.cart.GetStoreStorageResponse
import kr.co.prinovo.user.network.model.store.cart.StoreAddToCartRequest
import kr.co.prinovo.user.network.model.store.cart.StoreAddToCartResponse
import kr.co.prinovo.user.network.model.store.claim.StoreClaimListResponse
import kr.co.prinovo.user.network.model.store.claim.StoreClaimSuccessResponse
import kr.co.prinovo.user.network.model.store.claim.StoreExchangeDetailResponse
import kr.co.prinovo.user.network.model.store.claim.StoreExchangePaymentResponse
import kr.co.prinovo.user.network.model.store.claim.StoreExchangeRequestBody
import kr.co.prinovo.user.network.model.store.claim.StoreExchangeRequestFormResponse
import kr.co.prinovo.user.network.model.store.claim.StoreReturnDetailResponse
import kr.co.prinovo.user.network.model.store.claim.StoreReturnPaymentResponse
import kr.co.prinovo.user.network.model.store.claim.StoreReturnRequestBody
import kr.co.prinovo.user.network.model.store.claim.StoreReturnRequestFormResponse
import kr.co.prinovo.user.network.model.store.detail.DetailResult
import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaigns
import kr.co.prinovo.user.network.model.store.detail.DisplayDiscountInfoResponse
import kr.co.prinovo.user.network.model.store.detail.RequestCouponDownloadBody
import kr.co.prinovo.user.network.model.store.home.HomeResult
import kr.co.prinovo.user.network.model.store.mileage.MileageHistoryResult
import kr.co.prinovo.user.network.model.store.mileage.MileageHistoryStatus
import kr.co.prinovo.user.network.model.store.mileage.MileageHome
import kr.co.prinovo.user.network.model.store.pay.CreateStoreCardBody
import kr.co.prinovo.user.network.model.store.pay.CreateStoreCardResponse
import kr.co.prinovo.user.network.model.store.pay.OrderId
import kr.co.prinovo.user.network.model.store.pay.PurchaseProductBody
import kr.co.prinovo.user.network.model.store.pay.PurchaseSummaryResponse
import kr.co.prinovo.user.network.model.store.pay.StoreCard
import kr.co.prinovo.user.network.model.store.pay.StoreRetryPurchaseBody
import kr.co.prinovo.user.network.model.store.review.StoreCompletedReviewResponse
import kr.co.prinovo.user.network.model.store.review.StoreCreateReviewWithSatisfactionRequest
import kr.co.prinovo.user.network.model.store.review.StoreMyReviewInfo
import kr.co.prinovo.user.network.model.store.review.StoreNotCompletedReviewResponse
import kr.co.prinovo.user.network.model.store.review.StoreReviewAddUiData
import kr.co.prinovo.user.network.model.store.review.StoreReviewDetail
import kr.co.prinovo.user.network.model.store.review.StoreReviewId
import kr.co.prinovo.user.network.model.store.review.StoreReviewLikeCount
import kr.co.prinovo.user.network.model.store.review.StoreReviewList
import kr.co.prinovo.user.network.model.store.review.StoreReviewReasonList
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction
import kr.co.prinovo.user.network.model.store.review.StoreReviewSummary
import kr.co.prinovo.user.network.model.store.storage.CheckGroupStoragePurchaseResponse
import kr.co.prinovo.user.network.model.store.storage.GroupStorageDetailResponse
import kr.co.prinovo.user.network.model.store.storage.GroupStorageEditRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import checkout.ClaimType

/**
 * Every method suspends and returns the decoded body, so a non-2xx response surfaces as a thrown
 * HttpException and not as a UserResponse value.
 */
interface NewStoreService {

    /**
     * Takes no arguments; the whole home payload comes back as one HomeResult.
     */
    @GET("kona/cy-store/u/home")
    suspend fun getStoreHome(): UserResponse<HomeResult>

    /**
     * Retrofit repeats the bracketed key once per id, so ids [3, 7] become
     * selectedGroupStorageIds[]=3&selectedGroupStorageIds[]=7. An empty list sends no such key and
     * leaves only isAllSelected.
     */
    @GET("kona/cy-store/v2/u/storage")
    suspend fun getStorageList(
        @Query("selectedGroupStorageIds[]") selectedGroupStorageIds: List<Long>,
        @Query("isAllSelected") isAllSelected: Boolean
    ): UserResponse<GetStoreStorageResponse>

    /**
     * The id is placed in the path, so id 42 requests kona/cy-store/v2/u/display/42.
     */
    @GET("kona/cy-store/v2/u/display/{displayId}")
    suspend fun getDisplay(
        @Path("displayId") id: Long
    ): UserResponse<DetailResult>

    /**
     * size defaults to 10 at the Kotlin call site, so getOrderList(2) sends page=2&size=10.
     */
    @GET("kona/cy-store/v4/u/order/list")
    suspend fun getOrderList(
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): UserResponse<OrderListResponse>

    /**
     * Retrofit percent-encodes the orderCode path value, so a slash inside the code is escaped and
     * does not split the path.
     */
    @GET("kona/cy-store/v4/u/order/{orderCode}")
    suspend fun getOrderDetail(
        @Path("orderCode") orderCode: String
    ): UserResponse<OrderDetailResponse>

    /**
     * Hits the same order path with a /view suffix and decodes into OrderResponse, a different
     * model from getOrderDetail's OrderDetailResponse.
     */
    @GET("kona/cy-store/v4/u/order/{orderCode}/view")
    suspend fun getRefreshOrderItem(
        @Path("orderCode") orderCode: String
    ): UserResponse<OrderResponse>

    /**
     * Unlike the v4 order calls above, this payment lookup uses the unversioned order path.
     */
    @GET("kona/cy-store/u/order/{orderCode}/payment")
    suspend fun getOrderPayment(
        @Path("orderCode") orderCode: String
    ): UserResponse<OrderPayment>

    /**
     * The ids go into the query string as repeated groupStorageIds[] keys, because this DELETE
     * carries no body.
     */
    @DELETE("kona/cy-store/v2/u/storage/group")
    suspend fun deleteGroupStorages(
        @Query("groupStorageIds[]") groupStorageIds: List<Long>
    ): UserResponse<DeleteStorageResponse>

    /**
     * One storageId and the repeated selectedGroupStorageIds[] keys are sent together in the
     * query, e.g. storageId=9&selectedGroupStorageIds[]=2.
     */
    @DELETE("kona/cy-store/v2/u/storage")
    suspend fun deleteStorages(
        @Query("storageId") storageId: Long,
        @Query("selectedGroupStorageIds[]") selectedGroupStorageIds: List<Long>
    ): UserResponse<DeleteStorageResponse>

    /**
     * The request object is serialized into the body by Retrofit's configured converter.
     */
    @POST("kona/cy-store/v3/u/storage")
    suspend fun addToCart(
        @Body request: StoreAddToCartRequest
    ): UserResponse<StoreAddToCartResponse>

    /**
     * Paged like getOrderList, with the same default size of 10 when the caller omits it.
     */
    @GET("kona/cy-store/v2/u/claim")
    suspend fun getClaimList(
        @Query("page") page: Int, @Query("size") size: Int = 10
    ): UserResponse<StoreClaimListResponse>

    /**
     * Here orderCode is a query parameter and not a path segment as in the order calls.
     */
    @GET("kona/cy-store/u/exchange/request-form")
    suspend fun getExchangeRequestForm(
        @Query("orderCode") orderCode: String
    ): UserResponse<StoreExchangeRequestFormResponse>

    /**
     * For ids [11, 12] and reason 5, this sends
     * orderItemCompositionIds[]=11&orderItemCompositionIds[]=12&reasonId=5.
     */
    @GET("kona/cy-store/u/exchange/request-form/payment")
    suspend fun getExchangePayment(
        @Query("orderItemCompositionIds[]") orderItemCompositionIds: List<Long>,
        @Query("reasonId") reasonId: Long
    ): UserResponse<StoreExchangePaymentResponse>

    /**
     * Shares StoreClaimSuccessResponse with postReturnPayment, so both claim submissions decode
     * into the same model.
     */
    @POST("kona/cy-store/u/exchange")
    suspend fun postExchangePayment(
        @Body storeExchangeRequestBody: StoreExchangeRequestBody
    ): UserResponse<StoreClaimSuccessResponse>

    /**
     * Return counterpart of getExchangeRequestForm, with the same single orderCode query.
     */
    @GET("kona/cy-store/u/return/request-form")
    suspend fun getReturnRequestForm(
        @Query("orderCode") orderCode: String
    ): UserResponse<StoreReturnRequestFormResponse>

    /**
     * Same query shape as getExchangePayment, on the return path and with the return payment
     * model.
     */
    @GET("kona/cy-store/u/return/request-form/payment")
    suspend fun getReturnPayment(
        @Query("orderItemCompositionIds[]") orderItemCompositionIds: List<Long>,
        @Query("reasonId") reasonId: Long
    ): UserResponse<StoreReturnPaymentResponse>

    /**
     * The return request body is serialized by the converter, as in postExchangePayment.
     */
    @POST("kona/cy-store/u/return")
    suspend fun postReturnPayment(
        @Body storeReturnRequestBody: StoreReturnRequestBody
    ): UserResponse<StoreClaimSuccessResponse>

    /**
     * The exchange item composition id goes in the v2 path, so id 7 requests
     * kona/cy-store/v2/u/exchange/7.
     */
    @GET("kona/cy-store/v2/u/exchange/{exchangeItemCompositionId}")
    suspend fun getExchangeDetail(
        @Path("exchangeItemCompositionId") exchangeItemCompositionId: Long
    ): UserResponse<StoreExchangeDetailResponse>

    /**
     * Keyed the same way as getExchangeDetail, with the return item composition id in the path.
     */
    @GET("kona/cy-store/v2/u/return/{returnItemCompositionId}")
    suspend fun getReturnDetail(
        @Path("returnItemCompositionId") returnItemCompositionId: Long
    ): UserResponse<StoreReturnDetailResponse>

    /**
     * displayId is a query value here, while the display calls put it in the path.
     */
    @GET("kona/cy-store/u/review/summary")
    suspend fun getStoreHeaderSummary(@Query("displayId") displayId: Long): UserResponse<StoreReviewSummary>

    /**
     * Retrofit drops a query key whose value is null, so getReviewList(null, null, null, 5) sends
     * only displayId=5.
     */
    @GET("kona/cy-store/u/review/list")
    suspend fun getReviewList(
        @Query(value = "page") page : Int?,
        @Query(value = "size") size : Int?,
        @Query(value = "sort") sort : String?,
        @Query(value = "displayId") displayId: Long
    ) : UserResponse<StoreReviewList>

    @GET("kona/cy-store/v2/u/review/my/count/todo")
    /** 나의 리뷰 정보 조회하는 api(미작성, 작성완료) 갯수 */
    suspend fun getMyReviewInfo() : UserResponse<StoreMyReviewInfo>

    /**
     * Returns Empty, so callers learn only whether the delete succeeded.
     */
    @DELETE("kona/cy-store/u/review/my")
    /** 나의 리뷰 정보 제거하는 api */
    suspend fun deleteStoreReview(@Query(value = "reviewId")  reviewId:Long)  : UserResponse<Empty>


    /**
     * Nullable page and size are omitted from the URL when null; the trailing comma is allowed in
     * Kotlin parameter lists.
     */
    @GET("kona/cy-store/v2/u/review/my/list/todo")
    /**
     * 작성할 리뷰 리스트 조회
     */
    suspend fun getTodoMyReviewList(
        @Query(value = "page") page : Int?,
        @Query(value = "size") size : Int?,
    ) : UserResponse<StoreNotCompletedReviewResponse>

    @GET("kona/cy-store/u/review/my/list/done")
    /**
     * 작성완료 리뷰 리스트 조회
     */
    suspend fun getDoneMyReviewList(
        @Query(value = "page") page : Int?,
        @Query(value = "size") size : Int?,
    ) : UserResponse<StoreCompletedReviewResponse>

    /**
     * The body is serialized by the converter, and the call returns StoreAddReviewResponse, unlike
     * postReviewWithSatisfaction's StoreReviewId.
     */
    @POST("kona/cy-store/v2/u/review/by-order-ic-id")
    /** 주문 상품으로 리뷰를 작성하는 API 입니다. */
    suspend fun createStoreReviewByOrderItemCompositionId(@Body storeAddReviewBody: StoreAddReviewBody) : UserResponse<StoreAddReviewResponse>

    /**
     * The form body carries satisfaction as its string form. imageUrlList repeats the imageUrlList
     * field once per URL, and a null list sends no image field at all.
     */
    @FormUrlEncoded
    @PUT("kona/cy-store/u/review")
    /** 작성한 리뷰를 수정하는 API 입니다. */
    suspend fun createStoreReviewByReviewId(
        @Field("reviewId") reviewId : Long,
        @Field("content") content : String,
        @Field("satisfaction") satisfaction : StoreReviewSatisfaction,
        @Field("imageUrlList") imageUrlList : List<String>?,
    ) : UserResponse<Empty>

    @GET("kona/cy-store/v2/u/review/pre-detail/by-order-ic-id/{orderItemCompositionID}")
    /** 작성할 리뷰 데이터 UI 설정하는 데이터를 가져오는 API 입니다. */
    suspend fun getStoreReviewUiDataWithOrderId(@Path(value = "orderItemCompositionID") orderItemCompositionId : Long) : UserResponse<StoreReviewAddUiData>

    /**
     * Returns the same StoreReviewAddUiData as the order-based call above, but is keyed by a
     * reviewId query value.
     */
    @GET("kona/cy-store/u/review/pre-detail")
    /** 작성된 리뷰 데이터 UI 설정하는 데이터를 가져오는 API 입니다. */
    suspend fun getStoreReviewUiDataWithReviewId(@Query(value = "reviewId") reviewId : Long) : UserResponse<StoreReviewAddUiData>

    /**
     * The body is serialized by the converter, and only the new review's id comes back.
     */
    @POST("kona/cy-store/v2/u/review")
    /** 신규 리뷰 작성 API 입니다. */
    suspend fun postReviewWithSatisfaction(@Body body: StoreCreateReviewWithSatisfactionRequest) : UserResponse<StoreReviewId>

    /**
     * reviewId is sent as a query value and the response decodes into StoreReviewDetail.
     */
    @GET("kona/cy-store/u/review/detail")
    /** 리뷰 상세 조회 API 입니다. */
    suspend fun getStoreReviewDetail(@Query(value = "reviewId") reviewId : Long) : UserResponse<StoreReviewDetail>

    /**
     * Like and unlike share one path and both return StoreReviewLikeCount, so the count can be
     * read from either response.
     */
    @FormUrlEncoded
    @POST("kona/cy-store/u/review/like")
    /** 리뷰 좋아요 API 입니다. */
    suspend fun postLikeReview(@Field("reviewId") reviewId : Long) : UserResponse<StoreReviewLikeCount>

    /**
     * Retrofit does not allow a form body on DELETE, so the id travels as a query value here.
     */
    @DELETE("kona/cy-store/u/review/like")
    /** 리뷰 좋아요 취소 API 입니다. */
    suspend fun deleteLikeReview(@Query(value = "reviewId") reviewId : Long) : UserResponse<StoreReviewLikeCount>

    /**
     * Sends displayId as a form field and returns Empty.
     */
    @FormUrlEncoded
    @POST("kona/cy-store/u/display/share")
    /** 디스플레이 공유 API 입니다. */
    suspend fun postStoreShare(@Field("displayId") displayId : Long) : UserResponse<Empty>

    /**
     * Decodes into the same OrderClaimAvailableResponse as getReturnAvailable, with orderCode in
     * the path.
     */
    @GET("kona/cy-store/u/order/{orderCode}/exchange-available")
    /** 교환 가능한 상품인지 체크하는 API 입니다. */
    suspend fun getExchangeAvailable(@Path(value = "orderCode") orderCode : String) : UserResponse<OrderClaimAvailableResponse>

    /**
     * The POST has no body parameter, so Retrofit sends an empty request body.
     */
    @POST("kona/cy-store/u/exchange/{exchangeItemCompositionId}/cancel")
    /** 교환신청을 취소하는 API 입니다. */
    suspend fun postCancelExchange(@Path(value = "exchangeItemCompositionId") exchangeItemCompositionId : Long) : UserResponse<Empty>

    /**
     * Return counterpart of getExchangeAvailable.
     */
    @GET("kona/cy-store/u/order/{orderCode}/return-available")
    /** 반품 가능한 상품인지 체크하는 API 입니다. */
    suspend fun getReturnAvailable(@Path(value = "orderCode") orderCode : String) : UserResponse<OrderClaimAvailableResponse>

    /**
     * Another POST with no body parameter, so the request body is empty.
     */
    @POST("kona/cy-store/u/return/{returnItemCompositionId}/cancel")
    /** 반품신청을 취소하는 API 입니다. */
    suspend fun postCancelReturn(@Path(value = "returnItemCompositionId") returnItemCompositionId : Long) : UserResponse<Empty>

    /**
     * Takes no arguments.
     */
    @GET("kona/cy-store/u/mileage")
    /** 마일리지 메인화면의 데이터를 가져오는 API 입니다.*/
    suspend fun getMileageHome() : UserResponse<MileageHome>

    /**
     * Takes no arguments and returns only the usable mileage, separate from getMileageHome.
     */
    @GET("kona/cy-store/u/mileage/remain")
    /** 사용가능한 마일리지를 가져오는 API 입니다.*/
    suspend fun getRemainMileage() : UserResponse<RemainMileage>

    /**
     * The leading slash drops the base URL's path. With a base path of /api/, this resolves to
     * /kona/cy-store/..., while a relative store path becomes /api/kona/cy-store/....
     */
    @GET("/kona/cy-store/u/display/{displayId}/detail-images")
    /** 스토어 상세 데이터를 보여주는 API 입니다. */
    suspend fun getDisplayImages(@Path(value = "displayId") id: Long) : UserResponse<ReservationStoreDetailInfoResponse>

    /**
     * The body is serialized by the converter, and the call returns an OrderId.
     */
    @POST("kona/cy-store/v3/u/order/purchase")
    /** 스토어 결제 생성하는 API입니다. */
    suspend fun purchaseProduct(@Body purchaseProductBody: PurchaseProductBody) : UserResponse<OrderId>

    /**
     * Null addressId or couponId drops that key, and storageIds is sent under the key
     * groupStorageIds[]. For isFirstFetch true, ids [4] and mileage 500, the query has
     * isFirstFetch=true&groupStorageIds[]=4&mileageAmount=500 plus managerDiscountCode.
     */
    @GET("kona/cy-store/v3/u/order/purchase/order-sheet")
    /** 스토어 구매하기 페이지에서 디스플레이, 마일리지, 쿠폰, 배송지 정보 등을 보여주는 API입니다. */
    suspend fun getPurchaseSummary(
        @Query(value = "isFirstFetch") isFirstFetch : Boolean,
        @Query(value = "addressId") addressId : Int?,
        @Query(value = "couponId") couponId : Int?,
        @Query(value = "groupStorageIds[]") storageIds : List<Long>,
        @Query(value = "mileageAmount") mileageAmount : Int,
        @Query(value = "managerDiscountCode") managerDiscountCode : String,
    ) : UserResponse<PurchaseSummaryResponse>

    /**
     * A form-encoded PATCH; the address id is an Int here and in deleteStoreAddress.
     */
    @FormUrlEncoded
    @PATCH("kona/cy-store/u/address/default")
    /**  배송지 기본 설정하는 API입니다. */
    suspend fun patchDefaultAddress(@Field("addressId") addressId: Int) : UserResponse<Empty>

    /**
     * Returns a StoreAddressList, unlike patchDefaultAddress, which returns Empty.
     */
    @DELETE("kona/cy-store/u/address/{addressId}")
    /** 배송지 삭제하는 API입니다. */
    suspend fun deleteStoreAddress(@Path(value= "addressId") addressId: Int) : UserResponse<StoreAddressList>

    /**
     * The composition id goes in the path and the POST body is empty.
     */
    @POST("kona/cy-store/u/order-item-composition/{id}/confirm")
    /** 구매확정 API 입니다. */
    suspend fun postOrderConfirm(@Path(value = "id") id: Long) : UserResponse<OrderConfirmResponse>

    /**
     * orderCode goes in the path and the POST body is empty.
     */
    @POST("kona/cy-store/u/claim/order/{orderCode}/cancel")
    /** 주문 취소 API 입니다. */
    suspend fun postCancelOrder(@Path(value = "orderCode") orderCode: String) : UserResponse<Empty>

    /**
     * Takes no arguments; the list type comes from the app.address3 package.
     */
    @GET("kona/cy-store/u/order/purchase/manager-code")
    /** 고객이 가진 구매대리인 쿠폰 리스트를 가져오는 API 입니다. */
    suspend fun getManagerCodeList() : UserResponse<ManagerDiscountCodeList>

    /**
     * Returns Empty, so validity can be read only from whether the call succeeds.
     */
    @GET("kona/cy-store/u/order/purchase/manager-code-validate")
    /** 구매대리인 쿠폰 유효성 판별하는 API 입니다. */
    suspend fun getManagerCodeValidate(
        @Query(value = "code") code: String
    ) : UserResponse<Empty>

    /**
     * size has a default but sits before the required status, so a caller skipping it must name
     * status, as in getMileageHistory(page = 0, status = s). The status enum is sent in its string
     * form.
     */
    @GET("kona/cy-store/u/mileage/history")
    /** 마일리지 내역을 가져오는 API 입니다. */
    suspend fun getMileageHistory(
        @Query(value = "page") page : Int,
        @Query(value = "size") size  : Int  = 10,
        @Query(value = "status") status: MileageHistoryStatus
    ) : UserResponse<MileageHistoryResult>


    /**
     * Sends the code as a form field and returns Empty.
     */
    @FormUrlEncoded
    @POST("kona/cy-store/u/manager-discount-code")
    /** 구매대리인 쿠폰 적용하는 API 입니다. */
    suspend fun postManagerDiscountCode(
        @Field("managerDiscountCode") code : String
    ) : UserResponse<Empty>



    /**
     * A relative path under u/commerce/pay rather than kona/cy-store, so it still resolves under
     * the base URL's path.
     */
    @POST("u/commerce/pay/sub-card")
    /** 서브 카드를 생성하는 API 입니다. */
    suspend fun createStoreCard(@Body body: CreateStoreCardBody) : UserResponse<CreateStoreCardResponse>

    /**
     * Uses a leading-slash path with a serialized body and returns Empty.
     */
    @POST("/kona/cy-store/u/coupon/issue")
    suspend fun requestStoreDisplayCouponCampaigns(@Body body: RequestCouponDownloadBody) : UserResponse<Empty>

    /**
     * v4 My Page lookup with no arguments.
     */
    @GET("kona/cy-store/v4/u/mypage")
    /** 스토어 My Page 조회하는 API 입니다. */
    suspend fun getMyPage() : UserResponse<MyPage>


    /**
     * A PUT that carries both the group id in the path and a serialized edit body.
     */
    @PUT("/kona/cy-store/u/storage/group/{groupStorageId}")
    suspend fun postGroupStorageEdit(@Path(value = "groupStorageId")  groupStorageId: Long, @Body body: GroupStorageEditRequest) : UserResponse<Empty>

    /**
     * code fills the path, the body is serialized, and the call returns the same OrderId type as
     * purchaseProduct.
     */
    @POST("/kona/cy-store/v2/u/order/reservation-flow/{code}/retry")
    suspend fun retryPurchase(
        @Path(value = "code") code: String,
        @Body body : StoreRetryPurchaseBody
    ) : UserResponse<OrderId>

    /**
     * The schedule id is an Int and is placed in the path.
     */
    @GET("/kona/cy-store/u/order/reservation-flow/call-schedule/{callScheduleId}")
    suspend fun getScheduleDetailOrderInfo(@Path(value = "callScheduleId") callScheduleId: Int) : UserResponse<ScheduleDetailOrderInfo>

    /** [일반결제] 결제 계좌 또는 결제카드 리스트 조회 */
    @GET("/u/commerce/pay")
    suspend fun getStoreCardList() : UserResponse<List<StoreCard>>

    /**
     * Uses the same reservation-flow code path as retryPurchase and returns Empty, so only success
     * or failure is reported.
     */
    @GET("/kona/cy-store/u/order/reservation-flow/{code}/check")
    suspend fun getRetryPurchaseAvailable(@Path(value = "code") code: String) : UserResponse<Empty>

    /**
     * Each id repeats the groupStorageIds[] key, and an empty list sends the request with no
     * query.
     */
    @GET("/kona/cy-store/u/storage/check")
    suspend fun checkGroupStoragePurchase(@Query("groupStorageIds[]") groupStorageIds: List<Long>) : UserResponse<CheckGroupStoragePurchaseResponse>

    /** (상품) 반품/교환 신청 가능 체크 API */
    @GET("/kona/cy-store/v2/u/claim/check")
    suspend fun checkClaim(
        @Query("orderItemCompositionIds[]") orderItemCompositionIds: List<Long>,
        @Query("claimType") claimType: ClaimType
    ): UserResponse<StoreClaimCheckResponse>

    /** (상품) 그룹 스토리지 조회 API */
    @GET("/kona/cy-store/u/storage/group/{groupStorageId}")
    suspend fun getGroupStorageDetail(@Path("groupStorageId") groupStorageId: Long): UserResponse<GroupStorageDetailResponse>

    /**
     * [디스플레이] 스토어 디스플레이에 따른 쿠폰 캠페인을 가져옵니다.
     */
    @GET("/kona/cy-store/u/display/{displayId}/coupon-campaigns")
    suspend fun getStoreDisplayCouponCampaigns(@Path("displayId") displayId: Long): UserResponse<DisplayCouponCampaigns>

    /**
     * [디스플레이] 스토어 디스플레이의 할인 정보를 가져옵니다.
     */
    @GET("/kona/cy-store/u/display/{displayId}/discount-info")
    suspend fun getStoreDisplayDiscountInfo(@Path("displayId") displayId: Long): UserResponse<DisplayDiscountInfoResponse>

    /**
     * [리뷰] 리뷰 신고 사유들을 가져옵니다.
     */
    @GET("/kona/cy-store/u/review/accusation/reasons")
    suspend fun getStoreReviewReportReasons(): UserResponse<StoreReviewReasonList>

    /**
     * [리뷰] 리뷰를 신고합니다.
     */
    @FormUrlEncoded
    @POST("/kona/cy-store/u/review/accusation")
    suspend fun postStoreReviewReport(
        @Field("reviewId") reviewId: Long,
        @Field("reasonKey") reasonKey: String,
        @Field("etcReason") etcReason: String
    ): UserResponse<Empty>

    /** [일반결제] 카카오페이 결제창을 띄우기 위한 정보를 제공합니다.*/
    @POST("u/commerce/pay/kakao/ready")
    suspend fun readyToKakaoPay(): UserResponse<KakaoPayReady>


    /** [일반결제] 빌링키를 등록하기 위한 계좌발급 빌링키 생성*/
    @POST("u/commerce/pay/account")
    suspend fun registerNewAccount(): UserResponse<CreateStoreCardResponse>
}
