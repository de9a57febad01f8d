/*
 * Holds an intro payload parsed from JSON by Gson: title texts, a background image URL, a list of
 * PartialOptionType entries, HTML content strings and a default option index. Only
 * serviceCoverageUrl is typed as nullable.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

data class PartialIntro(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("subTitle")
    val subTitle: String,
    @field:SerializedName("bgImgUrl")
    val bgImgUrl: String,
    @field:SerializedName("serviceCountTitle")
    val serviceCountTitle: String,
    @field:SerializedName("optionList")
    val optionList: List<PartialOptionType>,
    @field:SerializedName("htmlContents")
    val htmlContents: List<String>,
    @field:SerializedName("serviceCoverageUrl")
    val serviceCoverageUrl: String?,
    @field:SerializedName("defaultOptionIndex")
    val defaultOptionIndex: Int,
)
