/*
 * Calendar month-header container that binds its view at construction and exposes the month
 * TextView.
 */
package app.reservation.di

import android.view.View
import android.widget.TextView
import app.databinding.CalendarHeaderBinding
import com.kizitonwose.calendar.view.ViewContainer

class MonthViewHolder(view : View) : ViewContainer(view) {
    val textView: TextView = CalendarHeaderBinding.bind(view).tvMonth
}
