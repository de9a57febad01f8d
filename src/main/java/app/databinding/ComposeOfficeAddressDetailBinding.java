/*
 * Holds the two views of the office address detail screen: a rounded bottom save button and a
 * ComposeView host. The inflate overloads create those views from
 * LayoutIds.activity_compose_office_address_detail, and bind wraps a view already inflated from
 * that layout. The overloads without a component forward to the deprecated ones with a null
 * component. The deprecated ones call into ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.RoundBottomView;

public abstract class ComposeOfficeAddressDetailBinding extends ViewDataBinding {
  public final RoundBottomView btnModifySave;

  public final ComposeView officeAddressDetail;

  /**
   * Concrete subclasses pass in the views they have already found in the layout. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected ComposeOfficeAddressDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundBottomView btnModifySave, ComposeView officeAddressDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModifySave = btnModifySave;
    this.officeAddressDetail = officeAddressDetail;
  }

  /**
   * attachToRoot is passed straight through. When it is true, the new views are added to root.
   * When it is false, root only supplies layout parameters.
   */
  public static ComposeOfficeAddressDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ComposeOfficeAddressDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ComposeOfficeAddressDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_compose_office_address_detail, root, attachToRoot, component);
  }

  public static ComposeOfficeAddressDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ComposeOfficeAddressDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ComposeOfficeAddressDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_compose_office_address_detail, null, false, component);
  }

  public static ComposeOfficeAddressDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ComposeOfficeAddressDetailBinding bind(View view,
      Object component) {
    return (ComposeOfficeAddressDetailBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_compose_office_address_detail);
  }
}
