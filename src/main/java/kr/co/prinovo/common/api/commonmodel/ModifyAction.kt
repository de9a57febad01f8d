/*
 * Lists the modify actions, each with a button caption, a shorter label and a colour resource id.
 */
package kr.co.prinovo.common.api.commonmodel

import app.resources.ColorResources

/**
 * Three constants share the same label and rd_main colour, and only AFTER_REMAIN_REGULAR_ALL uses
 * bl_main. A label or a colour therefore does not identify a single constant.
 */
enum class ModifyAction(val buttonLabel: String, val label: String, val colorRes: Int) {
    AFTER_REMATCHING(buttonLabel = "거절", label = "거절", colorRes = ColorResources.rd_main),
    AFTER_CANCEL(buttonLabel = "거절", label = "거절", colorRes = ColorResources.rd_main),
    AFTER_REMAIN_REGULAR_ALL(buttonLabel = "기존 일정유지", label = "일정유지", colorRes = ColorResources.bl_main),
    AFTER_REMATCHING_REGULAR_ALL(buttonLabel = "전체 취소", label = "거절", colorRes = ColorResources.rd_main),
}
