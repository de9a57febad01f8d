/*
 * Binding for the reservation store detail image item, exposing its single ImageView as
 * ivDetailImage. Every inflate and bind overload ends in one of the two deprecated methods that
 * take a component. These pass item_reservation_store_detail_image to ViewDataBinding, which
 * builds the concrete subclass. That subclass then supplies the image view through the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class StoreDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailImage;

  /**
   * Subclasses pass the ImageView they found in the inflated item; _localFieldCount goes to the
   * base class as is.
   */
  protected StoreDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailImage = ivDetailImage;
  }

  @NonNull
  public static StoreDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static StoreDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StoreDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the base creates.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_reservation_store_detail_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_reservation_store_detail_image, null, false, component);
  }

  /**
   * Binds a view already inflated from this item layout, using the default component.
   */
  public static StoreDetailImageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StoreDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the class for this layout id, so the cast fails on a view from
    // another layout.
    return (StoreDetailImageBinding)bind(component, view, LayoutIds.item_reservation_store_detail_image);
  }
}
