package kr.co.prinovo.user.network.model.home

import json.JsonField

/**
 * 큰 타일의 배경
 */
data class UserHomeLargeTileBackground(
  /** 배경 URL */
  @field:JsonField("url")
  val url: String?,
  /** 배경 색상 코드 */
  @field:JsonField("colorCode")
  val colorCode: String,
)
