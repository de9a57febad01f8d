/*
 * Gives typed access to the views of activity_store_pay_detail_address. The static factories pass
 * that single layout id to ViewDataBinding, and the protected constructor stores five references:
 * a ComposeView button, an InputFieldFullNoClear detail field and three texts for the title, alias
 * and road address. No variables are bound, so the caller reads and writes these views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.InputFieldFullNoClear;

public abstract class StorePayDetailAddressBinding extends ViewDataBinding {
  /**
   * A ComposeView host; its Compose content is set by the caller, and the binding only holds the
   * view.
   */
  public final ComposeView btnStoreAddressDetail;

  public final InputFieldFullNoClear etAddressDetail;

  public final TextView tvAddressAlias;

  public final TextView tvRoadAddress;

  public final TextView tvTitle;

  protected StorePayDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView btnStoreAddressDetail, InputFieldFullNoClear etAddressDetail,
      TextView tvAddressAlias, TextView tvRoadAddress, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields it must watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStoreAddressDetail = btnStoreAddressDetail;
    this.etAddressDetail = etAddressDetail;
    this.tvAddressAlias = tvAddressAlias;
    this.tvRoadAddress = tvRoadAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * Shortest entry: no parent, no attachment and a null component.
   */
  public static StorePayDetailAddressBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static StorePayDetailAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_store_pay_detail_address, null, false, component);
  }

  /**
   * The non-deprecated entry when a parent is known; it forwards a null component to the
   * deprecated overload.
   */
  public static StorePayDetailAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static StorePayDetailAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_store_pay_detail_address, parent, attachToParent, component);
  }

  public static StorePayDetailAddressBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StorePayDetailAddressBinding bind(View view,
      Object component) {
    return (StorePayDetailAddressBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_store_pay_detail_address);
  }
}
