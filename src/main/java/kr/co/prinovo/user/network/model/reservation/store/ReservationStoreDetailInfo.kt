/*
 * One detail image entry for a store, pairing Gson-parsed DetailImageType with the image url.
 */
package kr.co.prinovo.user.network.model.reservation.store

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.detail.DetailImageType

data class ReservationStoreDetailInfo(
    @SerializedName("type") val type: DetailImageType,
    @SerializedName("url") val url: String,
)
