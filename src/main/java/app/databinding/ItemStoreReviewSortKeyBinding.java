/*
 * Binds the item_store_review_sort_key layout, holding its ConstraintLayout root, an ImageView and
 * a TextView. inflate creates the tree without attaching it, adds it to the parent if asked, then
 * passes it to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ItemStoreReviewSortKeyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivSelectedSort;
    @NonNull
    public final TextView tvSort;

    private ItemStoreReviewSortKeyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSelectedSort,
            @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.ivSelectedSort = ivSelectedSort;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreReviewSortKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreReviewSortKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the layout root rather than the parent,
        // and bind relies on that root.
        View root = inflater.inflate(LayoutIds.item_store_review_sort_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreReviewSortKeyBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id for the error message
        int id;
        // A failed lookup breaks out of this block, so the constructor is reached only when both
        // views exist.
        missingId: {
            id = ViewIds.ivSelectedSort;
            ImageView ivSelectedSort = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedSort == null) {
                break missingId;
            }

            id = ViewIds.tvSort;
            TextView tvSort = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the view passed in
            // has another type.
            return new ItemStoreReviewSortKeyBinding((ConstraintLayout) rootView, ivSelectedSort,
                    tvSort);
        }
        // Turns the numeric id into its resource name, in the form package:id/tvSort, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
