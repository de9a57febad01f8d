/*
 * Holds the seven views of the reservation summary dialog layout, two RecyclerViews and five
 * TextViews, and provides static inflate and bind entry points. The non-deprecated methods fetch
 * and ignore the default component, then pass a null component to the deprecated methods. Those
 * hand dialog_reservation_summary to ViewDataBinding to inflate or map the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class ReservationSummaryDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView discountRecyclerView;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final TextView finalPriceTitle;

  @NonNull
  public final TextView itemAllPrice;

  @NonNull
  public final TextView itemAllTime;

  @NonNull
  public final RecyclerView selectedServiceRecyclerView;

  @NonNull
  public final TextView tvFinalPriceWarning;

  /**
   * The arguments arrive in a fixed order, and several share the TextView type. A subclass that
   * swaps two would still compile but fill the wrong fields.
   */
  protected ReservationSummaryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView discountRecyclerView, TextView finalPrice,
      TextView finalPriceTitle, TextView itemAllPrice, TextView itemAllTime,
      RecyclerView selectedServiceRecyclerView, TextView tvFinalPriceWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountRecyclerView = discountRecyclerView;
    this.finalPrice = finalPrice;
    this.finalPriceTitle = finalPriceTitle;
    this.itemAllPrice = itemAllPrice;
    this.itemAllTime = itemAllTime;
    this.selectedServiceRecyclerView = selectedServiceRecyclerView;
    this.tvFinalPriceWarning = tvFinalPriceWarning;
  }

  @NonNull
  public static ReservationSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // When attachToParent is true, the root is added to parent. Otherwise parent only shapes its
    // layout parameters.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ReservationSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null);
  }

  @NonNull
  public static ReservationSummaryDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ReservationSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReservationSummaryDialogBinding>inflateInternal(inflater, LayoutIds.dialog_reservation_summary, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReservationSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationSummaryDialogBinding>inflateInternal(inflater, LayoutIds.dialog_reservation_summary, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReservationSummaryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one, then casts the
    // result.
    return (ReservationSummaryDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_reservation_summary);
  }
}
