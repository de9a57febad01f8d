/*
 * Gson model for the mileage home screen: remaining balance, optional description, a popup read
 * from the "popUp" key and caution texts.
 */
package kr.co.prinovo.user.network.model.store.mileage

import com.google.gson.annotations.SerializedName

data class MileageHome(
    @SerializedName("remainMileage")
    val remainMileage: Int,

    @SerializedName("description")
    val description: String?,

    @SerializedName("popUp")
    val popup: MileageHomePopup,

    @SerializedName("cautions")
    val cautions: List<String>
)
