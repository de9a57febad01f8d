/*
 * Exposes the five views of the item_calendar_day layout as public final fields: two text views,
 * two image views and a FrameLayout. bind(view) wraps a view already inflated from that layout,
 * and the inflate overloads inflate the layout first through ViewDataBinding.inflateInternal. Each
 * overload without a component argument forwards a null component to its deprecated counterpart.
 * inflate(inflater) additionally uses a null parent and attachToRoot false. No variable setters
 * are declared, so the fields are the only way to reach the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ItemCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView imgBlueCircle;

  @NonNull
  public final ImageView roundBgView;

  @NonNull
  public final FrameLayout textLayout;

  @NonNull
  public final TextView todayText;

  /**
   * The parameter order here differs from the slot order in the subclass's bindings array. Each
   * slot is cast into a matching parameter by index, so reordering these parameters means changing
   * those casts too.
   */
  protected ItemCalendarDayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView dayText, @NonNull ImageView imgBlueCircle,
      @NonNull ImageView roundBgView, @NonNull FrameLayout textLayout,
      @NonNull TextView todayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.imgBlueCircle = imgBlueCircle;
    this.roundBgView = roundBgView;
    this.textLayout = textLayout;
    this.todayText = todayText;
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing hierarchy using the item_calendar_day layout id and casts the resulting
    // binding to this type.
    return (ItemCalendarDayBinding) ViewDataBinding.bind(component, view, LayoutIds.item_calendar_day);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true,
    // LayoutInflater also adds the inflated tree to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_calendar_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, with no layout params
    // generated for its root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_calendar_day, null, false, component);
  }
}
