/*
 * Exposes the store's server calls (cart and storage groups, purchase and orders, exchange and
 * return claims, reviews, addresses, cards, mileage, coupons and manager discount codes) as
 * suspend functions over two injected service clients. Almost every method forwards its arguments
 * to one service call, passes the reply through runCheckResponse and returns what that yields;
 * methods declared to return Unit discard it. Only the address list, customer, storage count,
 * postAddress and putAddress calls go through storeService, and the rest use newStoreService.
 * getStoreSortKey makes no service call and reads GlobalSettings instead. The repository keeps no
 * state beyond the two services, so its methods impose no call order of their own.
 */
package kr.co.prinovo.user.network.coroutine.store

import checkout.ClaimType
import app.address3.ManagerDiscountCodeList
import app.network.runCheckResponse
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.KakaoPayReady
import kr.co.prinovo.user.network.model.OfficeCard
import kr.co.prinovo.user.network.model.StoreReviewSortKey
import kr.co.prinovo.user.network.model.reservation.store.ReservationStoreDetailInfoResponse
import kr.co.prinovo.user.network.model.store.CustomerInfo
import kr.co.prinovo.user.network.model.store.MyPage
import kr.co.prinovo.user.network.model.store.OrderClaimAvailableResponse
import kr.co.prinovo.user.network.model.store.OrderConfirmResponse
import kr.co.prinovo.user.network.model.store.OrderDetailResponse
import kr.co.prinovo.user.network.model.store.OrderListResponse
import kr.co.prinovo.user.network.model.store.OrderPayment
import kr.co.prinovo.user.network.model.store.OrderResponse
import kr.co.prinovo.user.network.model.store.RemainMileage
import kr.co.prinovo.user.network.model.store.ScheduleDetailOrderInfo
import kr.co.prinovo.user.network.model.store.StorageCount
import kr.co.prinovo.user.network.model.store.StoreAddReviewBody
import kr.co.prinovo.user.network.model.store.StoreAddReviewResponse
import kr.co.prinovo.user.network.model.store.StoreAddress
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
import kr.co.prinovo.user.network.model.store.mileage.MileageHistoryResult
import kr.co.prinovo.user.network.model.store.mileage.MileageHistoryStatus
import kr.co.prinovo.user.network.model.store.mileage.MileageHome
import kr.co.prinovo.user.network.model.store.pay.CreateStoreCardBody
import kr.co.prinovo.user.network.model.store.pay.CreateStoreCardResponse
import kr.co.prinovo.user.network.model.store.pay.OrderId
import kr.co.prinovo.user.network.model.store.pay.PurchaseProductBody
import kr.co.prinovo.user.network.model.store.pay.PurchaseSummaryResponse
import kr.co.prinovo.user.network.model.store.pay.StoreCard
import kr.co.prinovo.user.network.model.store.pay.StorePayAddress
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

/**
 * Both services come in through the constructor and are never created or replaced here, so tests
 * can hand in their own implementations.
 */
