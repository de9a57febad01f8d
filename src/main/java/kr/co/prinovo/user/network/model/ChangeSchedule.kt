/*
 * Wraps a HouseSchedule being changed, holding the chosen change scope and an enum of change
 * cases.
 */
package kr.co.prinovo.user.network.model

import app.reservation.servicetime.ChangeScope
import java.io.Serializable
import kr.co.prinovo.user.network.model.reservation.HouseSchedule

/**
 * isMatched is computed once, when the object is built, so it is not re-read on each access.
 */
class ChangeSchedule(val schedule: HouseSchedule) : Serializable {
    /**
     * 매칭 완료된 상태(ScheduleStatus.MATCHED)
     */
    val isMatched = schedule.status == ScheduleStatus.MATCHED

    /**
     * The scope stays one day until a caller sets another.
     */
    var changeOption: ChangeScope = ChangeScope.ONE_DAY

    enum class Type {
        NONE,
        MODIFY,
        AFTER_REMATCHING,
        AFTER_CANCEL,
        FORCE_REMATCHING,
        AFTER_REMAIN_REGULAR_ALL,
        AFTER_REMATCHING_REGULAR_ALL,
    }
}
