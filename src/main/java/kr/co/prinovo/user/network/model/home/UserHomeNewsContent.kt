package kr.co.prinovo.user.network.model.home

import json.JsonField
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * One news post: image, category and title are required, but pushData may be null.
 */
data class UserHomeNewsContent(
  /** 이미지 URL */
  @field:JsonField("imageUrl")
  val imageUrl: String,
  /** 카테고리 */
  @field:JsonField("category")
  val category: String,
  /** 글 타이틀 */
  @field:JsonField("title")
  val title: String,
  /** 푸시 데이터 */
  @field:JsonField("pushData")
  val pushData: PushData?,
)
