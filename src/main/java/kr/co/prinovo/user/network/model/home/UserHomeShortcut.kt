package kr.co.prinovo.user.network.model.home

import json.JsonField
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Shortcut with a required icon and title; the badge and pushData may each be absent.
 */
data class UserHomeShortcut(
  /** 아이콘 URL */
  @field:JsonField("iconUrl")
  val iconUrl: String,
  /** 제목 */
  @field:JsonField("title")
  val title: String,
  /** 뱃지 */
  @field:JsonField("badge")
  val badge: UserHomeBadge?,
  /** 푸시 데이터 */
  @field:JsonField("pushData")
  val pushData: PushData?,
)
