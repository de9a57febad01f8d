/*
 * Calendar day-cell container that binds its view with ItemCalendarDayBinding at construction.
 */
package app.reservation.di

import android.view.View
import app.binding.ItemCalendarDayBinding
import com.kizitonwose.calendar.view.ViewContainer

class TimeSlotViewHolder (view : View) : ViewContainer(view) {
    val binding = ItemCalendarDayBinding.bind(view)
}
