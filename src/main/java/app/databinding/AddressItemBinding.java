/*
 * Holds typed references to the four views of the address item layout,
 * LayoutIds.view_address_item, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The inflate overloads without a component, and
 * bind(View), pass a null component to the deprecated variants. Those variants do the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 * Instances come only from a subclass through the protected constructor, which sets each view
 * field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressName;

  @NonNull
  public final RelativeLayout viewAddressRoot;

  /**
   * Each view argument is kept in a final field, and the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView txtAddress, TextView txtAddressName, RelativeLayout viewAddressRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.txtAddress = txtAddress;
    this.txtAddressName = txtAddressName;
    this.viewAddressRoot = viewAddressRoot;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component, so the deprecated four-argument overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not an
    // AddressItemBinding.
    return (AddressItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_address_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // must add it to a view hierarchy.
    return (AddressItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_address_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressItemBinding) ViewDataBinding.bind(component, view, LayoutIds.view_address_item);
  }
}
