/*
 * Holds typed references to the views of the item_store_review layout. These are a satisfaction
 * icon and label, the review text, option and information texts, and a RecyclerView for review
 * images. There are also a barrier and a nested binding for the like-count button. Instances come
 * only from the static bind and inflate overloads, which pass the item_store_review id to the
 * ViewDataBinding helpers and cast the binding they return. Overloads without a component argument
 * pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.ReadMoreTextView;

public abstract class ItemStoreReviewBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout barrier places itself from the views it references in the layout; it is a
     * helper and draws no content.
     */
    public final Barrier barrierContent;

    public final ImageView ivSatisfaction;

    /**
     * A nested binding for a sub-layout, not a view; its own fields give access to the button's
     * views.
     */
    public final ReviewLikeCountButtonBinding layoutReviewLikeCount;

    /**
     * This class sets no adapter on the list, so it shows items only after other code supplies
     * one.
     */
    public final RecyclerView rvReviewImage;

    public final ReadMoreTextView tvContent;

    public final TextView tvInformation;

    public final TextView tvIsReviewGoodForYou;

    public final TextView tvOptions;

    public final TextView tvReportByMe;

    public final TextView tvSatisfaction;

    protected ItemStoreReviewBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier barrierContent, ImageView ivSatisfaction,
            ReviewLikeCountButtonBinding layoutReviewLikeCount, RecyclerView rvReviewImage,
            ReadMoreTextView tvContent, TextView tvInformation, TextView tvIsReviewGoodForYou,
            TextView tvOptions, TextView tvReportByMe, TextView tvSatisfaction) {
        // localFieldCount goes to ViewDataBinding, which sizes its per-field observer tracking by
        // it.
        super(bindingComponent, root, localFieldCount);
        this.barrierContent = barrierContent;
        this.ivSatisfaction = ivSatisfaction;
        this.layoutReviewLikeCount = layoutReviewLikeCount;
        this.rvReviewImage = rvReviewImage;
        this.tvContent = tvContent;
        this.tvInformation = tvInformation;
        this.tvIsReviewGoodForYou = tvIsReviewGoodForYou;
        this.tvOptions = tvOptions;
        this.tvReportByMe = tvReportByMe;
        this.tvSatisfaction = tvSatisfaction;
    }

    public static ItemStoreReviewBinding bind(View root) {
        // The default component is read but not passed on; this overload goes on with null.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static ItemStoreReviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemStoreReviewBinding bind(View root, Object bindingComponent) {
        return (ItemStoreReviewBinding) bind(bindingComponent, root, LayoutIds.item_store_review);
    }

    @Deprecated
    public static ItemStoreReviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates item_store_review with root as parent, attaching only if
        // attachToRoot is true, and binds the inflated tree.
        return (ItemStoreReviewBinding) inflateInternal(inflater, LayoutIds.item_store_review, root, attachToRoot,
                bindingComponent);
    }

    public static ItemStoreReviewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemStoreReviewBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With no parent the root stays detached, as a list item returned for a container to add.
        return (ItemStoreReviewBinding) inflateInternal(inflater, LayoutIds.item_store_review, null, false,
                bindingComponent);
    }
}
