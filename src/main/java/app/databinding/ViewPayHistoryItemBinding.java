/*
 * Gives typed access to the two TextViews of the view_pay_history_item layout, tvAmount and
 * tvTitle. Static factories either inflate that layout through ViewDataBinding.inflateInternal or
 * wrap an existing view through ViewDataBinding.bind. Overloads without a component forward null
 * to the deprecated ones that accept it.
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

public abstract class ViewPayHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are TextView, so a subclass that passed them in swapped order would compile but
   * would show the amount in tvTitle; the order must be amount first, then title.
   */
  protected ViewPayHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and attachToParent false, so the row comes back detached and without
    // parent-supplied layout parameters.
    return ViewDataBinding.<ViewPayHistoryItemBinding>inflateInternal(inflater, LayoutIds.view_pay_history_item, null, false, dataBindingComponent);
  }

  @NonNull
  public static ViewPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ViewPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // If parent is non-null and attachToParent is true, the row is added to parent. If
    // attachToParent is false, parent only provides layout parameters.
    return ViewDataBinding.<ViewPayHistoryItemBinding>inflateInternal(inflater, LayoutIds.view_pay_history_item, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ViewPayHistoryItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ViewPayHistoryItemBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Wraps an existing view; the cast assumes the view was inflated from view_pay_history_item,
    // the layout id passed here.
    return (ViewPayHistoryItemBinding) ViewDataBinding.bind(dataBindingComponent, view, LayoutIds.view_pay_history_item);
  }
}
