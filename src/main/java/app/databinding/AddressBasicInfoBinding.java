/*
 * Gives typed access to the views of the activity_address_basic_info layout: a scroll view, three
 * address entry views, a warning text, a bottom card and layout, and a save button. Every inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout id. A concrete subclass then fills the final fields through the protected constructor.
 * Each field keeps its view for the life of the binding and is never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.user.presentation.view.address.creation.view.AddressInfoView;
import kr.co.prinovo.user.presentation.view.address.creation.view.AddressPhoneView;
import kr.co.prinovo.user.presentation.view.address.creation.view.AddressSquareView;

public abstract class AddressBasicInfoBinding extends ViewDataBinding {

  @NonNull
  public final CardView addressBottomCardView;

  @NonNull
  public final LinearLayout addressBottomLayout;

  @NonNull
  public final AddressInfoView addressInfoView;

  @NonNull
  public final AddressPhoneView addressPhoneView;

  @NonNull
  public final AddressSquareView addressSquareView;

  @NonNull
  public final CommonButton btnSave;

  @NonNull
  public final TextView notAvailableAreaWarningTextView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only subclasses can call this, since the class is abstract. The first three arguments go
   * straight to ViewDataBinding: _root becomes the view returned by getRoot, and _localFieldCount
   * sizes its table of observed variables. The remaining arguments must be the matching views from
   * the layout.
   */
  protected AddressBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addressBottomCardView, LinearLayout addressBottomLayout,
      AddressInfoView addressInfoView, AddressPhoneView addressPhoneView,
      AddressSquareView addressSquareView, CommonButton btnSave,
      TextView notAvailableAreaWarningTextView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBottomCardView = addressBottomCardView;
    this.addressBottomLayout = addressBottomLayout;
    this.addressInfoView = addressInfoView;
    this.addressPhoneView = addressPhoneView;
    this.addressSquareView = addressSquareView;
    this.btnSave = btnSave;
    this.notAvailableAreaWarningTextView = notAvailableAreaWarningTextView;
    this.scrollView = scrollView;
  }

  /**
   * Inflates with no parent and no component. It delegates to the two-argument overload, which
   * passes a null root and attachToRoot false. The root element's XML layout parameters are
   * therefore dropped until the view is added to a parent.
   */
  @NonNull
  public static AddressBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The component is handed to inflateInternal unchanged, with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static AddressBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_address_basic_info, null, false, component);
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static AddressBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AddressBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_address_basic_info, root, attachToRoot, component);
  }

  /**
   * Binds a view hierarchy that was already inflated instead of inflating a new one. It delegates
   * to the two-argument overload with a null component.
   */
  @NonNull
  public static AddressBasicInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so view must be the root of an
   * activity_address_basic_info hierarchy.
   */
  @Deprecated
  @NonNull
  public static AddressBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressBasicInfoBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_address_basic_info);
  }
}
