/*
 * Binds the fragment_store_review_history_tab layout and holds its SwipeRefreshLayout and the
 * RecyclerView for review history as final fields. The non-deprecated factories pass a null
 * binding component to the deprecated overloads. Those inflate or bind with the
 * fragment_store_review_history_tab id and cast the base class result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res2.LayoutIds;

public abstract class StoreReviewHistoryTabBinding extends ViewDataBinding {
  /**
   * This class sets neither the refresh listener nor the refreshing state of this container.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView rvReviewHistory;

  /**
   * Both references are stored once; _localFieldCount passes through to the base class untouched.
   */
  protected StoreReviewHistoryTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, RecyclerView rvReviewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvReviewHistory = rvReviewHistory;
  }

  @NonNull
  public static StoreReviewHistoryTabBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static StoreReviewHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * view should be the root of a fragment_store_review_history_tab layout, so that the base class
   * lookup yields a binding of this type for the cast.
   */
  @NonNull
  @Deprecated
  public static StoreReviewHistoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreReviewHistoryTabBinding)bind(component, view, LayoutIds.fragment_store_review_history_tab);
  }

  @NonNull
  @Deprecated
  public static StoreReviewHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (StoreReviewHistoryTabBinding)inflateInternal(inflater, LayoutIds.fragment_store_review_history_tab, root, attachToParent, component);
  }

  @NonNull
  public static StoreReviewHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same as the four-argument inflate with no parent and attachToParent false.
   */
  @NonNull
  @Deprecated
  public static StoreReviewHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreReviewHistoryTabBinding)inflateInternal(inflater, LayoutIds.fragment_store_review_history_tab, null, false, component);
  }
}
