/*
 * Holds the category screen's title, subtitle, push data and flattened list of rows.
 */
package reservation.intro

import kr.co.prinovo.common.api.commonmodel.PushData

data class CategoryUiState(
  val title: String,
  val desc: String? = null,
  val servicePushData: PushData? = null,
  val serviceUiList: List<IntroItem> = emptyList()
)
