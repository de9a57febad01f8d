package kr.co.prinovo.user.network.model.reservation.intro

import X6.c_2

import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * buttonPushData is nullable but has no default, so callers must pass it explicitly.
 */
data class DescriptionSection(
    @field:c_2("title")
    val title: String,
    @field:c_2("description")
    val description: String,
    @field:c_2("buttonText")
    val buttonText: String,
    @field:c_2("buttonPushData")
    val buttonPushData: PushData?
)
