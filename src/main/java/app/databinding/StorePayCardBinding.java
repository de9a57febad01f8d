/*
 * Gives typed access to the store pay card layout: the SectionTitleView cardTitle and the
 * ViewPaymentA containerCard. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * the layout_store_pay_card id. The bind overloads attach to a view already inflated from that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StorePayCardBinding extends ViewDataBinding {
  // views

  @NonNull
  public final kr.co.prinovo.common.widget.SectionTitleView cardTitle;

  @NonNull
  public final kr.co.prinovo.common.widget.ViewPaymentA containerCard;

  /**
   * Keeps both view references in final fields, so they stay fixed for the life of the binding.
   */
  protected StorePayCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, kr.co.prinovo.common.widget.SectionTitleView cardTitle,
      kr.co.prinovo.common.widget.ViewPaymentA containerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.containerCard = containerCard;
  }

  /**
   * Passes a null component to the four-argument overload; with attachToRoot true the inflated
   * tree is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static StorePayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StorePayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorePayCardBinding>inflateInternal(inflater, app.res2.LayoutIds.layout_store_pay_card, root, attachToRoot, component);
  }

  @NonNull
  public static StorePayCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StorePayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StorePayCardBinding>inflateInternal(inflater, app.res2.LayoutIds.layout_store_pay_card, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with a null component, which looks the binding up by the
   * layout_store_pay_card id.
   */
  public static StorePayCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StorePayCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (StorePayCardBinding)bind(component, view, app.res2.LayoutIds.layout_store_pay_card);
  }
}
