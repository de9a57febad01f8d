package app.house.cart

import kotlinx.collections.immutable.ImmutableMap

/** Cleaning tools put in the cart during a booking: product set id to the chosen display ids. */
typealias ReservationFlowCart = ImmutableMap<Long, Set<Long>>
