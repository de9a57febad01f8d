/*
 * Binds a layout whose only bound view is a RecyclerView named rvCalendar. Inflation and binding
 * both go through ViewDataBinding with widget_vertical_calendar, and the overloads lacking a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class VerticalCalendarBinding extends ViewDataBinding {
  public final RecyclerView rvCalendar;

  /**
   * rvCalendar is final, so the same RecyclerView instance stays bound for the binding's lifetime.
   * To change what it shows, replace its adapter or data rather than the field.
   */
  protected VerticalCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCalendar = rvCalendar;
  }

  public static VerticalCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Omits a parent, so the returned root has no layout params until it is added to a parent.
   */
  public static VerticalCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (VerticalCalendarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.widget_vertical_calendar, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static VerticalCalendarBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Behaves like the four-argument overload called with a null root and attachToRoot false.
    return (VerticalCalendarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.widget_vertical_calendar, null, false, bindingComponent);
  }

  public static VerticalCalendarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalCalendarBinding bind(View view, Object bindingComponent) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (VerticalCalendarBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.widget_vertical_calendar);
  }
}
