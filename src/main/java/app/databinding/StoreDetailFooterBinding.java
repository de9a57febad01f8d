/*
 * Holds a ComposeView and the binding of a nested recommendation layout for the store detail
 * footer layout, LayoutIds.item_store_detail_footer. Static factories inflate that layout or bind
 * to a view already inflated from it. The non-deprecated factories forward a null component to the
 * deprecated ones, which use ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class StoreDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView storeFooterContent;

  /**
   * This field is a binding rather than a View, so callers reach the nested layout's views through
   * its own fields.
   */
  @NonNull
  public final StoreDetailRecommendBinding storeRecommendView;

  /**
   * Only a subclass can call this. It sets the ComposeView and the nested binding once, in final
   * fields.
   */
  protected StoreDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView storeFooterContent, StoreDetailRecommendBinding storeRecommendView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeFooterContent = storeFooterContent;
    this.storeRecommendView = storeRecommendView;
  }

  @NonNull
  public static StoreDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static StoreDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static StoreDetailFooterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static StoreDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreDetailFooterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_detail_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, which the caller must add to a parent itself.
    return (StoreDetailFooterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_detail_footer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StoreDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding returned for the view is not a
    // StoreDetailFooterBinding.
    return (StoreDetailFooterBinding) ViewDataBinding.bind(component, view, LayoutIds.item_store_detail_footer);
  }
}
