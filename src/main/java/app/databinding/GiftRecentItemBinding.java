/*
 * Binds the item_gift_recent layout, keeping typed references to its LinearLayout root and two
 * text views. Each overload without a component fetches the default component, discards it and
 * delegates with null to an overload that passes the item_gift_recent ID to ViewDataBinding.
 * Fields are set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class GiftRecentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * layoutRoot is the LinearLayout passed first; txtName and txtPhone are both TextView, so their
   * order at the call site is not checked by the compiler.
   */
  protected GiftRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextView txtName, TextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @NonNull
  public static GiftRecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GiftRecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the root that parent's layout parameters
    // while leaving the add to the caller.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_gift_recent, root, attachToRoot, component);
  }

  @NonNull
  public static GiftRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static GiftRecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_gift_recent, null, false, component);
  }

  public static GiftRecentItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static GiftRecentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_gift_recent tree; the cast expects the binding made for that
    // layout ID.
    return (GiftRecentItemBinding)ViewDataBinding.bind(component, view, LayoutIds.item_gift_recent);
  }
}
