package kr.co.prinovo.user.network.model.home

import json.JsonField
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * News header image; pushData is nullable, so a header may have none.
 */
data class UserHomeNewsHeader(
  /** 이미지 URL */
  @field:JsonField("imageUrl")
  val imageUrl: String,
  /** 푸시 데이터 */
  @field:JsonField("pushData")
  val pushData: PushData?,
)
