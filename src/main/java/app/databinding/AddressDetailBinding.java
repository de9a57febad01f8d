/*
 * Gives typed access to the two widgets of the activity_address_detail layout. Callers get an
 * instance either by inflating that layout or by binding to a view already inflated from it. The
 * short inflate and bind overloads fetch the default component, discard it and forward null to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.RoundBottomView;
import app.res2.LayoutIds;

public abstract class AddressDetailBinding extends ViewDataBinding {
   public final ComposeView addressDetail;

   public final RoundBottomView btnModifySave;

   /**
    * The three leading arguments go unchanged to ViewDataBinding, and the two views are stored in
    * the order given, so a subclass must pass addressDetail before btnModifySave.
    */
   protected AddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ComposeView addressDetail, RoundBottomView btnModifySave) {
     super(_bindingComponent, _root, _localFieldCount);
     this.addressDetail = addressDetail;
     this.btnModifySave = btnModifySave;
   }

  public static AddressDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is ignored, so the component that reaches inflateInternal is
    // always null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AddressDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_address_detail, root, attachToRoot, component);
  }

  public static AddressDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the tree is inflated detached and the root element's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null);
  }

  @Deprecated
  public static AddressDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_address_detail, null, false, component);
  }

  public static AddressDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AddressDetailBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (AddressDetailBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_address_detail);
  }
}
