/*
 * Translates between CallType, this package's ReservationType and the calendar module's
 * ReservationType, and sorts reservation types into house and office groups. A CallType maps one
 * way to either house or office types, with a flag choosing PARTIAL. The reverse mapping folds all
 * five types back into two call types, losing both the house or office split and partial. The
 * object forwards three of these conversions for callers that use qualified calls.
 */
package app.house.manager

import app.house.manager.ReservationType.OFFICE_ONETIME
import app.house.manager.ReservationType.OFFICE_REGULAR
import app.house.manager.ReservationType.ONETIME
import app.house.manager.ReservationType.PARTIAL
import app.house.manager.ReservationType.REGULAR
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.reservation.OfficeContractType

/**
 * The partial flag matters only for ONETIME. For example, ONETIME with true gives PARTIAL, while
 * REGULAR ignores the flag.
 */
fun CallType.getScheduleType(partial: Boolean = false) = when (this) {
    CallType.REGULAR -> REGULAR
    CallType.ONETIME -> when(partial) {
        true -> PARTIAL
        else -> ONETIME
    }
}

fun CallType.getOfficeScheduleType() = when (this) {
    CallType.REGULAR -> OFFICE_REGULAR
    CallType.ONETIME -> OFFICE_ONETIME
}

/**
 * Only REGULAR and OFFICE_REGULAR become REGULAR, so PARTIAL maps to ONETIME and returns as
 * ONETIME unless partial is passed again.
 */
fun ReservationType.convertToCallType() = when (this) {
    REGULAR, OFFICE_REGULAR -> CallType.REGULAR
    else -> CallType.ONETIME
}

/**
 * The calendar type is fully qualified because it shares its simple name with this package's type.
 * PARTIAL collapses into HOUSE_ONETIME.
 */
fun ReservationType.convertToCalendarType() = when (this) {
    REGULAR -> app.reservation.di.ReservationType.HOUSE_REGULAR
    OFFICE_REGULAR -> app.reservation.di.ReservationType.OFFICE_REGULAR
    ONETIME -> app.reservation.di.ReservationType.HOUSE_ONETIME
    PARTIAL -> app.reservation.di.ReservationType.HOUSE_ONETIME
    OFFICE_ONETIME -> app.reservation.di.ReservationType.OFFICE_ONETIME
}

fun ReservationType.isOffice(): Boolean {
    return this == ReservationType.OFFICE_REGULAR || this == ReservationType.OFFICE_ONETIME
}

/**
 * Together with isOffice, this covers all five types, and each type falls in exactly one group.
 */
fun ReservationType.isHouse(): Boolean {
    return this == ReservationType.REGULAR || this == ReservationType.ONETIME || this == ReservationType.PARTIAL
}

/**
 * House types have no office contract type, so they return null.
 */
fun ReservationType.toOfficeContractType(): OfficeContractType? {
    return when (this) {
        ReservationType.OFFICE_REGULAR -> OfficeContractType.MULTI
        ReservationType.OFFICE_ONETIME -> OfficeContractType.SINGLE
        else -> null
    }
}

/** The ScheduleTypeConverter.x(...) form that callers use for the conversions above. */
object ScheduleTypeConverter {
    fun getScheduleType(callType: CallType, partial: Boolean = false) = callType.getScheduleType(partial)

    fun getOfficeScheduleType(callType: CallType) = callType.getOfficeScheduleType()

    fun convertToCallType(type: ReservationType) = type.convertToCallType()
}
