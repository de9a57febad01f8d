/*
 * Binds the fragment_office_reservation_payment layout to eight typed view references: a large
 * title, section titles for card and coupon, a payment container for each, a ComposeView, a linear
 * layout and the scroll view. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Both return an
 * instance built by the data binding runtime, whose fields are assigned once in the protected
 * constructor. The layout declares no variables, so the class has view fields but no getters or
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.ViewPaymentA;

/**
 * Abstract so that a concrete subclass can be created from the views mapped out of the layout.
 */
public abstract class FragmentOfficeReservationPaymentBinding extends ViewDataBinding {

  @NonNull
  public final ViewPaymentA containerCard;

  @NonNull
  public final ViewPaymentA containerCoupon;

  /**
   * Hosts Jetpack Compose content inside this otherwise view-based layout.
   */
  @NonNull
  public final ComposeView reservationPaymentView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SectionTitleView titleCard;

  @NonNull
  public final SectionTitleView titleCoupon;

  @NonNull
  public final LargeTitleView tvTitle;

  protected FragmentOfficeReservationPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPaymentA containerCard, ViewPaymentA containerCoupon,
      ComposeView reservationPaymentView, LinearLayout rootLayout, NestedScrollView scrollView,
      SectionTitleView titleCard, SectionTitleView titleCoupon, LargeTitleView tvTitle) {
    // Passes the component, root and local field count to the base class first; the view fields
    // are assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCard = containerCard;
    this.containerCoupon = containerCoupon;
    this.reservationPaymentView = reservationPaymentView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.titleCard = titleCard;
    this.titleCoupon = titleCoupon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOfficeReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with no component, so this overload and the deprecated one share a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOfficeReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_office_reservation_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfficeReservationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the overload that always inflates detached, so the caller must attach the
    // returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOfficeReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_office_reservation_payment, null, false, component);
  }

  public static FragmentOfficeReservationPaymentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOfficeReservationPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_office_reservation_payment tree.
    return (FragmentOfficeReservationPaymentBinding)bind(component, view, LayoutIds.fragment_office_reservation_payment);
  }
}
