/*
 * Uses plain view binding for the item_review_add_satisfation layout, exposing an image view and a
 * text view under a ConstraintLayout root. bind looks up each child by id in turn. It either
 * builds the binding or fails with the resource name of the view it could not find. Both inflate
 * overloads go through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ItemReviewAddSatisfactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSatisfaction;

  @NonNull
  public final TextView tvSatisfaction;

  private ItemReviewAddSatisfactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSatisfaction, @NonNull TextView tvSatisfaction) {
    this.rootView = rootView;
    this.ivSatisfaction = ivSatisfaction;
    this.tvSatisfaction = tvSatisfaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewAddSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewAddSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_review_add_satisfation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewAddSatisfactionBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view; for example, if ivSatisfaction is found but tvSatisfaction is not, the message names
    // ViewIds.tvSatisfaction.
    missingId: {
      id = ViewIds.ivSatisfaction;
      ImageView ivSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (ivSatisfaction == null) {
        break missingId;
      }

      id = ViewIds.tvSatisfaction;
      TextView tvSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children have been found.
      return new ItemReviewAddSatisfactionBinding((ConstraintLayout) rootView, ivSatisfaction,
          tvSatisfaction);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
