/*
 * Holds direct references to a check box, a divider view, a description text view and a linear
 * layout from the view_check_type_a layout. It offers static entry points that either inflate that
 * layout or attach to one that is already inflated. Every public factory ends in one of the
 * deprecated overloads, which pass the layout id to the base class and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class CheckTypeABinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check1;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final LinearLayout view1;

  /**
   * Each view is stored once here and never reassigned, so callers can keep the references for the
   * lifetime of the binding.
   */
  protected CheckTypeABinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check1, View divider, TextView txtDesc, LinearLayout view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check1 = check1;
    this.divider = divider;
    this.txtDesc = txtDesc;
    this.view1 = view1;
  }

  @NonNull
  public static CheckTypeABinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * When attachToParent is true the inflated layout is added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static CheckTypeABinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static CheckTypeABinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckTypeABinding)bind(component, view, LayoutIds.view_check_type_a);
  }

  @NonNull
  @Deprecated
  public static CheckTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (CheckTypeABinding)inflateInternal(inflater, LayoutIds.view_check_type_a, root, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root view's XML layout parameters are not applied until it
   * is attached somewhere.
   */
  @NonNull
  public static CheckTypeABinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CheckTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CheckTypeABinding)inflateInternal(inflater, LayoutIds.view_check_type_a, null, false, component);
  }
}
