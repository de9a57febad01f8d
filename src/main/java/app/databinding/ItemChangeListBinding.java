/*
 * Provides typed access to the two TextViews, tvName and tvValue, of the item_change_list layout.
 * Static factories create instances either by inflating that layout through
 * ViewDataBinding.inflateInternal or by wrapping an already inflated view through
 * ViewDataBinding.bind. The overloads without a component pass null to the deprecated ones that
 * take it.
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

public abstract class ItemChangeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Both view parameters are TextView, so a subclass that swapped them would still compile but
   * would show names in tvValue and values in tvName; the order must match the field order.
   */
  protected ItemChangeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and no attachment, so the root view is returned detached, and any
    // layout parameters a parent would have applied are ignored.
    return ViewDataBinding.<ItemChangeListBinding>inflateInternal(inflater, LayoutIds.item_change_list, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // When attachToParent is true and parent is non-null, the row is added to parent. Otherwise
    // parent, if given, only supplies layout parameters.
    return ViewDataBinding.<ItemChangeListBinding>inflateInternal(inflater, LayoutIds.item_change_list, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ItemChangeListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemChangeListBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Casts the result of ViewDataBinding.bind, which assumes the view came from item_change_list,
    // the layout id passed here.
    return (ItemChangeListBinding) ViewDataBinding.bind(dataBindingComponent, view, LayoutIds.item_change_list);
  }
}
