/*
 * Binds the views of the store payment-complete fragment layout to typed final fields. Callers
 * either inflate LayoutIds.fragment_store_pay_complete through the static inflate methods, or wrap
 * an existing tree with bind. Both routes go through ViewDataBinding, which creates the generated
 * subclass. That subclass finds the button, divider, icon and three text views and passes them to
 * the protected constructor. The fields are fixed after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class FragmentStorePayCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  /**
   * A plain View is used as a separator, so there is no widget-specific API on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoveToOrderDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The generated subclass supplies the views in this order after mapping the layout.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentStorePayCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, View divider, ImageView ivTopIcon, TextView tvDesc,
      TextView tvMoveToOrderDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.divider = divider;
    this.ivTopIcon = ivTopIcon;
    this.tvDesc = tvDesc;
    this.tvMoveToOrderDetail = tvMoveToOrderDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to root only when attachToRoot is true. A fragment usually passes its container
   * together with false, and lets the fragment manager do the attaching.
   */
  @NonNull
  public static FragmentStorePayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentStorePayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStorePayCompleteBinding>inflateInternal(inflater, LayoutIds.fragment_store_pay_complete, root, attachToRoot, component);
  }

  /**
   * Creates the tree without a parent, so it has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentStorePayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentStorePayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStorePayCompleteBinding>inflateInternal(inflater, LayoutIds.fragment_store_pay_complete, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_store_pay_complete. A view from another layout
   * will not match the layout id used for the lookup.
   */
  public static FragmentStorePayCompleteBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentStorePayCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStorePayCompleteBinding)bind(component, view, LayoutIds.fragment_store_pay_complete);
  }
}
