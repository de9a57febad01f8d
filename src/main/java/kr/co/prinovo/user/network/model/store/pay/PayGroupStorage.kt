/*
 * Groups regular option storages and extra option storages under one id, with a displayId that
 * defaults to 0.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

data class PayGroupStorage(
    @SerializedName("id") val id: Long,
    @SerializedName("displayId") val displayId: Long = 0L,
    @SerializedName("optionStorages") val optionStorages: List<PayOptionStorage>,
    @SerializedName("extraStorages") val extraStorages: List<PayExtraOptionStorage>
)
