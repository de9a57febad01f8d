/*
 * Wraps the store recommendation item layout, whose root is a ConstraintLayout, and holds its
 * image and four text views. Both inflate overloads end in bind. Bind looks up each child by id in
 * a fixed order and either builds the binding or throws an exception naming the first id it could
 * not find. Unlike the data binding classes, it keeps its own root reference and returns it from
 * getRoot.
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

public final class StoreRecommendationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommendImage;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommendTitle;

  private StoreRecommendationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommendImage, @NonNull TextView tvDiscountRate,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.ivRecommendImage = ivRecommendImage;
    this.tvDiscountRate = tvDiscountRate;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is done
    // separately below. When attachToParent is true, parent must be non-null, or the addView call
    // throws.
    View root = inflater.inflate(LayoutIds.item_store_detail_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecommendationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null.
    // For example, if tvPrice is absent the message names tvPrice's resource, and tvRecommendTitle
    // is never checked.
    missingId: {
      id = ViewIds.ivRecommendImage;
      ImageView ivRecommendImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendImage == null) {
        break missingId;
      }

      id = ViewIds.tvDiscountRate;
      TextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      id = ViewIds.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = ViewIds.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tvRecommendTitle;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root view of another type fails here with a
      // ClassCastException.
      return new StoreRecommendationItemBinding((ConstraintLayout) rootView, ivRecommendImage,
          tvDiscountRate, tvOriginalPrice, tvPrice, tvRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
