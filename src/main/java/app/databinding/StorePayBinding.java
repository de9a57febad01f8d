/*
 * Holds the views of the store payment fragment layout and offers static methods to inflate
 * fragment_store_pay or bind an existing view of it. The views mix classic views, several
 * ComposeView hosts, a fragment container and the binding of an included receiver layout. Callers
 * reach each section through these final fields. The public overloads pass a null component to the
 * deprecated ones, which call ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.TooltipBubble;

public abstract class StorePayBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnPurchase;

  @NonNull
  public final NestedScrollView containerScroll;

  /**
   * A ComposeView draws nothing until content is set on it. The same holds for every ComposeView
   * field here.
   */
  @NonNull
  public final ComposeView cvCard;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final ComposeView layoutCoupon;

  @NonNull
  public final ComposeView layoutCustomer;

  @NonNull
  public final ComposeView layoutMileage;

  /**
   * A nested binding rather than a view. Its own fields reach the included layout's views, and its
   * getRoot returns that layout's root.
   */
  @NonNull
  public final StoreReceiverInfoBinding layoutReceiver;

  @NonNull
  public final ComposeView layoutStorage;

  @NonNull
  public final ComposeView managerDiscountCode;

  /**
   * The binding only holds this container; fragments placed in it go through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView paymentAddressContainer;

  @NonNull
  public final ComposeView purchaseSummary;

  /**
   * Kept as its own field, separate from the root passed to the base constructor.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TooltipBubble tooltipAddress;

  @NonNull
  public final TextView tvStorePayTitle;

  /**
   * Twenty-one view arguments follow the base parameters in a fixed order. Many share a type such
   * as View or ComposeView, so a swapped pair would compile yet fill the wrong fields.
   */
  protected StorePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnPurchase, NestedScrollView containerScroll, ComposeView cvCard, View divider1,
      View divider2, View divider3, View divider4, View divider5, View divider6, View divider7,
      ComposeView layoutCoupon, ComposeView layoutCustomer, ComposeView layoutMileage,
      StoreReceiverInfoBinding layoutReceiver, ComposeView layoutStorage,
      ComposeView managerDiscountCode, FragmentContainerView paymentAddressContainer,
      ComposeView purchaseSummary, ConstraintLayout rootLayout, TooltipBubble tooltipAddress,
      TextView tvStorePayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.containerScroll = containerScroll;
    this.cvCard = cvCard;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.layoutCoupon = layoutCoupon;
    this.layoutCustomer = layoutCustomer;
    this.layoutMileage = layoutMileage;
    this.layoutReceiver = layoutReceiver;
    this.layoutStorage = layoutStorage;
    this.managerDiscountCode = managerDiscountCode;
    this.paymentAddressContainer = paymentAddressContainer;
    this.purchaseSummary = purchaseSummary;
    this.rootLayout = rootLayout;
    this.tooltipAddress = tooltipAddress;
    this.tvStorePayTitle = tvStorePayTitle;
  }

  @NonNull
  public static StorePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // attachToParent true adds the root to parent. False only uses parent for layout parameters,
    // which suits a fragment returning its view.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static StorePayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Without a parent, the root's layout attributes are not resolved against a container.
    return inflate(inflater, null);
  }

  @NonNull
  public static StorePayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static StorePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StorePayBinding>inflateInternal(inflater, LayoutIds.fragment_store_pay, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static StorePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StorePayBinding>inflateInternal(inflater, LayoutIds.fragment_store_pay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StorePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated fragment_store_pay tree to its binding and casts it.
    return (StorePayBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_store_pay);
  }
}
