/*
 * Picks background and foreground color resources and the status bar text style for a schedule
 * screen from the schedule's status. All three choices use the same rule order: a not-matched
 * status shown in the matched layout counts as active, the listed statuses count as unavailable,
 * and everything else counts as active.
 */
package app.schedule2

import android.app.Activity
import app.res2.R
import app.util.setStatusBarDarkTextColor
import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.reservation.Schedule

object ScheduleStyle {
    fun getBgColor(schedule: Schedule?): Int {
        return schedule?.run {
            when {
                // Checked first, so it wins over the status list below when
                // isScheduleMatchedLayout is true.
                scheduleStatus.isNotMatched() && isScheduleMatchedLayout -> {
                    R.color.bl_main
                }
                scheduleStatus == ScheduleStatus.MATCH_FAILED || // 매칭 실패
                        scheduleStatus == ScheduleStatus.NOT_MATCHED || // 매칭 대기 중
                        scheduleStatus == ScheduleStatus.CANCELED || // 취소
                        scheduleStatus == ScheduleStatus.STOP || // 중단
                        scheduleStatus == ScheduleStatus.COMPLAIN -> { // 불만족
                    R.color.wh_0
                }
                else -> {
                    R.color.bl_main
                }
            }
        } ?: run {
            // A null schedule gets the unavailable wh_0 background.
            R.color.wh_0
        }
    }

    /**
     * Mirrors getBgColor branch by branch: a bl_main background pairs with wh_0 here, and a wh_0
     * background pairs with b_0.
     */
    fun getTextOrIconColor(schedule: Schedule): Int {
        return schedule.run {
            when {
                scheduleStatus.isNotMatched() && isScheduleMatchedLayout -> {
                    R.color.wh_0
                }
                scheduleStatus == ScheduleStatus.MATCH_FAILED || // 매칭 실패
                        scheduleStatus == ScheduleStatus.NOT_MATCHED || // 매칭 대기 중
                        scheduleStatus == ScheduleStatus.CANCELED || // 취소
                        scheduleStatus == ScheduleStatus.STOP || // 중단
                        scheduleStatus == ScheduleStatus.COMPLAIN -> { // 불만족
                    R.color.b_0
                }
                else -> {
                    R.color.wh_0
                }
            }
        }
    }

    /**
     * True exactly where getBgColor returns wh_0, a null schedule included.
     */
    private fun isUnavailable(schedule: Schedule?): Boolean {
        return schedule?.run {
            when {
                scheduleStatus.isNotMatched() && isScheduleMatchedLayout -> {
                    false
                }
                scheduleStatus == ScheduleStatus.MATCH_FAILED || // 매칭 실패
                        scheduleStatus == ScheduleStatus.NOT_MATCHED || // 매칭 대기 중
                        scheduleStatus == ScheduleStatus.CANCELED || // 취소
                        scheduleStatus == ScheduleStatus.STOP || // 중단
                        scheduleStatus == ScheduleStatus.COMPLAIN -> { // 불만족
                    true
                }
                else -> {
                    false
                }
            }
        } ?: run {
            true
        }
    }

    fun setStatusBar(activity: Activity, schedule: Schedule?) {
        // Passes true for unavailable schedules, whose background is wh_0, and false otherwise.
        activity.setStatusBarDarkTextColor(isUnavailable(schedule))
    }
}
