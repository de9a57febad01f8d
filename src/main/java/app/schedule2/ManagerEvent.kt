/*
 * Groups event types that each carry one or two values, such as a message, count, code, push data
 * or id. Only ManagerDiscountCode extends ManagerEvent; the other nested types extend nothing.
 */
package app.schedule2

import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.PushData

sealed class ManagerEvent {
    class MessageEvent(val message: String)
    class CountEvent(val count: Int)
    class QueryKeyEvent(val queryKey: String?)
    class CodeEvent(val code: String?)
    class PushEvent(val pushEvent: PushData)
    data class ManagerDiscountCode(val code: String) : ManagerEvent()
    class IndexEvent(val index: Int)
    class BusinessScheduleEvent(val businessType: BusinessType, val scheduleId: Int)
    object NoOpEvent
    class StoreOrderEvent(val storeOrderId: String)
}
