/*
 * Holds typed references for the fragment_store_review_detail layout, which nests two other
 * layouts. Besides plain views, layoutDisplay and layoutReviewContent are bindings themselves, so
 * their child views are reached through those objects rather than through fields here. As in the
 * other data bindings here, the inflate overloads create the view tree and bind attaches to an
 * existing one. All of them go through ViewDataBinding with the fragment_store_review_detail id,
 * and the runtime supplies the constructor arguments.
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

public abstract class FragmentStoreReviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final CardView layoutBanner;

  /**
   * Binding of an included layout; its own fields expose the views inside that include.
   */
  @NonNull
  public final DisplayInfoBinding layoutDisplay;

  @NonNull
  public final ItemStoreReviewBinding layoutReviewContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvNotice;

  /**
   * The argument order must match the order in which the generated subclass passes the views. Both
   * nested bindings arrive already created.
   */
  protected FragmentStoreReviewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivNotice, CardView layoutBanner,
      DisplayInfoBinding layoutDisplay, ItemStoreReviewBinding layoutReviewContent,
      ConstraintLayout layoutRoot, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivNotice = ivNotice;
    this.layoutBanner = layoutBanner;
    this.layoutDisplay = layoutDisplay;
    this.layoutReviewContent = layoutReviewContent;
    this.layoutRoot = layoutRoot;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static FragmentStoreReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; with attachToRoot true, the inflated tree is placed inside
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_store_review_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_store_review_detail, null, false, component);
  }

  public static FragmentStoreReviewDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentStoreReviewDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Has the runtime create the binding for view under this layout id. The cast holds only when
    // view is the root of this layout.
    return (FragmentStoreReviewDetailBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_store_review_detail);
  }
}
