/*
 * Exposes the eight views of a payment history item (two buttons, two containers and four text
 * views) and offers static inflate and bind methods for the item_pay_history layout. The public
 * overloads call DataBindingUtil.getDefaultComponent, ignore its result, and pass a null component
 * to the deprecated overloads. Those overloads go through ViewDataBinding's inflateInternal or
 * bind with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class PayHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeCard;

  @NonNull
  public final Button btnTransactionConfirmation;

  @NonNull
  public final LinearLayout containerHistory;

  @NonNull
  public final LinearLayout containerUseAmount;

  @NonNull
  public final TextView titlePayAmount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayStatus;

  /**
   * The subclass supplies views it has already found. The final fields keep those references fixed
   * for the binding's lifetime.
   */
  protected PayHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeCard, Button btnTransactionConfirmation, LinearLayout containerHistory,
      LinearLayout containerUseAmount, TextView titlePayAmount, TextView tvDay, TextView tvPayAmount,
      TextView tvPayStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeCard = btnChangeCard;
    this.btnTransactionConfirmation = btnTransactionConfirmation;
    this.containerHistory = containerHistory;
    this.containerUseAmount = containerUseAmount;
    this.titlePayAmount = titlePayAmount;
    this.tvDay = tvDay;
    this.tvPayAmount = tvPayAmount;
    this.tvPayStatus = tvPayStatus;
  }

  @NonNull
  public static PayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // attachToParent true adds the root to parent. False only uses parent to build the root's
    // layout parameters and leaves adding the view to the caller.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static PayHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Without a parent, the root's layout attributes cannot be resolved against a container.
    return inflate(inflater, null);
  }

  @NonNull
  public static PayHistoryItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PayHistoryItemBinding>inflateInternal(inflater, LayoutIds.item_pay_history, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayHistoryItemBinding>inflateInternal(inflater, LayoutIds.item_pay_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PayHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree of this layout to its binding without inflating, then casts the
    // result.
    return (PayHistoryItemBinding) ViewDataBinding.bind(component, view, LayoutIds.item_pay_history);
  }
}
