/*
 * Exposes the views of the fragment_commerce_payment_address layout: an address RecyclerView, an
 * add button, a divider, a frame, and an ExpandableLayout. It also holds two nested bindings for
 * included header layouts. Every inflate and bind path resolves to that one layout id through
 * ViewDataBinding. The protected constructor stores each view once, so the fields stay fixed for
 * the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.RoundIconButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CommercePaymentAddressBinding extends ViewDataBinding {

  @NonNull
  public final RoundIconButton btnAddAddress;

  @NonNull
  public final View divider;

  /**
   * This is a nested binding rather than a plain view, so the included header layout's inner views
   * are reached through this object.
   */
  @NonNull
  public final ViewCommerceAddressEmptyHeaderBinding emptyAddress;

  @NonNull
  public final FrameLayout expendAddressListLayout;

  /**
   * An ExpandableLayout from the cachapa library; its expanded or collapsed state lives in the
   * widget itself, not in this binding.
   */
  @NonNull
  public final ExpandableLayout rootExpandable;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Like emptyAddress, this is the binding of an included layout. Both headers are always present
   * as fields, and this class does not choose which one is visible.
   */
  @NonNull
  public final ViewCommerceAddressSelectedHeaderBinding selectedAddress;

  /**
   * Subclasses pass the binding component, root view and observed-variable count to
   * ViewDataBinding first, then the views and the two nested bindings in declaration order.
   */
  protected CommercePaymentAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundIconButton btnAddAddress, View divider,
      ViewCommerceAddressEmptyHeaderBinding emptyAddress, FrameLayout expendAddressListLayout,
      ExpandableLayout rootExpandable, RecyclerView rvAddress,
      ViewCommerceAddressSelectedHeaderBinding selectedAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.divider = divider;
    this.emptyAddress = emptyAddress;
    this.expendAddressListLayout = expendAddressListLayout;
    this.rootExpandable = rootExpandable;
    this.rvAddress = rvAddress;
    this.selectedAddress = selectedAddress;
  }

  @NonNull
  public static CommercePaymentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CommercePaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_commerce_payment_address, null, false, component);
  }

  /**
   * Attaches the inflated root to root when attachToRoot is true. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static CommercePaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CommercePaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_commerce_payment_address, root, attachToRoot, component);
  }

  @NonNull
  public static CommercePaymentAddressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, so view must come from
   * fragment_commerce_payment_address.
   */
  @Deprecated
  @NonNull
  public static CommercePaymentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommercePaymentAddressBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_commerce_payment_address);
  }
}
