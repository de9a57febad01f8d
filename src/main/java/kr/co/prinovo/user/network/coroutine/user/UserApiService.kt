/*
 * Declares the Retrofit suspend endpoints for the user account: login, profile and agreements,
 * identity verification, house addresses and their care settings, address search, account removal
 * and price preview. Every call except sendUrl returns the UserResponse wrapper. In form-encoded
 * calls, Retrofit leaves out any field whose value is null, so callers send only the fields they
 * set. Paths with a leading slash resolve from the host root, and the others resolve under the
 * base URL path.
 */
package kr.co.prinovo.user.network.coroutine.user

import okhttp3.ResponseBody

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.user.model.PricePreview
import kr.co.prinovo.user.network.model.AddressAndAlertBox
import kr.co.prinovo.user.network.model.Addresses
import kr.co.prinovo.user.network.model.Agreement
import kr.co.prinovo.user.network.model.HouseAddressListResponse
import kr.co.prinovo.user.network.model.LoginInfo
import kr.co.prinovo.user.network.model.User
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.user.CiCarrier
import kr.co.prinovo.user.network.model.user.IdentityVerificationConfirmRequest
import kr.co.prinovo.user.network.model.user.IdentityVerificationConfirmResponse
import kr.co.prinovo.user.network.model.user.IdentityVerificationRequest
import kr.co.prinovo.user.network.model.user.IdentityVerificationResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@Suppress("unused")
interface UserApiService {
    /**
     * The access token, push token and device model are always sent; the referrer, adid and
     * thirdparty fields are left out when they are null.
     */
    @FormUrlEncoded
    @POST("u/login")
    suspend fun login(
        @Field("access_token")
        accessToken: String,
        @Field("push_token")
        pushToken: String,
        @Field("install_referrer")
        installReferrer: String?,
        @Field("adid")
        adid: String?,
        @Field("device")
        deviceModel: String,
        @Field("thirdparty")
        thirdParty: String?
    ): UserResponse<LoginInfo>

    @POST("u/logout")
    suspend fun logout(): UserResponse<Empty>

    @GET("u/user")
    suspend fun getUser(): UserResponse<User>

    /**
     * A null argument drops its field, so a call can change a single setting; Booleans are sent as
     * the text true or false.
     */
    @FormUrlEncoded
    @POST("u/user")
    suspend fun setUser(
        @Field("name") name: String?,
        @Field("marketing_yn") marketingYn: Boolean?,
        @Field("push_yn") pushYn: Boolean?,
    ): UserResponse<Empty>

    /**
     * Retrofit writes one agreement_ids[] pair for each list element, so listOf(1, 4) sends
     * agreement_ids[]=1&agreement_ids[]=4, and an empty list sends no pair.
     */
    @FormUrlEncoded
    @POST("u/user/agree")
    suspend fun setAgreements(
        @Field("agreement_ids[]")
        agreementIds: List<Int>
    ): UserResponse<Empty>

    @GET("u/agreements")
    suspend fun getAgreements(): UserResponse<List<Agreement>>

    @GET("kona/api/u/identity-verification")
    suspend fun getCiCarrierAndTerms(): UserResponse<CiCarrier>

    @POST("kona/api/u/identity-verification")
    suspend fun postIdentityVerification(
        @Body request: IdentityVerificationRequest
    ): UserResponse<IdentityVerificationResponse>

    @POST("kona/api/u/identity-verification/confirm")
    suspend fun postIdentityVerificationConfirm(
        @Body request: IdentityVerificationConfirmRequest
    ): UserResponse<IdentityVerificationConfirmResponse>

    @GET("u/addresses.v4")
    suspend fun getHouseAddressList(): UserResponse<HouseAddressListResponse>

