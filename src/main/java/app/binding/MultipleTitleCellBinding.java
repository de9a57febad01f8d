/*
 * Holds typed references to the divider, a LinearLayout, and the title and subtitle text views of
 * the widget_multiple_title_cell layout. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The data binding
 * library then creates the concrete subclass, which fills these final fields through the protected
 * constructor. Non-deprecated factories pass a null binding component; the deprecated ones take
 * one from the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MultipleTitleCellBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutBtnConsulting;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed fields.
   */
  protected MultipleTitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout layoutBtnConsulting, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutBtnConsulting = layoutBtnConsulting;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MultipleTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    // Uses the four-argument overload so parented inflation shares one call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MultipleTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument overload inflates with no parent and attachToRoot false, so the root is
    // returned unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MultipleTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultipleTitleCellBinding>inflateInternal(inflater, app.resources.LayoutIds.widget_multiple_title_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MultipleTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultipleTitleCellBinding>inflateInternal(inflater, app.resources.LayoutIds.widget_multiple_title_cell, null, false, component);
  }

  @NonNull
  public static MultipleTitleCellBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For a view already inflated from widget_multiple_title_cell; the layout id tells the library
    // which binding to create.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MultipleTitleCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (MultipleTitleCellBinding)bind(component, view, app.resources.LayoutIds.widget_multiple_title_cell);
  }
}
