/*
 * Exposes a divider, a RecyclerView and a title TextView from the view_store_detail_recommend
 * layout, along with static methods to inflate the layout or bind an existing view of it. The
 * short overloads fetch the default component, discard it, and pass null to the deprecated
 * overloads, which call ViewDataBinding.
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

public abstract class StoreDetailRecommendBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only base View operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View divider;

  /**
   * No adapter is attached here; the list stays empty until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvRecommendTitle;

  protected StoreDetailRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvRecommend, TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvRecommend = rvRecommend;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @NonNull
  public static StoreDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // With attachToParent true, the root joins parent. With false, parent only provides layout
    // parameters.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static StoreDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null parent leaves the root's layout attributes without a container to resolve against.
    return inflate(inflater, null);
  }

  @NonNull
  public static StoreDetailRecommendBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static StoreDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StoreDetailRecommendBinding>inflateInternal(inflater, LayoutIds.view_store_detail_recommend, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static StoreDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreDetailRecommendBinding>inflateInternal(inflater, LayoutIds.view_store_detail_recommend, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StoreDetailRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout and casts the result; no inflation
    // occurs.
    return (StoreDetailRecommendBinding) ViewDataBinding.bind(component, view, LayoutIds.view_store_detail_recommend);
  }
}
