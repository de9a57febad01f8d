/*
 * Exposes ten views of the square bottom layout: two buttons, a left image, a RollingTextSetView
 * for the price, texts for the cart count, detail and late time, a bullet view, and the caution
 * and bottom button containers. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it. Any
 * overload without a component forwards null to its deprecated counterpart. The constructor
 * assigns the views exactly as given and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import kr.co.prinovo.common.widget.RollingTextSetView;

public abstract class WidgetSquareBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilled;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final View bulletView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout layoutBottomButton;

  @NonNull
  public final LinearLayout layoutCaution;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCautionLateTime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final RollingTextSetView tvPrice;

  /**
   * The parameter order matches the field names in alphabetical order. The two Buttons, and the
   * three TextViews tvCartCount, tvCautionLateTime and tvDetail, can be swapped without a compile
   * error, so callers must keep this order.
   */
  protected WidgetSquareBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFilled, Button btnRight, View bulletView, ImageView imgLeft,
      RelativeLayout layoutBottomButton, LinearLayout layoutCaution, TextView tvCartCount,
      TextView tvCautionLateTime, TextView tvDetail, RollingTextSetView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilled = btnFilled;
    this.btnRight = btnRight;
    this.bulletView = bulletView;
    this.imgLeft = imgLeft;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutCaution = layoutCaution;
    this.tvCartCount = tvCartCount;
    this.tvCautionLateTime = tvCautionLateTime;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static WidgetSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null component leaves the choice of component to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WidgetSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<WidgetSquareBottomBinding>inflateInternal(inflater, LayoutIds.widget_square_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSquareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static WidgetSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so layout parameters must be applied by whoever adds
    // it.
    return ViewDataBinding.<WidgetSquareBottomBinding>inflateInternal(inflater, LayoutIds.widget_square_bottom, null, false, component);
  }

  @NonNull
  public static WidgetSquareBottomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WidgetSquareBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was not inflated from this layout.
    return (WidgetSquareBottomBinding)bind(component, view, LayoutIds.widget_square_bottom);
  }
}
