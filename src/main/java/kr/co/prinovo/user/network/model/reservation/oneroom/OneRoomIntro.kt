/*
 * Gson model for the one-room intro screen. It reuses ServicePeriodType from the intro package for
 * the period choices and nests an IncludeServiceBox for the included services.
 */
package kr.co.prinovo.user.network.model.reservation.oneroom

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.reservation.intro.ServicePeriodType

data class OneRoomIntro(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("periodList")
    val periodList: List<ServicePeriodType>,
    @SerializedName("includeServiceBox")
    val includeServiceBox: IncludeServiceBox,
    @SerializedName("warningText")
    val warningText: List<String>,
    @SerializedName("serviceRange")
    val serviceRange: List<OneRoomIntroServiceRange>,
    @SerializedName("tipText")
    val tipText: String,
    @SerializedName("notIncludeServices")
    val notIncludeServices: List<String>,
    @SerializedName("serviceCoverageUrl")
    val serviceCoverageUrl: String?
)
