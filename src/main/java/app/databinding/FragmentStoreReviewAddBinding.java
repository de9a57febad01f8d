/*
 * Declares typed references to the views of the fragment_store_review_add layout: a scrolling form
 * with a title, an image and texts, three lists, a review input field and an add button. The
 * constructor only stores the views it is given; a subclass decides which view fills each slot.
 * Callers get an instance through inflate, which creates the view tree, or bind, which works on a
 * tree already inflated from that layout. Each path goes through ViewDataBinding with the
 * fragment_store_review_add layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class FragmentStoreReviewAddBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierHeader;

    @NonNull
    public final CommonButton btnAddReview;

    @NonNull
    public final View divider;

    @NonNull
    public final InputFullBoxField etReview;

    @NonNull
    public final ShapeableImageView ivDisplay;

    @NonNull
    public final LargeTitleView ltTitle;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final RecyclerView rvNoticeValue;

    @NonNull
    public final RecyclerView rvSatisfaction;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SectionTitleView stReview;

    @NonNull
    public final SectionTitleView stSatisfaction;

    @NonNull
    public final TextView tvDisplayName;

    @NonNull
    public final TextView tvOption;

    /**
     * localFieldCount is handed to the superclass, which uses it to size its storage for field
     * listeners.
     */
    protected FragmentStoreReviewAddBinding(Object bindingComponent, View view, int localFieldCount,
            Barrier barrierHeader, CommonButton btnAddReview, View divider, InputFullBoxField etReview,
            ShapeableImageView ivDisplay, LargeTitleView ltTitle, ConstraintLayout rootLayout,
            RecyclerView rvImage, RecyclerView rvNoticeValue, RecyclerView rvSatisfaction,
            NestedScrollView scrollView, SectionTitleView stReview, SectionTitleView stSatisfaction,
            TextView tvDisplayName, TextView tvOption) {
        super(bindingComponent, view, localFieldCount);
        this.barrierHeader = barrierHeader;
        this.btnAddReview = btnAddReview;
        this.divider = divider;
        this.etReview = etReview;
        this.ivDisplay = ivDisplay;
        this.ltTitle = ltTitle;
        this.rootLayout = rootLayout;
        this.rvImage = rvImage;
        this.rvNoticeValue = rvNoticeValue;
        this.rvSatisfaction = rvSatisfaction;
        this.scrollView = scrollView;
        this.stReview = stReview;
        this.stSatisfaction = stSatisfaction;
        this.tvDisplayName = tvDisplayName;
        this.tvOption = tvOption;
    }

    @NonNull
    public static FragmentStoreReviewAddBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched and discarded; the chain continues with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        // Goes to the (inflater, component) overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentStoreReviewAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Same chain as the one-argument call, but keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentStoreReviewAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding the runtime created for
        // it; the cast relies on that binding being a FragmentStoreReviewAddBinding subclass.
        return (FragmentStoreReviewAddBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.fragment_store_review_add, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentStoreReviewAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStoreReviewAddBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.fragment_store_review_add, null, false, component);
    }

    public static FragmentStoreReviewAddBinding bind(@NonNull View view) {
        // bind does not inflate; the view passed in must be the root of a tree built from
        // fragment_store_review_add.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentStoreReviewAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the runtime knows which binding type to build for the view.
        return (FragmentStoreReviewAddBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_store_review_add);
    }
}
