/*
 * Binds the review activity layout, whose only referenced view is a FragmentContainerView, and
 * offers static inflate and bind methods for activity_review_main. The public overloads pass a
 * null component to the deprecated overloads, which call ViewDataBinding with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;

public abstract class ReviewMainBinding extends ViewDataBinding {
  /**
   * The binding only holds this container; the fragments inside it are added and replaced through
   * a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView navReviewHostContainer;

  protected ReviewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navReviewHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navReviewHostContainer = navReviewHostContainer;
  }

  @NonNull
  public static ReviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // attachToParent decides whether the inflated root is added to parent or parent only supplies
    // its layout parameters.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ReviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so root layout parameters are not resolved against a container.
    return inflate(inflater, null);
  }

  @NonNull
  public static ReviewMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ReviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReviewMainBinding>inflateInternal(inflater, LayoutIds.activity_review_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewMainBinding>inflateInternal(inflater, LayoutIds.activity_review_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReviewMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view of this layout to its binding and casts it; nothing is inflated.
    return (ReviewMainBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_review_main);
  }
}
