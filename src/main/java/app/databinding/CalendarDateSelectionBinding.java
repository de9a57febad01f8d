/*
 * Exposes the views of the date-selection calendar screen: a nested WeekBinding for the week row,
 * a bottom widget, a title and a CalendarView from the kizitonwose calendar library. Static
 * factories inflate or bind LayoutIds.activity_date_selection_calendar through ViewDataBinding,
 * which builds the concrete subclass that fills these final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendar.view.CalendarView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.RoundBottomView;

public abstract class CalendarDateSelectionBinding extends ViewDataBinding {
    /**
     * A binding object rather than a view, so its own views are reached through it; the subclass
     * passes null here when the week view is absent.
     */
    public final WeekBinding layoutWeek;
    public final RoundBottomView roundBottom;
    public final TextView tvTitle;
    public final CalendarView viewCalendar;

    protected CalendarDateSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WeekBinding layoutWeek, RoundBottomView roundBottom, TextView tvTitle,
        CalendarView viewCalendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWeek = layoutWeek;
        this.roundBottom = roundBottom;
        this.tvTitle = tvTitle;
        this.viewCalendar = viewCalendar;
    }

    public static CalendarDateSelectionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // The fetched default component is ignored; null goes on as the component.
        return bind(view, null);
    }

    public static CalendarDateSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static CalendarDateSelectionBinding bind(View view, Object bindingComponent) {
        // Throws when the view does not carry this layout's tag, so the cast only meets a matching
        // binding.
        return (CalendarDateSelectionBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_date_selection_calendar);
    }

    @Deprecated
    public static CalendarDateSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.<CalendarDateSelectionBinding>inflateInternal(inflater, LayoutIds.activity_date_selection_calendar, parent, attachToParent, bindingComponent);
    }

    public static CalendarDateSelectionBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static CalendarDateSelectionBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Without a parent, the root gets no container layout parameters and is returned detached.
        return ViewDataBinding.<CalendarDateSelectionBinding>inflateInternal(inflater, LayoutIds.activity_date_selection_calendar, null, false, bindingComponent);
    }
}
