/*
 * Gives typed, public access to the views of one data-binding layout, so screens can reach them
 * without ID lookups. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout ID. The data binding library's mapper then builds the
 * concrete subclass, which resolves the views and passes them to the constructor. The overloads
 * without a component argument supply DataBindingUtil's default component, which is null unless
 * one has been set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.user.presentation.view.address.creation.view.AddressInfoView;
import kr.co.prinovo.user.presentation.view.address.creation.view.OfficeRepresentativeView;

public abstract class OfficeAddressBasicInfoBinding extends ViewDataBinding {
  public final CardView addressBottomCardView;

  public final LinearLayout addressBottomLayout;

  public final AddressInfoView addressInfoView;

  public final CommonButton btnSave;

  public final LinearLayout containerSquare;

  public final LinearLayout containerView;

  public final TextView notAvailableAreaWarningTextView;

  public final OfficeRepresentativeView officeManagerView;

  public final ScrollView scrollView;

  /**
   * _localFieldCount tells the base class how many observable variables it tracks. The view
   * arguments land in final fields, so they stay fixed for the binding's lifetime.
   */
  protected OfficeAddressBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView addressBottomCardView, LinearLayout addressBottomLayout,
      AddressInfoView addressInfoView, CommonButton btnSave, LinearLayout containerSquare,
      LinearLayout containerView, TextView notAvailableAreaWarningTextView,
      OfficeRepresentativeView officeManagerView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBottomCardView = addressBottomCardView;
    this.addressBottomLayout = addressBottomLayout;
    this.addressInfoView = addressInfoView;
    this.btnSave = btnSave;
    this.containerSquare = containerSquare;
    this.containerView = containerView;
    this.notAvailableAreaWarningTextView = notAvailableAreaWarningTextView;
    this.officeManagerView = officeManagerView;
    this.scrollView = scrollView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot() into the view
   * hierarchy itself.
   */
  public static OfficeAddressBasicInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OfficeAddressBasicInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeAddressBasicInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal is generic, so the result type is inferred here without a cast.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_office_address_basic_info, root, attachToRoot, component);
  }

  @Deprecated
  public static OfficeAddressBasicInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_office_address_basic_info, null, false, component);
  }

  public static OfficeAddressBasicInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeAddressBasicInfoBinding bind(View view, Object component) {
    // The cast assumes the mapper built a binding for this same layout ID.
    return (OfficeAddressBasicInfoBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_office_address_basic_info);
  }
}
