/*
 * Describes one tile of a LargeTilesBlock, with each field mapped from JSON by Gson.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Only badge and pushData are nullable, so a tile may come without either.
 */
data class UserHomeLargeTile(
    @field:SerializedName("title")
    val title: UserHomeLargeTileTitle,
    @field:SerializedName("subTitle")
    val subTitle: UserHomeLargeTileSubTitle,
    @field:SerializedName("badge")
    val badge: UserHomeBadge?,
    @field:SerializedName("background")
    val background: UserHomeLargeTileBackground,
    @field:SerializedName("pushData")
    val pushData: PushData?,
)
