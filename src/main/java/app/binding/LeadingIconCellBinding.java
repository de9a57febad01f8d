/*
 * Holds typed references to two image views and three text views of the widget_leading_icon_cell
 * layout. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The data binding library then creates the concrete
 * subclass, LeadingIconCellBindingImpl. That subclass fills the final fields through the protected
 * constructor.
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

public abstract class LeadingIconCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order differs from slot order in LeadingIconCellBindingImpl: imgLeft is slot 0,
   * tvTitle 1, tvRight 2, tvRight2 3 and imgRight 4.
   */
  protected LeadingIconCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, ImageView imgRight, TextView tvRight, TextView tvRight2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LeadingIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    // Goes through the four-argument overload so parented inflation uses one inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LeadingIconCellBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument overload inflates with no parent and attachToRoot false, leaving the root
    // detached for the caller to add.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LeadingIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeadingIconCellBinding>inflateInternal(inflater, app.resources.LayoutIds.widget_leading_icon_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeadingIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeadingIconCellBinding>inflateInternal(inflater, app.resources.LayoutIds.widget_leading_icon_cell, null, false, component);
  }

  @NonNull
  public static LeadingIconCellBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view from widget_leading_icon_cell; the layout id passed on
    // selects the binding built for it.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static LeadingIconCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, narrowed here to this type.
    return (LeadingIconCellBinding)bind(component, view, app.resources.LayoutIds.widget_leading_icon_cell);
  }
}
