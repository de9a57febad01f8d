/*
 * Carries one schedule's identifiers, type, status, start date, manager, address and service
 * details between Android components; @Parcelize generates the parcel writing and reading for
 * every constructor property.
 */
package app.reservation.servicetime

import android.os.Parcel
import android.os.Parcelable
import app.common.DateUtils
import kotlinx.parcelize.Parcelize
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.reservation.ScheduleManager
import app.house.manager.ReservationType
import app.house.manager.RoomFacility
import java.util.Date

@Parcelize
data class ScheduleForChange(
    val callId: Int,

    val scheduleId: Int,
    val scheduleType: ReservationType,
    val status: ScheduleStatus,

    val startDate: Date,
    val manager: ScheduleManager?,

    val addressId: Int,
    val workTime: Int,
    val period: Period? = null,
    val daysOfWeek: List<Int>? = null,

    val serviceType: RoomFacility?,
    val serviceCount: Int? = 0,

    val isCheckedRecycler: Boolean = false,

    ) : Parcelable {
    /**
     * Renders startDate through DateUtils and uses a date-time pattern down to seconds when no
     * format is passed.
     */
    fun getStartDateString(format: String = "yyyy-MM-dd HH:mm:ss") =
        DateUtils.toString(startDate, format)
}
