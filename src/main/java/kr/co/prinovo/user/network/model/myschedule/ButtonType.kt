/*
 * Lists the button kinds a schedule item's ScheduleButton can carry.
 */
package kr.co.prinovo.user.network.model.myschedule

enum class ButtonType {
    PAY_FAILED,
    RATING_NEEDED
}
