/*
 * Gives typed access to the views of the item_not_completed_review layout without the data binding
 * runtime. inflate builds the tree and passes it to bind, and bind looks up every required child
 * by id and creates the binding only when all of them are present. The layoutAddReview child is
 * wrapped in its own AddStoreReviewBinding, so its views are reached through that nested field. A
 * missing view ends binding with a NullPointerException that names the resource, so the layout and
 * this class must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final, and holds the root plus eleven child references, none of which is reassigned after
 * construction.
 */
public final class ItemNotCompletedReviewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  /**
   * A nested binding for an included layout, not a plain View.
   */
  @NonNull
  public final AddStoreReviewBinding layoutAddReview;

  @NonNull
  public final ConstraintLayout layoutDisplay;

  @NonNull
  public final RecyclerView rvSatisfaction;

  @NonNull
  public final TextView tvDeadLineAtValue;

  @NonNull
  public final TextView tvDeadLineTitle;

  @NonNull
  public final TextView tvDeliveryStatusTitle;

  @NonNull
  public final TextView tvDeliveryStatusValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptions;

  /**
   * Private: instances come only from bind, which has already checked that each looked-up view is
   * non-null.
   */
  private ItemNotCompletedReviewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView ivThumbnail, @NonNull AddStoreReviewBinding layoutAddReview,
      @NonNull ConstraintLayout layoutDisplay, @NonNull RecyclerView rvSatisfaction,
      @NonNull TextView tvDeadLineAtValue, @NonNull TextView tvDeadLineTitle,
      @NonNull TextView tvDeliveryStatusTitle, @NonNull TextView tvDeliveryStatusValue,
      @NonNull TextView tvName, @NonNull TextView tvOptions) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivThumbnail = ivThumbnail;
    this.layoutAddReview = layoutAddReview;
    this.layoutDisplay = layoutDisplay;
    this.rvSatisfaction = rvSatisfaction;
    this.tvDeadLineAtValue = tvDeadLineAtValue;
    this.tvDeadLineTitle = tvDeadLineTitle;
    this.tvDeliveryStatusTitle = tvDeliveryStatusTitle;
    this.tvDeliveryStatusValue = tvDeliveryStatusValue;
    this.tvName = tvName;
    this.tvOptions = tvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotCompletedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotCompletedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the item's own root rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.item_not_completed_review, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotCompletedReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out to the error path below with id still holding
    // the id that failed, and reaching the return means every view was found.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.ivThumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ViewIds.layoutAddReview;
      View layoutAddReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddReview == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining lookups run.
      AddStoreReviewBinding binding_layoutAddReview = AddStoreReviewBinding.bind(layoutAddReview);

      id = ViewIds.layoutDisplay;
      ConstraintLayout layoutDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplay == null) {
        break missingId;
      }

      id = ViewIds.rvSatisfaction;
      RecyclerView rvSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (rvSatisfaction == null) {
        break missingId;
      }

      id = ViewIds.tvDeadLineAtValue;
      TextView tvDeadLineAtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLineAtValue == null) {
        break missingId;
      }

      id = ViewIds.tvDeadLineTitle;
      TextView tvDeadLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLineTitle == null) {
        break missingId;
      }

      id = ViewIds.tvDeliveryStatusTitle;
      TextView tvDeliveryStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatusTitle == null) {
        break missingId;
      }

      id = ViewIds.tvDeliveryStatusValue;
      TextView tvDeliveryStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatusValue == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ItemNotCompletedReviewBinding((ConstraintLayout) rootView, divider, ivThumbnail,
          binding_layoutAddReview, layoutDisplay, rvSatisfaction, tvDeadLineAtValue, tvDeadLineTitle,
          tvDeliveryStatusTitle, tvDeliveryStatusValue, tvName, tvOptions);
    }
    // For example, if tvName is absent, id equals ViewIds.tvName and the message carries that
    // resource's name; getResourceName itself throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