class StoreRepository(
        private val storeService: StoreService,
        private val newStoreService: NewStoreService
) {
        /**
         * The request object is forwarded unchanged; any validation of its contents happens
         * outside this method.
         */
        suspend fun addToCart(req: StoreAddToCartRequest): StoreAddToCartResponse
                = newStoreService.addToCart(req).runCheckResponse()
        /**
         * Returns Unit, so the checked response is dropped and the caller gets no data back from
         * the cancel.
         */
        suspend fun cancelOrder(orderId: String) {
                newStoreService.postCancelOrder(orderId).runCheckResponse()
        }
        /**
         * The item ids and the claim type are passed as given; an empty list is forwarded as is
         * rather than short-circuited here.
         */
        suspend fun checkClaim(orderItemIds: List<Long>, claimType: ClaimType): StoreClaimCheckResponse
                = newStoreService.checkClaim(orderItemIds, claimType).runCheckResponse()
        suspend fun checkGroupStoragePurchase(storageIds: List<Long>): CheckGroupStoragePurchaseResponse
                = newStoreService.checkGroupStoragePurchase(storageIds).runCheckResponse()
        /**
         * Registers a card from its raw fields and returns only the numeric id from the server's
         * response, not the whole CreateStoreCardResponse.
         */
        suspend fun createStorePayment(
                cardNumber: String,
                expiry: String,
                azCode: String,
                cardPassword: String,
                cardType: OfficeCard.CardType
        ): Int {
                // CreateStoreCardBody is built positionally, so the argument order here must match
                // its constructor; swapping two of the String fields would still compile.
                return newStoreService.createStoreCard(CreateStoreCardBody(cardNumber, expiry, azCode, cardPassword, cardType))
                        .runCheckResponse()
                        .id
        }

        /**
         * The review body is built with named arguments, and the images list is stored under
         * imageUrlList.
         */
        suspend fun createStoreReviewByOrderItemCompositionId(
                orderItemCompositionId: Long,
                content: String,
                satisfaction: StoreReviewSatisfaction,
                images: List<String>
        ): StoreAddReviewResponse
                = newStoreService.createStoreReviewByOrderItemCompositionId(
                StoreAddReviewBody(
                        orderItemCompositionId = orderItemCompositionId,
                        content = content,
                        satisfaction = satisfaction,
                        imageUrlList = images
                )
        ).runCheckResponse()

        /**
         * Unlike the composition-id variant above, the four values go to the service separately
         * rather than in a body, and the checked result is discarded.
         */
        suspend fun createStoreReviewByReviewId(
                id: Long,
                content: String,
                satisfaction: StoreReviewSatisfaction,
                images: List<String>
        ) {
                newStoreService.createStoreReviewByReviewId(id, content, satisfaction, images).runCheckResponse()
        }

        /**
         * Deletes whole storage groups by id and returns the server's DeleteStorageResponse, the
         * same type deleteStorage returns.
         */
        suspend fun deleteGroupStorages(storageGroupIds: List<Long>): DeleteStorageResponse
                = newStoreService.deleteGroupStorages(storageGroupIds).runCheckResponse()

        /**
         * Returns a StoreReviewLikeCount, the same type postLikeReview returns, so unliking and
         * liking yield the same kind of result.
         */
        suspend fun deleteLikeReview(reviewId: Long): StoreReviewLikeCount
                = newStoreService.deleteLikeReview(reviewId).runCheckResponse()
        /**
         * Deletes one storage; the selected group ids let the server price what is left.
         */
        suspend fun deleteStorage(storageId: Long, groupStorageIds: List<Long>): DeleteStorageResponse
                = newStoreService.deleteStorages(storageId, groupStorageIds).runCheckResponse()
        /**
         * Returns a StoreAddressList wrapper, while getAddressList, postAddress and putAddress
         * return a plain List of StoreAddress.
         */
        suspend fun deleteStoreAddress(addressId: Int): StoreAddressList
                = newStoreService.deleteStoreAddress(addressId).runCheckResponse()
        suspend fun deleteStoreReview(reviewId: Long) {
                newStoreService.deleteStoreReview(reviewId).runCheckResponse()
        }
        /**
         * Goes through storeService, not newStoreService.
         */
        suspend fun getAddressList(): List<StoreAddress>
                = storeService.getAddressList().runCheckResponse()
        /**
         * The page number is forwarded unchanged; this method has no default page, unlike
         * getOrderList.
         */
        suspend fun getClaimList(page: Int): StoreClaimListResponse
                = newStoreService.getClaimList(page).runCheckResponse()
        /**
         * Also served by storeService.
         */
        suspend fun getCustomer(): CustomerInfo
                = storeService.getCustomer().runCheckResponse()
        /**
         * Fetches a display by its Long id; the coupon, discount, image and review-summary calls
         * below take the same displayId.
         */
        suspend fun getDisplay(id: Long): DetailResult
                = newStoreService.getDisplay(id).runCheckResponse()
        suspend fun getDisplayCouponCampaigns(displayId: Long): DisplayCouponCampaigns
                = newStoreService.getStoreDisplayCouponCampaigns(displayId).runCheckResponse()
        suspend fun getDisplayDiscountInfo(displayId: Long): DisplayDiscountInfoResponse
                = newStoreService.getStoreDisplayDiscountInfo(displayId).runCheckResponse()
        /**
         * Exchange flow: availability and request form are looked up by the String order id, while
         * detail, payment and cancel use the Long exchangeId.
         */
        suspend fun getExchangeAvailable(orderId: String): OrderClaimAvailableResponse
                = newStoreService.getExchangeAvailable(orderId).runCheckResponse()
        suspend fun getExchangeDetail(exchangeId: Long): StoreExchangeDetailResponse
                = newStoreService.getExchangeDetail(exchangeId).runCheckResponse()
        /**
         * Storage ids and the exchange id are sent together, and the server returns the payment
         * figures for that selection.
         */
        suspend fun getExchangePayment(storageIds: List<Long>, exchangeId: Long): StoreExchangePaymentResponse
                = newStoreService.getExchangePayment(storageIds, exchangeId).runCheckResponse()
        suspend fun getExchangeRequestForm(orderId: String): StoreExchangeRequestFormResponse
                = newStoreService.getExchangeRequestForm(orderId).runCheckResponse()
        suspend fun getGroupStorageDetail(groupId: Long): GroupStorageDetailResponse
                = newStoreService.getGroupStorageDetail(groupId).runCheckResponse()
        /**
         * Returns Unit, so the caller gets no data back from the check, only completion of the
         * call.
         */
        suspend fun getManagerCodeValidate(code: String) {
                newStoreService.getManagerCodeValidate(code).runCheckResponse()
        }
        suspend fun getManagerDiscountCodeList(): ManagerDiscountCodeList
                = newStoreService.getManagerCodeList().runCheckResponse()
        /**
         * The state argument is passed to the service under the parameter name status.
         */
        suspend fun getMileageHistory(page: Int, state: MileageHistoryStatus): MileageHistoryResult
                = newStoreService.getMileageHistory(page, status = state).runCheckResponse()
        suspend fun getMileageHome(): MileageHome
                = newStoreService.getMileageHome().runCheckResponse()
        suspend fun getMyPage(): MyPage
                = newStoreService.getMyPage().runCheckResponse()
        suspend fun getOrderDetail(orderId: String): OrderDetailResponse
                = newStoreService.getOrderDetail(orderId).runCheckResponse()
        /**
         * Page defaults to 0 when the caller omits it.
         */
        suspend fun getOrderList(page: Int = 0): OrderListResponse
                = newStoreService.getOrderList(page).runCheckResponse()
        suspend fun getOrderPayment(orderId: String): OrderPayment
                = newStoreService.getOrderPayment(orderId).runCheckResponse()
        /**
         * Builds the purchase summary from the selected storage groups plus optional address,
         * coupon, mileage and manager code.
         */
        suspend fun getPurchaseSummary(
                isFinalAction: Boolean,
                groupStorageIds: List<Long>,
                addressId: Int?,
                couponId: Int?,
                availableMileage: Int,
                managerCode: String?,
        ): PurchaseSummaryResponse {
                // isFinalAction is forwarded unchanged into isFirstFetch, and availableMileage
                // into mileageAmount; neither is altered here. A null managerCode is sent as an
                // empty string via orEmpty, while a null addressId or couponId is passed on as
                // null.
                return newStoreService.getPurchaseSummary(
                        isFirstFetch = isFinalAction,
                        couponId = couponId,
                        storageIds = groupStorageIds,
                        addressId = addressId,
                        mileageAmount = availableMileage,
                        managerDiscountCode = managerCode.orEmpty(),
                ).runCheckResponse()
        }
        /**
         * Takes the order item composition id as a String, whereas the review methods take it as a
         * Long.
         */
        suspend fun getRefreshOrderItem(orderItemCompositionId: String): OrderResponse
                = newStoreService.getRefreshOrderItem(orderItemCompositionId).runCheckResponse()
        suspend fun getRemainMileage(): RemainMileage
                = newStoreService.getRemainMileage().runCheckResponse()
        suspend fun getReservationStoreDisplayImage(displayId: Long): ReservationStoreDetailInfoResponse
                = newStoreService.getDisplayImages(displayId).runCheckResponse()
        /**
         * Returns Unit and discards the checked result; retryPurchase below takes the same String
         * orderId.
         */
        suspend fun getRetryPurchaseAvailable(orderId: String) {
                newStoreService.getRetryPurchaseAvailable(orderId).runCheckResponse()
        }
        /**
         * Return flow mirrors the exchange flow: availability and form are looked up by orderId,
         * while detail, payment and cancel use the Long returnId.
         */
        suspend fun getReturnAvailable(orderId: String): OrderClaimAvailableResponse
                = newStoreService.getReturnAvailable(orderId).runCheckResponse()
        suspend fun getReturnDetail(returnId: Long): StoreReturnDetailResponse
                = newStoreService.getReturnDetail(returnId).runCheckResponse()
        suspend fun getReturnPayment(storageIds: List<Long>, returnId: Long): StoreReturnPaymentResponse
                = newStoreService.getReturnPayment(storageIds, returnId).runCheckResponse()
        suspend fun getReturnRequestForm(orderId: String): StoreReturnRequestFormResponse
                = newStoreService.getReturnRequestForm(orderId).runCheckResponse()
        /**
         * Takes an Int id, unlike the Long and String ids used by the order and claim calls.
         */
        suspend fun getScheduleDetailOrderInfo(id: Int): ScheduleDetailOrderInfo
                = newStoreService.getScheduleDetailOrderInfo(id).runCheckResponse()
        /**
         * Served by storeService.
         */
        suspend fun getStorageCount(): StorageCount
                = storeService.getStorageCount().runCheckResponse()

        /**
         * The group ids and the all flag are forwarded together; what all changes about the list
         * is decided by the service.
         */
        suspend fun getStorageList(
                groupStorageIds: List<Long>,
                all: Boolean
        ): GetStoreStorageResponse
                = newStoreService.getStorageList(groupStorageIds, all).runCheckResponse()
        suspend fun getStoreCardList(): List<StoreCard>
                = newStoreService.getStoreCardList().runCheckResponse()
        suspend fun getStoreCompleteReviewList(page: Int?, limit: Int?): StoreCompletedReviewResponse
                = newStoreService.getDoneMyReviewList(page, limit).runCheckResponse()
        suspend fun getStoreMyReviewInfo(): StoreMyReviewInfo
                = newStoreService.getMyReviewInfo().runCheckResponse()
        suspend fun getStoreNotCompleteReviewList(page: Int?, limit: Int?): StoreNotCompletedReviewResponse
                = newStoreService.getTodoMyReviewList(page, limit).runCheckResponse()
        suspend fun getStoreReviewDetail(reviewId: Long): StoreReviewDetail
                = newStoreService.getStoreReviewDetail(reviewId).runCheckResponse()
        /**
         * Named arguments, so page and size (both Int?) reach the service's own slots.
         */
        suspend fun getStoreReviewItems(storeId: Long, page: Int?, size: Int? = null, keyword: String? = null): StoreReviewList
                = newStoreService.getReviewList(size, page, keyword, storeId).runCheckResponse()
        suspend fun getStoreReviewReportReasonList(): StoreReviewReasonList
                = newStoreService.getStoreReviewReportReasons().runCheckResponse()
        suspend fun getStoreReviewSummary(displayId: Long): StoreReviewSummary
                = newStoreService.getStoreHeaderSummary(displayId).runCheckResponse()
        /**
         * The orderId variant; the next method is its review-id counterpart, and both return
         * StoreReviewAddUiData.
         */
        suspend fun getStoreReviewUiDataWithOrderId(orderId: Long): StoreReviewAddUiData
                = newStoreService.getStoreReviewUiDataWithOrderId(orderId).runCheckResponse()
        /**
         * Forwards its Long argument to the review-id endpoint.
         */
        suspend fun getStoreReviewUiDataWithReviewId(orderId: Long): StoreReviewAddUiData
                = newStoreService.getStoreReviewUiDataWithReviewId(orderId).runCheckResponse()
        /**
         * The only method here that is not suspend and makes no service call. It reads the sort
         * keys from GlobalSettings and turns a null into an empty list, so callers never get null.
         */
        fun getStoreSortKey()
                : List<StoreReviewSortKey> = GlobalSettings.getStoreReviewSortKey() ?: emptyList()
        /**
         * Returns Unit; the caller gets no data back.
         */
        suspend fun patchDefaultAddress(addressId: Int) {
                newStoreService.patchDefaultAddress(addressId).runCheckResponse()
        }
        /**
         * Served by storeService and returns the list of addresses the server sends back.
         */
        suspend fun postAddress(address: StorePayAddress): List<StoreAddress>
                = storeService.postAddress(address).runCheckResponse()
        /**
         * Cancels an exchange by its Long id; the checked result is discarded.
         */
        suspend fun postCancelExchange(exchangeId: Long) {
                newStoreService.postCancelExchange(exchangeId).runCheckResponse()
        }
        /**
         * The return-claim counterpart of postCancelExchange, also discarding the result.
         */
        suspend fun postCancelReturn(returnId: Long) {
                newStoreService.postCancelReturn(returnId).runCheckResponse()
        }
        /**
         * Submits the exchange request body and returns the same StoreClaimSuccessResponse type
         * that postReturnPayment returns.
         */
        suspend fun postExchangePayment(body: StoreExchangeRequestBody): StoreClaimSuccessResponse
                = newStoreService.postExchangePayment(body).runCheckResponse()
        /**
         * The group id and edit request are sent separately; nothing is returned.
         */
        suspend fun postGroupStorageEdit(groupId: Long, request: GroupStorageEditRequest) {
                newStoreService.postGroupStorageEdit(groupId, request).runCheckResponse()
        }
        suspend fun postLikeReview(reviewId: Long): StoreReviewLikeCount
                = newStoreService.postLikeReview(reviewId).runCheckResponse()
        /**
         * Returns Unit; getManagerDiscountCodeList is the call that reads the codes back.
         */
        suspend fun postManagerDiscountCode(code: String) {
                newStoreService.postManagerDiscountCode(code).runCheckResponse()
        }
        /**
         * Confirms an order by a Long id, unlike cancelOrder and getOrderDetail, which take a
         * String orderId.
         */
        suspend fun postOrderConfirm(id: Long): OrderConfirmResponse
                = newStoreService.postOrderConfirm(id).runCheckResponse()
        suspend fun postReturnPayment(body: StoreReturnRequestBody): StoreClaimSuccessResponse
                = newStoreService.postReturnPayment(body).runCheckResponse()
        /**
         * Returns the Empty type rather than Unit, so the caller receives the checked value even
         * though it carries no fields.
         */
        suspend fun postStoreReviewReport(reviewId: Long, reason: String, detail: String): Empty
                = newStoreService.postStoreReviewReport(reviewId, reason, detail).runCheckResponse()
        /**
         * Creates a review from only a satisfaction value and returns its StoreReviewId.
         */
        suspend fun postStoreReviewWithSatisfaction(orderItemCompositionId: Long, storeReviewSatisfaction: StoreReviewSatisfaction): StoreReviewId
                = newStoreService.postReviewWithSatisfaction(
                StoreCreateReviewWithSatisfactionRequest(
                        orderItemCompositionId = orderItemCompositionId,
                        satisfaction = storeReviewSatisfaction,
                )
        ).runCheckResponse()
        /**
         * Returns Unit; the caller gets no data back.
         */
        suspend fun postStoreShare(id: Long) {
                newStoreService.postStoreShare(id).runCheckResponse()
        }
        /**
         * The purchase body is forwarded unchanged and the created order's OrderId is returned.
         */
        suspend fun purchaseProduct(body: PurchaseProductBody): OrderId
                = newStoreService.purchaseProduct(body).runCheckResponse()
        /**
         * Served by storeService; only the address id and a name are sent, and the updated list
         * comes back.
         */
        suspend fun putAddress(addressId: Int, name: String): List<StoreAddress>
                = storeService.putAddress(addressId, name).runCheckResponse()
        /**
         * Takes no arguments; the returned KakaoPayReady holds whatever the server sends to start
         * that payment.
         */
        suspend fun readyKakaoPay(): KakaoPayReady
                = newStoreService.readyToKakaoPay().runCheckResponse()

        /**
         * Returns the whole CreateStoreCardResponse, whereas createStorePayment returns only its
         * id.
         */
        suspend fun registerNewBankAccount(): CreateStoreCardResponse =
                newStoreService.registerNewAccount().runCheckResponse()

        /**
         * The coupon ids are wrapped in a RequestCouponDownloadBody, and the checked result is
         * discarded.
         */
        suspend fun requestDisplayCouponIssue(couponIds: List<Int>) {
                newStoreService.requestStoreDisplayCouponCampaigns(
                        RequestCouponDownloadBody(couponIds)
                ).runCheckResponse()
        }

        /**
         * Only the card id goes in the body, while the order id is passed separately; the returned
         * OrderId has the same type purchaseProduct returns.
         */
        suspend fun retryPurchase(orderId: String, cardId: Int): OrderId
                = newStoreService.retryPurchase(orderId, StoreRetryPurchaseBody(cardId)).runCheckResponse()
}
