/*
 * Groups Service entries under an optional title; each one is an element of
 * ReservationCategory.sectionList.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

data class Section(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("serviceList")
    val serviceList: List<Service>,
)
