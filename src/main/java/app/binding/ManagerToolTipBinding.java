/*
 * Exposes an image view and a text view of the LayoutIds.view_manager_tool_tip layout and the
 * static factories that create its binding. The overloads without a component call
 * DataBindingUtil.getDefaultComponent() and delegate with null. Inflation therefore ends in
 * ViewDataBinding.inflateInternal, and binding an existing view ends in ViewDataBinding.bind.
 * ManagerToolTipBindingImpl supplies both views and keeps a third image view private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ManagerToolTipBinding extends ViewDataBinding {

  @NonNull
  public final ImageView managerImage;

  @NonNull
  public final TextView message;

  /**
   * Stores both views unchanged. _localFieldCount is 0 because no observed fields are tracked.
   */
  protected ManagerToolTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView managerImage, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerImage = managerImage;
    this.message = message;
  }

  @NonNull
  public static ManagerToolTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ManagerToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_manager_tool_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ManagerToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ManagerToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_manager_tool_tip, null, false, component);
  }

  public static ManagerToolTipBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ManagerToolTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManagerToolTipBinding)ViewDataBinding.bind(component, view, LayoutIds.view_manager_tool_tip);
  }
}
