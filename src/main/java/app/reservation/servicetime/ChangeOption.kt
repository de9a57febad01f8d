package app.reservation.servicetime

/** The name the schedule change screens use for the scope of a change (one day or all). */
typealias ChangeOption = ChangeScope
