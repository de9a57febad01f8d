/*
 * Gson model of one home shortcut with an icon URL, a title, an optional UserHomeBadge and
 * optional push data.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Only iconUrl and title are declared non-null.
 */
data class UserHomeShortcut(
  /** 아이콘 URL */
  @field:SerializedName("iconUrl")
  val iconUrl: String,
  /** 제목 */
  @field:SerializedName("title")
  val title: String,
  /** 뱃지 */
  @field:SerializedName("badge")
  val badge: UserHomeBadge?,
  /** 푸시 데이터 */
  @field:SerializedName("pushData")
  val pushData: PushData?,
)
