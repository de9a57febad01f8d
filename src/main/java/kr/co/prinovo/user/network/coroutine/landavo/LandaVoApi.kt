package kr.co.prinovo.user.network.coroutine.landavo

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.landavo.PaymentAssignResponse
import kr.co.prinovo.user.network.model.landavo.PaymentListResponse
import kr.co.prinovo.user.network.model.landavo.PaymentMenuResponse
import kr.co.prinovo.user.network.model.landavo.RegisterTypeResponse
import kr.co.prinovo.user.network.model.landavo.ReservationFlowRegisterTypeResponse
import kr.co.prinovo.user.network.model.landavo.SelectPaymentResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Suppress("unused")
interface LandaVoApi {
    @GET("kona/api/u/pay-method/flow/list")
    suspend fun getReservationFlowPaymentList(
        @Query("businessType") businessType: String,
    ): UserResponse<PaymentListResponse>

    @FormUrlEncoded
    @POST("kona/api/u/pay-method/flow/select")
    suspend fun selectPaymentMethod(
        @Field("userSubcardId") id: Int,
        @Field("businessType") businessType: String,
    ): UserResponse<SelectPaymentResponse>

    @GET("kona/api/u/pay-method/flow/register/list")
    suspend fun getReservationFlowRegisterTypeList(
        @Query("businessType") businessType: String,
    ): UserResponse<ReservationFlowRegisterTypeResponse>

    /**
     * assignType is a free String passed through unchanged.
     */
    @FormUrlEncoded
    @POST("kona/api/u/pay-method/more/assign")
    suspend fun setHousePayment(
        @Field("userSubcardId") id: Int,
        @Field("assignType") assignType: String,
    ): UserResponse<PaymentAssignResponse>

    @GET("kona/api/u/pay-method/more/action/menu/list")
    suspend fun getPaymentMenuList(
        @Query("userSubcardId") userSubcardId: Int
    ): UserResponse<PaymentMenuResponse>

    @GET("kona/api/u/pay-method/more/register/list")
    suspend fun getRegisterTypeList(): UserResponse<RegisterTypeResponse>

    @GET("kona/api/u/pay-method/more/list")
    suspend fun getHousePaymentList(): UserResponse<PaymentListResponse>

    /**
     * A DELETE sends no body, so the card id goes in the query string.
     */
    @DELETE("kona/api/u/pay-method/more/delete")
    suspend fun removeHousePayment(
        @Query("userSubcardId") id: Int
    ): UserResponse<Empty>
}
