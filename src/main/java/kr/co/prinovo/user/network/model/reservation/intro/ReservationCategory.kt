/*
 * Describes a category screen parsed by Gson, with a title, an optional subtitle and a list of
 * Section entries, each holding Service entries. It also carries an optional PushData and a
 * nullable abTest string.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class ReservationCategory(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("subTitle")
    val subTitle: String?,
    @field:SerializedName("sectionList")
    val sectionList: List<Section>,
    @field:SerializedName("serviceCoveragePushData")
    val serviceCoveragePushData: PushData?,
    @field:SerializedName("abTest")
    val abTest: String?
)
