package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * 큰 타일의 배경
 */
data class UserHomeLargeTileBackground(
  /** 배경 URL */
  @field:SerializedName("url")
  val url: String?,
  /** 배경 색상 코드 */
  @field:SerializedName("colorCode")
  val colorCode: String,
)
