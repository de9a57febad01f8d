/*
 * Binds the single-button item layout for loading more store reviews, using view binding rather
 * than data binding. inflate builds the tree and passes it to bind. bind checks the root and casts
 * it. Because the layout's root is the MaterialButton itself, getRoot and btnReviewMore both refer
 * to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

import com.google.android.material.button.MaterialButton;

public final class ItemStoreReviewMoreBtnBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnReviewMore;

  private ItemStoreReviewMoreBtnBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnReviewMore) {
    this.rootView = rootView;
    this.btnReviewMore = btnReviewMore;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreReviewMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, and then adds the
   * view by hand when attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static ItemStoreReviewMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_store_review_more_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreReviewMoreBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself, so no child lookup is needed. A root that is not a
    // MaterialButton throws ClassCastException here.
    MaterialButton btnReviewMore = (MaterialButton) rootView;

    return new ItemStoreReviewMoreBtnBinding((MaterialButton) rootView, btnReviewMore);
  }
}
