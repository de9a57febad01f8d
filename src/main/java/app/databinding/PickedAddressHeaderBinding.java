/*
 * Holds typed references to the picked address header: a RelativeLayout root, title, message and
 * empty-state texts, an arrow image and an input button. Every factory method targets
 * LayoutIds.view_header_picked_address. The overloads without a component forward null to the
 * deprecated ones, which bind or inflate through ViewDataBinding and cast the result to this type.
 * This class sets no text or visibility; it only exposes the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import com.google.android.material.button.MaterialButton;

public abstract class PickedAddressHeaderBinding extends ViewDataBinding {

  public final ImageView btnArrow;

  public final MaterialButton btnInput;

  public final RelativeLayout containerRoot;

  public final TextView tvEmpty;

  public final TextView tvMessage;

  public final TextView tvTitle;

  /**
   * The six views arrive in the alphabetical order of their field names. Swapping two arguments of
   * the same type, such as the three TextViews, would still compile but would bind the wrong view
   * to a field.
   */
  protected PickedAddressHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnArrow, MaterialButton btnInput, RelativeLayout containerRoot, TextView tvEmpty,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.btnInput = btnInput;
    this.containerRoot = containerRoot;
    this.tvEmpty = tvEmpty;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public static PickedAddressHeaderBinding bind(View rootView) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(rootView, null);
  }

  public static PickedAddressHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static PickedAddressHeaderBinding bind(View rootView,
      Object component) {
    // bind works on a view tree that is already inflated. The layout id tells ViewDataBinding
    // which binding class to build for it.
    return (PickedAddressHeaderBinding)ViewDataBinding.bind(component, rootView, LayoutIds.view_header_picked_address);
  }

  @Deprecated
  public static PickedAddressHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (PickedAddressHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_header_picked_address, parent, attachToParent, component);
  }

  public static PickedAddressHeaderBinding inflate(LayoutInflater inflater) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PickedAddressHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PickedAddressHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_header_picked_address, null, false, component);
  }
}
