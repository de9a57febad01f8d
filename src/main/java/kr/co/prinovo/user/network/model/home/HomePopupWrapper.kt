/*
 * Gson model wrapping the home popup, which may be absent.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class HomePopupWrapper(
    @SerializedName("popup") val popup: HomePopup?
)
