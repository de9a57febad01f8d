/*
 * Declares the typed views of the item_review_history_empty layout: a MaterialButton named
 * btnMoveToStoreHome plus tvTitle and tvDescription text views. It also provides static factories
 * that return a binding for that layout. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, while bind wraps an existing tree through ViewDataBinding.bind.
 * The short forms pass a null component to the deprecated long forms.
 * ItemReviewHistoryEmptyBindingImpl supplies the views to the protected constructor.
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

import com.google.android.material.button.MaterialButton;

public abstract class ItemReviewHistoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMoveToStoreHome;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is button, description, title, which is not the order the fields are
   * declared in. The subclass must pass views in this exact order, because tvDescription and
   * tvTitle are both TextView and a swap would still compile.
   */
  protected ItemReviewHistoryEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnMoveToStoreHome, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoveToStoreHome = btnMoveToStoreHome;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemReviewHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemReviewHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates without a parent, so the root is returned detached and without parent-derived
    // layout parameters; the caller must attach it.
    return ViewDataBinding.<ItemReviewHistoryEmptyBinding>inflateInternal(inflater, LayoutIds.item_review_history_empty, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemReviewHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemReviewHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // When parent is non-null and attachToParent is true, the inflated tree is added to parent.
    // When attachToParent is false, parent only lends layout parameters to the root.
    return ViewDataBinding.<ItemReviewHistoryEmptyBinding>inflateInternal(inflater, LayoutIds.item_review_history_empty, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ItemReviewHistoryEmptyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemReviewHistoryEmptyBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Wraps an existing view; the cast assumes the view was built from item_review_history_empty,
    // the layout id given here.
    return (ItemReviewHistoryEmptyBinding) ViewDataBinding.bind(dataBindingComponent, view, LayoutIds.item_review_history_empty);
  }
}
