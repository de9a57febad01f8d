/*
 * Gives typed access to three views of the view_commerce_address_selected_header data-binding
 * layout: a text view, an image view and a ConstraintLayout. Instances come only from the static
 * inflate and bind methods, which hand that layout id to ViewDataBinding. The library supplies the
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ViewCommerceAddressSelectedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ConstraintLayout containerRoot;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged, and the three views are
   * stored in final fields.
   */
  protected ViewCommerceAddressSelectedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressDetail, ImageView btnArrow,
      ConstraintLayout containerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.btnArrow = btnArrow;
    this.containerRoot = containerRoot;
  }

  @NonNull
  public static ViewCommerceAddressSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched and dropped; null is passed on to the Object-component
    // overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewCommerceAddressSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated four-argument overload with a null component, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewCommerceAddressSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ViewCommerceAddressSelectedHeaderBinding>inflateInternal(inflater, LayoutIds.view_commerce_address_selected_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCommerceAddressSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommerceAddressSelectedHeaderBinding>inflateInternal(inflater, LayoutIds.view_commerce_address_selected_header, null, false, component);
  }

  public static ViewCommerceAddressSelectedHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds with a null component through the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ViewCommerceAddressSelectedHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from view_commerce_address_selected_header.
    return (ViewCommerceAddressSelectedHeaderBinding)bind(component, view, LayoutIds.view_commerce_address_selected_header);
  }
}
