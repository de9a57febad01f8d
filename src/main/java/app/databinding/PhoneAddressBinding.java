/*
 * Wraps the view_address_phone layout, exposing a checkbox, a phone input field, a section title
 * and a notice text as public final fields. A subclass supplies these views through the protected
 * constructor. Instances come from the static inflate and bind methods. Each method without a
 * component argument forwards null to a deprecated overload, which calls ViewDataBinding with this
 * layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class PhoneAddressBinding extends ViewDataBinding {


  public final CheckBox checkPhoneEqualUser;

  public final InputFieldFullNoClear inputPhone;

  public final SectionTitleView titlePhone;

  public final LeftIconTextView tvNoticePhone;

  /**
   * Each view is stored exactly as received; the constructor does no casting or checking of its
   * own.
   */
  protected PhoneAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkPhoneEqualUser, InputFieldFullNoClear inputPhone, SectionTitleView titlePhone,
      LeftIconTextView tvNoticePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPhoneEqualUser = checkPhoneEqualUser;
    this.inputPhone = inputPhone;
    this.titlePhone = titlePhone;
    this.tvNoticePhone = tvNoticePhone;
  }

  public static PhoneAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component on; the value from getDefaultComponent is not used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PhoneAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The inflated tree joins root only when attachToRoot is true; otherwise the caller attaches
    // it.
    return (PhoneAddressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_address_phone, root, attachToRoot, component);
  }

  public static PhoneAddressBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Ends with a null parent and attachToRoot false via the two-argument overload.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PhoneAddressBinding inflate(LayoutInflater inflater, Object component) {
    return (PhoneAddressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_address_phone, null, false, component);
  }

  public static PhoneAddressBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PhoneAddressBinding bind(View view, Object component) {
    // Maps an already inflated view onto the four fields without inflating anything.
    return (PhoneAddressBinding) ViewDataBinding.bind(component, view, LayoutIds.view_address_phone);
  }
}
