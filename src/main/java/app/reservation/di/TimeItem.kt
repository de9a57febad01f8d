/*
 * One time slot with selected and disabled flags, both defaulting to false.
 */
package app.reservation.di

import java.time.LocalTime

data class TimeItem(
    val time: LocalTime,
    val isSelected: Boolean = false,
    val isDisabled: Boolean = false
)
