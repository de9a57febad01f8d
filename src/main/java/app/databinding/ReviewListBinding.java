/*
 * Gives typed access to the RecyclerView of LayoutIds.fragment_store_review_list, either by
 * wrapping an inflated view or by inflating the layout anew. Each overload without a component
 * argument passes null on to a longer overload. Those longer overloads hand the layout id to
 * ViewDataBinding, which returns the concrete binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class ReviewListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvReviewDetail;

    /**
     * rvReviewDetail is the only view kept, and it is final, so it cannot be swapped after
     * construction.
     */
    protected ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvReviewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReviewDetail = rvReviewDetail;
    }

    @NonNull
    public static ReviewListBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static ReviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ReviewListBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // Looks up the binding for rootView by the fragment_store_review_list id, and
        // bindingComponent may be null.
        return (ReviewListBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutIds.fragment_store_review_list);
    }

    @Deprecated
    @NonNull
    public static ReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReviewListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_store_review_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ReviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the list's root view has no parent
        // until the caller adds it.
        return (ReviewListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_store_review_list, null, false, component);
    }
}
