/*
 * Declares the kona pay-method endpoints for choosing and managing payment methods. Calls under
 * pay-method/flow list, select and offer registration types during a reservation, keyed by a
 * businessType string. Calls under pay-method/more list the user's methods and assign, describe or
 * delete one by userSubcardId. Calls under pay-method/account cover bank account registration:
 * agreement, CI info, bank list, account check, ARS authentication request and result, and final
 * registration. getArsAuthResult and registerAccount take no parameters at all.
 */
package kr.co.prinovo.user.network.coroutine.landavo

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.landavo.ArsAuthRequestResponse
import kr.co.prinovo.user.network.model.landavo.ArsAuthResult
import kr.co.prinovo.user.network.model.landavo.BankListResponse
import kr.co.prinovo.user.network.model.landavo.CiInfo
import kr.co.prinovo.user.network.model.landavo.LandaVoAgreementResponse
import kr.co.prinovo.user.network.model.landavo.LandaVoCheckAccountResponse
import kr.co.prinovo.user.network.model.landavo.PaymentAssignResponse
import kr.co.prinovo.user.network.model.landavo.ResisterAccountResponse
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

    /**
     * Both values travel in a form body, as in userSubcardId=12&businessType=..., whereas the list
     * call above sends businessType as a query.
     */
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
     * Uses the same userSubcardId form field as selectPaymentMethod, paired with an assignType
     * string instead of a business type.
     */
    @FormUrlEncoded
    @POST("kona/api/u/pay-method/more/assign")
    suspend fun setHousePayment(
        @Field("userSubcardId") id: Int,
        @Field("assignType") assignType: String,
    ): UserResponse<PaymentAssignResponse>

    /**
     * Here userSubcardId is a query parameter, not a form field, because this is a GET.
     */
    @GET("kona/api/u/pay-method/more/action/menu/list")
    suspend fun getPaymentMenuList(
        @Query("userSubcardId") userSubcardId: Int
    ): UserResponse<PaymentMenuResponse>

    @GET("kona/api/u/pay-method/more/register/list")
    suspend fun getRegisterTypeList(): UserResponse<RegisterTypeResponse>

    @GET("kona/api/u/pay-method/more/list")
    suspend fun getHousePaymentList(): UserResponse<PaymentListResponse>

    /**
     * DELETE carries no body here, so the method id goes in the query, as in ?userSubcardId=12.
     */
    @DELETE("kona/api/u/pay-method/more/delete")
    suspend fun removeHousePayment(
        @Query("userSubcardId") id: Int
    ): UserResponse<Empty>

    @GET("kona/api/u/pay-method/account/agreement")
    suspend fun getAgreement(): UserResponse<LandaVoAgreementResponse>

    @GET("kona/api/u/pay-method/account/ci")
    suspend fun getUserCiInfo(): UserResponse<CiInfo>

    @GET("kona/api/u/pay-method/account/bank/list")
    suspend fun getBankList(): UserResponse<BankListResponse>

    /**
     * checkAccount and requestArsAuth send the same bankCode and accountNumber form pair and
     * differ only in path and result type.
     */
    @FormUrlEncoded
    @POST("kona/api/u/pay-method/account/check")
    suspend fun checkAccount(
        @Field("bankCode") bankCode: String,
        @Field("accountNumber") accountNumber: String,
    ): UserResponse<LandaVoCheckAccountResponse>

    @FormUrlEncoded
    @POST("kona/api/u/pay-method/account/ars")
    suspend fun requestArsAuth(
        @Field("bankCode") bankCode: String,
        @Field("accountNumber") accountNumber: String,
    ): UserResponse<ArsAuthRequestResponse>

    @GET("kona/api/u/pay-method/account/ars/result")
    suspend fun getArsAuthResult(): UserResponse<ArsAuthResult>

    /**
     * A POST with neither a body nor any fields.
     */
    @POST("kona/api/u/pay-method/account/register")
    suspend fun registerAccount(): UserResponse<ResisterAccountResponse>
}
