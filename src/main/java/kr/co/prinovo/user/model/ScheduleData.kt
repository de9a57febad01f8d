/*
 * Holds one house-cleaning reservation as a mutable, Serializable model. It can be built from a
 * call type alone, from an address with a manager selection and reservation type, or from a
 * fetched HouseSchedule. Only the second constructor fills the manager fields. The schedule
 * constructor works out the reservation type and loads paid works into both a list and a map keyed
 * by type. Changing freeWork notifies any registered listener.
 */
package kr.co.prinovo.user.model

import app.house.manager.ManagerSelection
import app.house.manager.ReservationType
import app.house.manager.RoomFacility
import app.reservation.house2.ServiceItem
import app.res2.DrawableRes
import java.io.Serializable
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.FreeWork
import kr.co.prinovo.user.network.model.PaidWork
import kr.co.prinovo.user.network.model.Price
import kr.co.prinovo.user.network.model.ScheduleAddress
import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.ServiceMinutes
import kr.co.prinovo.user.network.model.reservation.HouseSchedule
import kr.co.prinovo.user.network.model.reservation.SchedulePartialCleaning

class ScheduleData : Serializable {
    enum class AfterType(val label: String) {
        AFTER_REMATCHING("매니저 재매칭"), AFTER_CANCEL("예약취소")
    }

    interface OnChangedListener {
        fun changed()
    }

    private var onChangedListener: OnChangedListener? = null

    companion object {
        /**
         * Manager id markers: -1 until a manager is chosen, and 0 when smart matching takes the
         * place of a specific manager.
         */
        const val INIT_MANAGER = -1
        const val SMART_MATCHING = 0
    }

    var afterType: AfterType? = null
    var id: Int = 0
    var callType: CallType? = null
    var scheduleType: ReservationType? = null
    var date: String? = null
    var square: Int = 0

    var daysOfWeek: Array<Int?>? = null
    var freeWork: FreeWork? = null
        set(value) {
            if (field != value) {
                onChangedListener?.changed()
            }
            field = value
        }
    private var freeWorkList: List<FreeWork>? = null

    /**
     * Paid works keyed by type, where a later item with the same type replaces the earlier one.
     */
    private val paidWorks = HashMap<String, PaidWork>()
    var paidWorkList: ArrayList<PaidWork> = ArrayList()
        set(value) {
            field = value
        }

    /**
     * Replaces the list contents, marks items whose runYn is true as checked and maps every item
     * by type; a null list only empties paidWorkList.
     */
    private fun addPaidWorkAll(paids: List<PaidWork>?) {
        if (paidWorkList.isNotEmpty())
            paidWorkList.clear()

        paids?.let { paidWorkList.addAll(it) }

        paids?.forEach {
            if (it.runYn) it.checked = true
            else Unit
            paidWorks.put(it.type, it)
        }
    }

    /**
     * Maps only items whose runYn is true, by type, and leaves the list untouched.
     */
    private fun setPaidWorkTypes(paids: List<PaidWork>?) {
        paids?.forEach {
            if (it.runYn) paidWorks.put(it.type, it)
            else Unit
        }
    }

    var price: Price? = null

    var period: Period? = null
    var serviceMinutes: ServiceMinutes? = null

    private var managerId = INIT_MANAGER
    private var managerName: String? = null
    private var managerProfileUrl: String? = null
    private var managerProfileRes: Int? = null
    var scheduleAddress: ScheduleAddress? = null
    private var scheduleStatus = ScheduleStatus.NOT_MATCHED
    var msgToManager: String? = ""
    var serviceType: RoomFacility? = RoomFacility.FULL
    var partialCleaning: SchedulePartialCleaning? = null

    var garbageGuide: String? = null
    var garbageList: List<ServiceItem> = emptyList()

    var regularMatchedYn: Boolean = false

    constructor(callType: CallType) {
        this.callType = callType
    }

    constructor(callType: CallType, address: ScheduleAddress, manager: ManagerSelection?, scheduleType: ReservationType) {
        this.callType = callType

        this.scheduleAddress = address

        this.scheduleType = scheduleType

        // With no selection, managerId stays at INIT_MANAGER and the name and profile stay null.
        if (manager == null) return

        // A visited manager supplies its id, image URL and name; any other selection becomes smart
        // matching, which uses a bundled drawable instead of a URL.
        if (manager is ManagerSelection.VisitedManager) {
            this.managerId = manager.manager.id
            this.managerProfileUrl = manager.manager.profileImageUrl
            this.managerName = manager.manager.name
        } else {
            this.managerId = SMART_MATCHING
            this.managerProfileRes = DrawableRes.profile_managerafter
            this.managerName = "스마트매칭"
        }
    }

    constructor(schedule: HouseSchedule) {
        this.callType = schedule.callType
        this.serviceType = RoomFacility.FULL
        this.id = schedule.id
        // Overwrites the FULL set above, so without partialCleaning the service type becomes null.
        this.serviceType = schedule.partialCleaning?.serviceType

        // ONETIME gives ONETIME and REGULAR gives REGULAR; any other call type gives PARTIAL only
        // when serviceType is set and is not FULL, and null otherwise.
        this.scheduleType = if (schedule.callType == CallType.ONETIME) {
            ReservationType.ONETIME
        } else if (schedule.callType == CallType.REGULAR) {
            ReservationType.REGULAR
        } else {
            if (this.serviceType == null || this.serviceType == RoomFacility.FULL) null
            else ReservationType.PARTIAL
        }

        this.scheduleAddress = schedule.address
        this.msgToManager = schedule.msgToManager
        this.freeWork = schedule.freeWorkType
        this.freeWorkList = schedule.freeWorkList

        setPaidWorkTypes(schedule.paidWorks)
        this.scheduleStatus = schedule.status

        // Runs after setPaidWorkTypes, so the map ends up holding every paid work, not only
        // running ones.
        addPaidWorkAll(schedule.paidWorks)
        this.regularMatchedYn = schedule.regularMatchedYn
        this.garbageList = schedule.garbageList
        this.garbageGuide = schedule.garbageGuide
        this.date = schedule.startAt
        // Spreads into a new array, so later edits to daysOfWeek leave the array from the schedule
        // unchanged.
        this.daysOfWeek = arrayOf(*schedule.getDaysOfWeek())
        this.partialCleaning = schedule.partialCleaning
    }
}
