package kr.co.prinovo.user.network.model.reservation.intro

import json.JsonField

/**
 * Nothing here checks defaultOptionIndex against optionList's size; serviceCoverageUrl is the only
 * field that may be null.
 */
data class PartialIntro(
    @field:JsonField("title")
    val title: String,
    @field:JsonField("subTitle")
    val subTitle: String,
    @field:JsonField("bgImgUrl")
    val bgImgUrl: String,
    @field:JsonField("serviceCountTitle")
    val serviceCountTitle: String,
    @field:JsonField("optionList")
    val optionList: List<PartialOptionType>,
    @field:JsonField("htmlContents")
    val htmlContents: List<String>,
    @field:JsonField("serviceCoverageUrl")
    val serviceCoverageUrl: String?,
    @field:JsonField("defaultOptionIndex")
    val defaultOptionIndex: Int,
)
