/*
 * Exposes the image, price and title views of the office purchase detail item layout. The binding
 * is built either by inflating that layout or by binding an existing view of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class OfficePurchaseDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so the three views are fixed for the binding's lifetime. A subclass must
   * pass them in image, price, title order, and swapping the two TextViews would still compile.
   */
  protected OfficePurchaseDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OfficePurchaseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OfficePurchaseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent still supplies layout parameters, but the view is not
    // added to it.
    return ViewDataBinding.<OfficePurchaseDetailItemBinding>inflateInternal(inflater, LayoutIds.item_office_purchase_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OfficePurchaseDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OfficePurchaseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and its root layout attributes are not
    // turned into layout parameters.
    return ViewDataBinding.<OfficePurchaseDetailItemBinding>inflateInternal(inflater, LayoutIds.item_office_purchase_detail, null, false, component);
  }

  public static OfficePurchaseDetailItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OfficePurchaseDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to the item layout, so pass the root of that layout.
    return (OfficePurchaseDetailItemBinding)bind(component, view, LayoutIds.item_office_purchase_detail);
  }
}
