/*
 * Provides typed access to the store detail Lottie item: a LottieAnimationView and a
 * FloatingBottomButtonLayout. Callers get an instance from bind on an inflated view or from an
 * inflate overload. The overloads without a component pass null to the deprecated forms, which
 * resolve LayoutIds.item_store_detail_detail_lottie through ViewDataBinding and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.prinovo.common.widget.FloatingBottomButtonLayout;
import app.res2.LayoutIds;

public abstract class StoreDetailLottieBinding extends ViewDataBinding {

  public final FloatingBottomButtonLayout layoutFloatingBottomButton;

  public final LottieAnimationView lottieDetail;

  /**
   * Both views are stored as final fields. No animation is loaded or started here.
   */
  protected StoreDetailLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingBottomButtonLayout layoutFloatingBottomButton, LottieAnimationView lottieDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFloatingBottomButton = layoutFloatingBottomButton;
    this.lottieDetail = lottieDetail;
  }

  public static StoreDetailLottieBinding bind(View rootView) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(rootView, null);
  }

  public static StoreDetailLottieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static StoreDetailLottieBinding bind(View rootView, Object component) {
    // rootView must be the root of an already inflated copy of this layout. The layout id tells
    // ViewDataBinding which binding class to build.
    return (StoreDetailLottieBinding)ViewDataBinding.bind(component, rootView, LayoutIds.item_store_detail_detail_lottie);
  }

  @Deprecated
  public static StoreDetailLottieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (StoreDetailLottieBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_detail_detail_lottie, parent, attachToParent, component);
  }

  public static StoreDetailLottieBinding inflate(LayoutInflater inflater) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static StoreDetailLottieBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root stays detached, and its layout_ attributes are not turned
    // into layout params.
    return (StoreDetailLottieBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_detail_detail_lottie, null, false, component);
  }
}
