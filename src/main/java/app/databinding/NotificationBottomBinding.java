/*
 * Wraps the notification bottom item layout, whose only exposed view is the guide-message TextView
 * tvGuideMsg. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.item_notification_bottom. bind(View) attaches to views that already exist. The short
 * overloads pass a null component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class NotificationBottomBinding extends ViewDataBinding {
  public final TextView tvGuideMsg;

  /**
   * tvGuideMsg is assigned once here and never reassigned. The field keeps pointing at the view
   * found when the binding was made.
   */
  protected NotificationBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGuideMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGuideMsg = tvGuideMsg;
  }

  public static NotificationBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NotificationBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NotificationBottomBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_notification_bottom, root, attachToRoot, component);
  }

  public static NotificationBottomBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static NotificationBottomBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NotificationBottomBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_notification_bottom, null, false, component);
  }

  public static NotificationBottomBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NotificationBottomBinding bind(View view, Object component) {
    return (NotificationBottomBinding) ViewDataBinding.bind(component, view, LayoutIds.item_notification_bottom);
  }
}
