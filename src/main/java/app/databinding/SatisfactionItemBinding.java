/*
 * Binds the layout LayoutIds.item_not_completed_review_satisfaction to its root ConstraintLayout
 * and two child views, with no data-binding model. Both inflate overloads end in bind. bind looks
 * up each required view by ID, then either builds the binding or throws with the resource name of
 * the first ID it could not find.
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

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class SatisfactionItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivSatisfaction;

  @NonNull
  public final TextView tvSatisfaction;

  private SatisfactionItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSatisfaction,
      @NonNull TextView tvSatisfaction) {
    this.root = root;
    this.ivSatisfaction = ivSatisfaction;
    this.tvSatisfaction = tvSatisfaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SatisfactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but with attaching fixed to false, so the parent still supplies layout
    // parameters; attaching is then done by hand, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_not_completed_review_satisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactionItemBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = ViewIds.ivSatisfaction;
      ImageView ivSatisfaction = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSatisfaction == null) {
        break missingId;
      }

      id = ViewIds.tvSatisfaction;
      TextView tvSatisfaction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SatisfactionItemBinding((ConstraintLayout) rootView, ivSatisfaction,
          tvSatisfaction);
    }
    // Reached only through a break. For example, if ivSatisfaction is found but tvSatisfaction is
    // not, id is ViewIds.tvSatisfaction and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
