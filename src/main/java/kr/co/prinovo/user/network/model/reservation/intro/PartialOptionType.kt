package kr.co.prinovo.user.network.model.reservation.intro

import json.JsonField

/**
 * The workTime property reads the all-lowercase JSON key "worktime".
 */
data class PartialOptionType(
    @field:JsonField("count")
    val count: Int,
    @field:JsonField("worktime")
    val workTime: Int,
)
