/*
 * Gson wrapper for the address list under the JSON key addresses.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class StoreAddressList(
    @SerializedName("addresses") val addresses: List<StoreAddress>
)
