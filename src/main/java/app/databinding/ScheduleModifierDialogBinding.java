/*
 * Typed view binding for the view_schedule_modifier_dialog layout. It exposes only a RecyclerView
 * and a description text view. The inflate factories build the view tree and the bind factories
 * wrap an existing one, and both go through ViewDataBinding with this layout's id.
 * ScheduleModifierDialogBindingImpl supplies the concrete instance, and the overloads without a
 * component forward null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class ScheduleModifierDialogBinding extends ViewDataBinding {
  public final RecyclerView modifierItems;

  public final TextView tvDescription;

  /**
   * Both views are supplied once by the subclass, and the fields are final afterwards.
   */
  protected ScheduleModifierDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView modifierItems, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifierItems = modifierItems;
    this.tvDescription = tvDescription;
  }

  public static ScheduleModifierDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ScheduleModifierDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned view.
    return ViewDataBinding.<ScheduleModifierDialogBinding>inflateInternal(inflater, LayoutIds.view_schedule_modifier_dialog, root, attachToRoot, component);
  }

  public static ScheduleModifierDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ScheduleModifierDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ScheduleModifierDialogBinding>inflateInternal(inflater, LayoutIds.view_schedule_modifier_dialog, null, false, component);
  }

  public static ScheduleModifierDialogBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ScheduleModifierDialogBinding bind(View view, Object component) {
    // view must be the root of a view_schedule_modifier_dialog tree for this cast to hold.
    return (ScheduleModifierDialogBinding)bind(component, view, LayoutIds.view_schedule_modifier_dialog);
  }
}
