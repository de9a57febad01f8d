package kr.co.prinovo.user.network.model.home

import X6.c_2

import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Only badge and pushData may be null. Title, subTitle and background are required on every tile.
 */
data class UserHomeLargeTile(
    @field:c_2("title")
    val title: UserHomeLargeTileTitle,
    @field:c_2("subTitle")
    val subTitle: UserHomeLargeTileSubTitle,
    @field:c_2("badge")
    val badge: UserHomeBadge?,
    @field:c_2("background")
    val background: UserHomeLargeTileBackground,
    @field:c_2("pushData")
    val pushData: PushData?,
)
