/*
 * Binds the like-count button layout and exposes its views as final fields, one of them a Lottie
 * animation view. The inflate and bind overloads without a component argument delegate to the
 * four- and two-argument versions with DataBindingUtil.getDefaultComponent(). Those versions call
 * the base class's inflateInternal or bind with layout_review_like_count_button and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.res2.LayoutIds;

public abstract class ReviewLikeCountButtonBinding extends ViewDataBinding {
  public final ImageView ivReviewLike;

  public final LottieAnimationView lottieReviewLike;

  public final MaterialCardView rootCardView;

  public final TextView tvLikeCount;

  /**
   * super stores the component and root and sets up tracking for _localFieldCount observable
   * variables before the view fields are assigned.
   */
  protected ReviewLikeCountButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReviewLike, LottieAnimationView lottieReviewLike,
      MaterialCardView rootCardView, TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReviewLike = ivReviewLike;
    this.lottieReviewLike = lottieReviewLike;
    this.rootCardView = rootCardView;
    this.tvLikeCount = tvLikeCount;
  }

  public static ReviewLikeCountButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so LayoutInflater generates no layout params for the root, and its
   * layout attributes take no effect until it is added to a parent.
   */
  public static ReviewLikeCountButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewLikeCountButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ReviewLikeCountButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_review_like_count_button, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ReviewLikeCountButtonBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ReviewLikeCountButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_review_like_count_button, null, false, bindingComponent);
  }

  public static ReviewLikeCountButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewLikeCountButtonBinding bind(View view,
      Object bindingComponent) {
    // ViewDataBinding.bind returns the base type, hence the cast; the cast assumes the mapper
    // built a binding for this layout.
    return (ReviewLikeCountButtonBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.layout_review_like_count_button);
  }
}
