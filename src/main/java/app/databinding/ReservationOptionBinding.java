/*
 * Gives typed access to the views of item_reservation_option. Each static factory hands that one
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected constructor
 * assigns ten view references that stay fixed afterwards: the ConstraintLayout container, left and
 * right images, name and body texts, a right-hand label, a text container, a location title and
 * two ReadMoreTextView fields. No binding variables exist, so the caller sets every value through
 * these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.ReadMoreTextView;

public abstract class ReservationOptionBinding extends ViewDataBinding {
  public final TextView body;

  public final ImageView imgLeft;

  public final ImageView imgRight;

  public final ReadMoreTextView laundryLocation;

  public final ConstraintLayout layoutOption;

  public final ReadMoreTextView modifyCaption;

  public final TextView name;

  public final LinearLayout textLayout;

  public final TextView titleLaundryLocation;

  public final TextView tvRight;

  /**
   * Assigns each argument to the same-named field with no checks, so a null view argument leaves a
   * null field.
   */
  protected ReservationOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, ImageView imgLeft, ImageView imgRight, ReadMoreTextView laundryLocation,
      ConstraintLayout layoutOption, ReadMoreTextView modifyCaption, TextView name,
      LinearLayout textLayout, TextView titleLaundryLocation, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.laundryLocation = laundryLocation;
    this.layoutOption = layoutOption;
    this.modifyCaption = modifyCaption;
    this.name = name;
    this.textLayout = textLayout;
    this.titleLaundryLocation = titleLaundryLocation;
    this.tvRight = tvRight;
  }

  public static ReservationOptionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ReservationOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false means the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_reservation_option, null, false, component);
  }

  public static ReservationOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ReservationOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_reservation_option, parent, attachToParent, component);
  }

  public static ReservationOptionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReservationOptionBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for item_reservation_option,
    // so the view must come from that layout.
    return (ReservationOptionBinding)ViewDataBinding.bind(component, view, LayoutIds.item_reservation_option);
  }
}
