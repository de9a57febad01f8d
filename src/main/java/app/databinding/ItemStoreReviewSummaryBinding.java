/*
 * Declares the data binding type for the item_store_review_summary layout: a progress indicator
 * with its text, plus a title and a subtitle. The abstract class fixes the public fields and the
 * factory methods, while ItemStoreReviewSummaryBindingImpl makes the constructor call and keeps
 * the rebind bookkeeping. Inflating and binding both go through ViewDataBinding with this layout's
 * id, and the runtime builds the concrete class.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ItemStoreReviewSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order (progressBar, tvProgress, tvSubTitle, tvTitle) is the order in which the
   * subclass passes its mapped views.
   */
  protected ItemStoreReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator progressBar, TextView tvProgress, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStoreReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same as the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemStoreReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_review_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreReviewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemStoreReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach the new tree.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_review_summary, null, false, component);
  }

  public static ItemStoreReviewSummaryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemStoreReviewSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ItemStoreReviewSummaryBinding)ViewDataBinding.bind(component, view, LayoutIds.item_store_review_summary);
  }
}
