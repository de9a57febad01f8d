package kr.co.prinovo.user.network.model.home

import json.JsonField
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Notice entry; the icon URL and pushData may each be null.
 */
data class UserHomeNewsNotice(
  /** 아이콘 URL */
  @field:JsonField("iconUrl")
  val iconUrl: String?,
  /** 공지 메시지 */
  @field:JsonField("title")
  val title: String,
  /** 푸시 데이터 */
  @field:JsonField("pushData")
  val pushData: PushData?,
)
