/*
 * Typed view binding for the activity_change_schedule_main layout that exposes its one
 * FragmentContainerView as a field. Every inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The generated mapper then builds the concrete
 * subclass, and the factories without a component argument pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;

public abstract class ChangeScheduleMainBinding extends ViewDataBinding {
  public final FragmentContainerView navHostContainer;

  /**
   * Receives a view the subclass has already located. _localFieldCount is passed through so the
   * base class can size its table of observable field listeners.
   */
  protected ChangeScheduleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostContainer = navHostContainer;
  }

  public static ChangeScheduleMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChangeScheduleMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When root is null, the
    // tree is returned detached.
    return ViewDataBinding.<ChangeScheduleMainBinding>inflateInternal(inflater, LayoutIds.activity_change_schedule_main, root, attachToRoot, component);
  }

  public static ChangeScheduleMainBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChangeScheduleMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ChangeScheduleMainBinding>inflateInternal(inflater, LayoutIds.activity_change_schedule_main, null, false, component);
  }

  public static ChangeScheduleMainBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChangeScheduleMainBinding bind(View view, Object component) {
    // view must be the root of a tree inflated from activity_change_schedule_main, because the
    // lookup is keyed by that layout id.
    return (ChangeScheduleMainBinding)bind(component, view, LayoutIds.activity_change_schedule_main);
  }
}
