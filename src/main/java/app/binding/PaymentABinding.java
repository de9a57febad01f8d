/*
 * Exposes six views of the LayoutIds.view_payment_a layout, among them a ConstraintLayout and an
 * AppCompatImageView, plus the static factories that create its binding. Factories without a
 * component call DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * with a null component. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The constructor stores the views a subclass passes in and applies no
 * values.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class PaymentABinding extends ViewDataBinding {

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewPaymentLayout;

  /**
   * Each view argument is stored unchanged in its public final field. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected PaymentABinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView descriptionIcon,
      AppCompatImageView imgLeft, TextView rightButton, TextView tvTitle,
      ConstraintLayout viewPaymentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionIcon = descriptionIcon;
    this.imgLeft = imgLeft;
    this.rightButton = rightButton;
    this.tvTitle = tvTitle;
    this.viewPaymentLayout = viewPaymentLayout;
  }

  @NonNull
  public static PaymentABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PaymentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_payment_a, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentABinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PaymentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_payment_a, null, false, component);
  }

  public static PaymentABinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PaymentABinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentABinding)ViewDataBinding.bind(component, view, LayoutIds.view_payment_a);
  }
}
