/*
 * Declares the Retrofit suspend endpoints for commerce storage counts, saved delivery addresses
 * and the purchasing customer. Each call returns the UserResponse wrapper, and getAddressList,
 * postAddress and putAddress all answer with a full list of StoreAddress.
 */
package kr.co.prinovo.user.network.coroutine.store

import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.store.CustomerInfo
import kr.co.prinovo.user.network.model.store.StorageCount
import kr.co.prinovo.user.network.model.store.StoreAddress
import kr.co.prinovo.user.network.model.store.pay.StorePayAddress

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface StoreService {
    @GET("u/commerce/storage/count")
    suspend fun getStorageCount(): UserResponse<StorageCount>

    @GET("u/commerce/address/list")
    suspend fun getAddressList(): UserResponse<List<StoreAddress>>

    @POST("u/commerce/address")
    suspend fun postAddress(
        @Body
        storePayAddress: StorePayAddress
    ): UserResponse<List<StoreAddress>>

    /**
     * The body is form-encoded, so only the address id and the detail text are sent; no other part
     * of the stored address goes into this request.
     */
    @FormUrlEncoded
    @PUT("u/commerce/address/detail")
    suspend fun putAddress(
        @Field("commerce_address_id")
        storeAddressId: Int,
        @Field("detail")
        detail: String
    ): UserResponse<List<StoreAddress>>

    @GET("u/commerce/purchase/customer")
    suspend fun getCustomer(): UserResponse<CustomerInfo>
}
