/*
 * Gives typed access to the two text views of the view_order_title_and_value data-binding layout.
 * Every inflate and bind overload reaches ViewDataBinding with that layout id, and the
 * non-deprecated ones supply a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ViewOrderTitleAndValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  /**
   * Both views are stored in final fields once the concrete subclass has located them.
   */
  protected ViewOrderTitleAndValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ViewOrderTitleAndValueBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The value of getDefaultComponent is unused; the two-argument call resolves to the Object
    // overload with null.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewOrderTitleAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewOrderTitleAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false inflates against root's layout parameters without
    // adding the view to it.
    return ViewDataBinding.<ViewOrderTitleAndValueBinding>inflateInternal(inflater, LayoutIds.view_order_title_and_value, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOrderTitleAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ViewOrderTitleAndValueBinding>inflateInternal(inflater, LayoutIds.view_order_title_and_value, null, false, component);
  }

  public static ViewOrderTitleAndValueBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewOrderTitleAndValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the library's binding for a view of this layout, cast to this type.
    return (ViewOrderTitleAndValueBinding)bind(component, view, LayoutIds.view_order_title_and_value);
  }
}
