/*
 * Wraps the SectionTitleView and ViewPaymentA of the layout_store_pay_mileage layout in final
 * fields. It offers static factories that inflate the layout or bind an existing view. Overloads
 * without a component pass null to the component-taking ones. Those overloads give the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return that result as this type.
 * Instances carry the two views exactly as the protected constructor receives them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.ViewPaymentA;

public abstract class StorePayMileageBinding extends ViewDataBinding {
  @NonNull
  public final SectionTitleView tvMileageTitle;

  @NonNull
  public final ViewPaymentA vpaMileage;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field storage. tvMileageTitle and vpaMileage
   * are stored in parameter order.
   */
  protected StorePayMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionTitleView tvMileageTitle, ViewPaymentA vpaMileage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMileageTitle = tvMileageTitle;
    this.vpaMileage = vpaMileage;
  }

  @NonNull
  public static StorePayMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument inflate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static StorePayMileageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through inflate(LayoutInflater, Object): no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static StorePayMileageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to bind(View, Object), for a view already inflated from this
    // layout.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static StorePayMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_store_pay_mileage, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<StorePayMileageBinding>inflateInternal(inflater, LayoutIds.layout_store_pay_mileage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StorePayMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and false attach.
    return ViewDataBinding.<StorePayMileageBinding>inflateInternal(inflater, LayoutIds.layout_store_pay_mileage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StorePayMileageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view matching layout_store_pay_mileage, the id passed to bind.
    return (StorePayMileageBinding)bind(component, view, LayoutIds.layout_store_pay_mileage);
  }
}
