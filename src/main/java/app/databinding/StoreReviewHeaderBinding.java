/*
 * Holds final references to the two views of the layout LayoutIds.item_store_review_header: a
 * section title and a sort-by text view. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that id, filling in a null parent, false attach flag and
 * null component where they are missing. The bind overloads wrap a view that is already inflated,
 * passing a null component unless one is given.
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

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class StoreReviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SectionTitleView stStoreReviewHeader;

  @NonNull
  public final TextView tvStoreReviewSortBy;

  /**
   * Both views are set once here and never reassigned, since the fields are final.
   */
  protected StoreReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionTitleView stStoreReviewHeader, TextView tvStoreReviewSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stStoreReviewHeader = stStoreReviewHeader;
    this.tvStoreReviewSortBy = tvStoreReviewSortBy;
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must attach the
   * returned root view.
   */
  @NonNull
  public static StoreReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static StoreReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StoreReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreReviewHeaderBinding>inflateInternal(inflater, LayoutIds.item_store_review_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreReviewHeaderBinding>inflateInternal(inflater, LayoutIds.item_store_review_header, null, false, component);
  }

  /**
   * Delegates with a null component, and the cast in the next overload assumes the view came from
   * this layout.
   */
  public static StoreReviewHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StoreReviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreReviewHeaderBinding)bind(component, view, LayoutIds.item_store_review_header);
  }
}
