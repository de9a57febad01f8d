package app.model

import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList

/** The dates that carry an event dot in the calendars. */
typealias CalendarEvents = ImmutableList<LocalDate>
