/*
 * Holds two Int values parsed by Gson; workTime is read from the lowercase JSON key worktime.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

data class PartialOptionType(
    @field:SerializedName("count")
    val count: Int,
    @field:SerializedName("worktime")
    val workTime: Int,
)
