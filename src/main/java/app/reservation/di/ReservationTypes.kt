/*
 * Classifies ReservationType values through extension properties, each a when expression that
 * names the matching constants; any constant not named falls to else. The groups overlap: one-room
 * types also count as house, and one-time membership cuts across house, office and change types.
 */
package app.reservation.di

val ReservationType.isHouse: Boolean
    get() = when (this) {
        ReservationType.HOUSE_ONETIME -> true
         ReservationType.HOUSE_REGULAR -> true
        ReservationType.CHANGE_HOUSE_ONETIME -> true
        ReservationType.CHANGE_HOUSE_REGULAR -> true
        ReservationType.HOUSE_ONE_ROOM -> true
        ReservationType.CHANGE_HOUSE_ONE_ROOM_ONETIME -> true
        ReservationType.CHANGE_HOUSE_ONE_ROOM_REGULAR -> true
        else -> false
    }

val ReservationType.isOffice: Boolean
    get() = when (this) {
        ReservationType.OFFICE_ONETIME -> true
        ReservationType.OFFICE_REGULAR -> true
        ReservationType.CHANGE_OFFICE_ONETIME -> true
        else -> false
    }

/**
 * Every constant listed here also appears in isHouse, so a one-room type is always a house type.
 */
val ReservationType.isOneRoom: Boolean
    get() = when (this) {
        ReservationType.HOUSE_ONE_ROOM -> true
        ReservationType.CHANGE_HOUSE_ONE_ROOM_ONETIME -> true
        ReservationType.CHANGE_HOUSE_ONE_ROOM_REGULAR -> true
        else -> false
    }

/**
 * HOUSE_ONE_ROOM counts as one-time, but CHANGE_HOUSE_ONE_ROOM_REGULAR does not.
 */
val ReservationType.isOneTime: Boolean
    get() = when (this) {
        ReservationType.HOUSE_ONETIME -> true
        ReservationType.OFFICE_ONETIME -> true
        ReservationType.CHANGE_HOUSE_ONETIME -> true
        ReservationType.CHANGE_OFFICE_ONETIME -> true
        ReservationType.HOUSE_ONE_ROOM -> true
        ReservationType.CHANGE_HOUSE_ONE_ROOM_ONETIME -> true
        else -> false
    }

/**
 * Inverted default: only the five listed CHANGE constants give false, and any other constant gives
 * true.
 */
val ReservationType.isReservationFlow
    get() = when (this) {
        ReservationType.CHANGE_HOUSE_ONETIME -> false
        ReservationType.CHANGE_HOUSE_REGULAR -> false
        ReservationType.CHANGE_OFFICE_ONETIME -> false
        ReservationType.CHANGE_HOUSE_ONE_ROOM_ONETIME -> false
        ReservationType.CHANGE_HOUSE_ONE_ROOM_REGULAR -> false
        else -> true
    }
