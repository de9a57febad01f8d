package app.schedule

import app.resources.ColorResources

/**
 * The schedule detail header's buttons: the title, icon and colours that setUi puts on a RoundIconButton.
 * A null resource keeps the button's own.
 */
enum class ScheduleActionType(
    val label: String,
    val iconRes: Int? = null,
    val iconTintRes: Int? = null,
    val backgroundRes: Int? = null,
    val titleColor: Int? = null
) {
    MODIFY("일정 변경"),
    ACCEPT("수락", titleColor = ColorResources.bl_main),
    REJECT("거절"),
    REVIEW("리뷰 쓰기", titleColor = ColorResources.bl_main),
    SAFE_CALL("안심번호로 전화")
}
