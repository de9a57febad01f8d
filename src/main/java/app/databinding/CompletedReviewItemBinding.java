/*
 * Holds the views of the item_completed_review layout: two images, three texts, a card, and a
 * ConstraintLayout with its own text. It also holds a nested binding for an included display
 * layout. All inflate and bind overloads target that single layout id, and the no-component
 * versions delegate to the deprecated ones with a null component. Fields are set once in the
 * protected constructor and stay fixed afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class CompletedReviewItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSatisfaction;

  @NonNull
  public final ConstraintLayout layoutBlockReview;

  /**
   * Nested binding of an included layout; its inner views are reached through this object rather
   * than directly from this class.
   */
  @NonNull
  public final DisplayInfoBinding layoutDisplay;

  @NonNull
  public final CardView layoutMyReview;

  @NonNull
  public final TextView tvBlockReason;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReviewInfo;

  /**
   * ViewDataBinding receives the component, root and local field count first. The eight views are
   * then stored unchanged.
   */
  protected CompletedReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivSatisfaction, ConstraintLayout layoutBlockReview,
      DisplayInfoBinding layoutDisplay, CardView layoutMyReview, TextView tvBlockReason,
      TextView tvContent, TextView tvReviewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivSatisfaction = ivSatisfaction;
    this.layoutBlockReview = layoutBlockReview;
    this.layoutDisplay = layoutDisplay;
    this.layoutMyReview = layoutMyReview;
    this.tvBlockReason = tvBlockReason;
    this.tvContent = tvContent;
    this.tvReviewInfo = tvReviewInfo;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root element's XML layout
   * parameters are not applied.
   */
  @NonNull
  public static CompletedReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CompletedReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_completed_review, null, false, component);
  }

  /**
   * For a RecyclerView item, pass the parent with attachToRoot false, because RecyclerView adds
   * item views itself and rejects one that already has a parent.
   */
  @NonNull
  public static CompletedReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CompletedReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_completed_review, root, attachToRoot, component);
  }

  /**
   * Wraps an existing item_completed_review hierarchy instead of inflating it, passing a null
   * component to the deprecated overload.
   */
  @NonNull
  public static CompletedReviewItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CompletedReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_completed_review.
    return (CompletedReviewItemBinding) ViewDataBinding.bind(component, view, LayoutIds.item_completed_review);
  }
}
