/*
 * Data binding for the product grid item layout, with three typed view fields and one bindable
 * Boolean, isChecked. setIsChecked is abstract, so storing the value and updating the views is
 * left to the concrete subclass, while getIsChecked only reads the field. The static factories
 * inflate or bind the view_product_grid_item layout through ViewDataBinding and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ViewProductGridItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iconGroup;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtName;

  /**
   * A boxed Boolean with no initializer, so it is null until a value is set, and null can also be
   * passed to setIsChecked.
   */
  @Bindable
  protected Boolean isChecked;

  protected ViewProductGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconGroup, ImageView imgIcon, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGroup = iconGroup;
    this.imgIcon = imgIcon;
    this.txtName = txtName;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    // Returns the field as stored, including null, so callers must not unbox it without a check.
    return isChecked;
  }

  /**
   * Passes a null component and inflates with no parent, without attaching the result to any
   * ViewGroup.
   */
  public static ViewProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ViewProductGridItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_product_grid_item, null, false, _bindingComponent);
  }

  /**
   * With attachToRoot true, the inflated item is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ViewProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ViewProductGridItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_product_grid_item, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated view_product_grid_item layout, because
   * ViewDataBinding.bind is told that layout id.
   */
  public static ViewProductGridItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewProductGridItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ViewProductGridItemBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.view_product_grid_item);
  }
}
