package kr.co.prinovo.user.network.model.home

import json.JsonField

/**
 * Spacer block; height is a plain Int, with no range enforced here.
 */
data class UserHomeSpacer(
  /** 높이 */
  @field:JsonField("height")
  val height: Int,
)
