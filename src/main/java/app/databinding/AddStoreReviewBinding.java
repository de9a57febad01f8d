/*
 * Binding for the add-store-review layout, exposing its one button as btnAddReview. Each inflate
 * and bind overload ends in one of the two deprecated methods that take a component. Those methods
 * hand the layout id to ViewDataBinding, which builds the concrete subclass, and that subclass
 * passes the found button up through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res2.LayoutIds;

public abstract class AddStoreReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddReview;

  /**
   * Subclasses pass in the button they have already found in the inflated view; _localFieldCount
   * goes to the base class unchanged.
   */
  protected AddStoreReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReview = btnAddReview;
  }

  /**
   * Passing null selects the (LayoutInflater, Object) overload, so the view is inflated with no
   * parent and is not attached to one.
   */
  @NonNull
  public static AddStoreReviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The null component makes the base class fall back to its default component.
   */
  @NonNull
  public static AddStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AddStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated view is added to root straight
    // away; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_add_store_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_add_store_review, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this same layout, for example one found
   * inside a parent binding.
   */
  public static AddStoreReviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AddStoreReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind choosing the binding class registered for this layout id.
    return (AddStoreReviewBinding)bind(component, view, LayoutIds.layout_add_store_review);
  }
}