    /**
     * Every field is sent except business_type and service_type, which are omitted when null; the
     * oldAddress argument travels under the key address.
     */
    @FormUrlEncoded
    @POST("u/address/address_info")
    suspend fun postAddressInfo(
        @Field("bcode") bcode: String,
        @Field("zipcode") zipCode: String,
        @Field("address") oldAddress: String,
        @Field("road_address") roadAddress: String,
        @Field("detail") detail: String,
        @Field("square") square: Int,
        @Field("phone") phone: String,
        @Field("alias") alias: String,
        @Field("build_no") buildNo: String,
        @Field("duplex_yn") duplexYn: Boolean,
        @Field("business_type") businessType: String?,
        @Field("service_type") serviceType: String?
    ): UserResponse<AddressSummary>

    /**
     * Sends both door guide texts for the address whose id fills the path, and neither field can
     * be null.
     */
    @PUT("u/address.v2/{id}/door_guide")
    @FormUrlEncoded
    suspend fun updatePassword(
        @Path("id") id: Int,
        @Field("public_door_guide") publicDoorGuide: String,
        @Field("door_guide") doorGuide: String
    ): UserResponse<Empty>

    @FormUrlEncoded
    @PUT("u/address.v3/{id}")
    suspend fun updateAddressDetail(
        @Path("id") id: Int?,
        @Field("bcode") bcode: String?,
        @Field("address") address: String?,
        @Field("road_address") roadAddress: String?,
        @Field("detail") detail: String?,
        @Field("square") square: Int?,
        @Field("phone") phone: String?,
        @Field("alias") alias: String?,
        @Field("build_no") buildNo: String?,
        @Field("duplex_yn") duplexYn: Boolean?,
        @Field("cctv_yn") cctvYn: Boolean?,
        @Field("baby_yn") babyYn: Boolean?,
        @Field("address_guide") addressGuide: String?,
        @Field("cleaning_guide") cleaningGuide: String?,
        @Field("freeparking_yn") freeParkingYn: String?,
        @Field("freeparking_guide") freeParkingGuide: String?,
        @Field("dog_yn") dogYn: Boolean?,
        @Field("cat_yn") catYn: Boolean?,
        @Field("etc_animal_yn") etcAnimalYn: Boolean?,
        @Field("dog_count") dogCount: Int?,
        @Field("cat_count") catCount: Int?,
        @Field("etc_animal_count") etcCount: Int?,
        @Field("pet_guide") petGuide: String?,
        @Field("public_door_guide") publicDoorGuide: String?,
        @Field("door_guide") doorGuide: String?,
        @Field("stay_at_home_yn") stayAtHomeYn: Boolean?,
        @Field("entrance_guide") entranceGuide: String?,
        @Field("sample_want_yn") sampleWantYn: Boolean?
    ): UserResponse<AddressAndAlertBox>

    @DELETE("u/address/{id}")
    suspend fun removeAddress(@Path("id") id: Int): UserResponse<Empty>

    /**
     * This shares its name with the store service call but reads reservation addresses into the
     * Addresses model.
     */
    @GET("u/reservation/address/list.v2")
    suspend fun getAddressList(): UserResponse<Addresses>

    @GET("u/address/find.v4")
    suspend fun searchAddress(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): UserResponse<List<Address>>

    /**
     * The caller supplies the target URL. An absolute URL bypasses the base URL. The response is
     * ResponseBody, not the UserResponse wrapper.
     */
    @FormUrlEncoded
    @POST
    suspend fun sendUrl(
        @Url url: String,
        @Field("adid") adid: String
    ): ResponseBody

    /**
     * The leave reason travels as a query parameter on the DELETE, which carries no body.
     */
    @DELETE("u/user")
    suspend fun unregister(@Query("reason") reason: String): UserResponse<Empty>

    /**
     * The leading slash resolves this path from the host root rather than under the base URL path.
     */
    @POST("/u/check_leave")
    suspend fun checkLeave(): UserResponse<Empty>

    @GET("u/price/preview.v2")
    suspend fun getPricePreview(
        @Query("user_address_id") addressId: Int
    ): UserResponse<PricePreview>
}
