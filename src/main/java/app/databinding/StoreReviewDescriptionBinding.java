/*
 * Wraps the dialog_store_review_description layout and exposes its section title view and content
 * text view as final fields. Callers either inflate the layout through an inflate overload or
 * attach to an existing root with bind. Every path ends in the base class with the
 * dialog_store_review_description id and a cast to this type.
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

public abstract class StoreReviewDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final SectionTitleView stTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Both views come from a subclass and are fixed after this assignment.
   */
  protected StoreReviewDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionTitleView stTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stTitle = stTitle;
    this.tvContent = tvContent;
  }

  /**
   * Passes a null component; the deprecated overload below does the lookup against the
   * dialog_store_review_description layout id.
   */
  @NonNull
  public static StoreReviewDescriptionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * attachToParent decides whether the new hierarchy is added to root right away.
   */
  @NonNull
  public static StoreReviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static StoreReviewDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreReviewDescriptionBinding)bind(component, view, LayoutIds.dialog_store_review_description);
  }

  @NonNull
  @Deprecated
  public static StoreReviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (StoreReviewDescriptionBinding)inflateInternal(inflater, LayoutIds.dialog_store_review_description, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and returns the binding whose root is the newly created view
   * hierarchy.
   */
  @NonNull
  public static StoreReviewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StoreReviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreReviewDescriptionBinding)inflateInternal(inflater, LayoutIds.dialog_store_review_description, null, false, component);
  }
}
