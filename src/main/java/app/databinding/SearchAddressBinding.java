/*
 * Exposes three TextViews of an address search layout: a road address, an old address and a
 * not-available notice. The inflate overloads build views from LayoutIds.view_search_address, and
 * bind attaches to existing ones. All of them go through ViewDataBinding and cast the result.
 * SearchAddressBindingImpl is the subclass whose constructor fills the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class SearchAddressBinding extends ViewDataBinding {
  public final TextView tvNotAvailable;

  public final TextView tvOldAddress;

  public final TextView tvRoadAddress;

  /**
   * All three parameters are TextViews, in the order tvNotAvailable, tvOldAddress, tvRoadAddress.
   * A swapped argument compiles yet puts the wrong view in a field.
   */
  protected SearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNotAvailable, TextView tvOldAddress, TextView tvRoadAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotAvailable = tvNotAvailable;
    this.tvOldAddress = tvOldAddress;
    this.tvRoadAddress = tvRoadAddress;
  }

  public static SearchAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SearchAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SearchAddressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_search_address, root, attachToRoot, component);
  }

  public static SearchAddressBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static SearchAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SearchAddressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_search_address, null, false, component);
  }

  /**
   * Wraps views that already exist rather than inflating new ones. A null component is passed to
   * the deprecated overload.
   */
  public static SearchAddressBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SearchAddressBinding bind(View view, Object component) {
    return (SearchAddressBinding) ViewDataBinding.bind(component, view, LayoutIds.view_search_address);
  }
}
