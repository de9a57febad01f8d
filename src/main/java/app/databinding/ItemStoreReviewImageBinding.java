/*
 * Holds the review photo view of item_store_review_image and gives static ways to inflate that
 * layout or to bind a view that already exists. Each overload without a component passes
 * DataBindingUtil's default component on to its matching overload. The overload that takes a
 * component hands the layout id to ViewDataBinding, which builds the binding instance.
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

/**
 * Views of item_store_review_image: one review photo thumbnail.
 */
public abstract class ItemStoreReviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReviewImage;

  /**
   * Subclasses call this after they have found the views. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemStoreReviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReviewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReviewImage = ivReviewImage;
  }

  @NonNull
  public static ItemStoreReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view stays
    // detached.
    return ViewDataBinding.<ItemStoreReviewImageBinding>inflateInternal(inflater, LayoutIds.item_store_review_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated view gets no parent and no parent layout params.
    return ViewDataBinding.<ItemStoreReviewImageBinding>inflateInternal(inflater, LayoutIds.item_store_review_image, null, false, component);
  }

  public static ItemStoreReviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreReviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_store_review_image, because the lookup is
    // keyed by that layout id.
    return (ItemStoreReviewImageBinding)bind(component, view, LayoutIds.item_store_review_image);
  }
}
