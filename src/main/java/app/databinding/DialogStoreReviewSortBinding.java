/*
 * Wraps the dialog_store_review_sort_key layout and exposes its single RecyclerView, with inflate
 * and bind factories that all resolve through ViewDataBinding using that layout id. The data
 * binding library chooses the concrete subclass that is returned. This class only stores the list
 * view handed to its constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class DialogStoreReviewSortBinding extends ViewDataBinding {

    public final RecyclerView rvStoreReviewSort;

    /**
     * The list view is stored as given, with no null check; localFieldCount goes on to
     * ViewDataBinding.
     */
    protected DialogStoreReviewSortBinding(Object parent, View root, int localFieldCount
        , RecyclerView rvStoreReviewSort
        ) {
        super(parent, root, localFieldCount);
        this.rvStoreReviewSort = rvStoreReviewSort;
    }

    /**
     * When attachToRoot is true, root must be the parent the inflated view is added to.
     */
    public static DialogStoreReviewSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * No parent, so the result is detached and gets no parent layout params.
     */
    public static DialogStoreReviewSortBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogStoreReviewSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates LayoutIds.dialog_store_review_sort_key and returns it through the generic type
        // of inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_store_review_sort_key, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogStoreReviewSortBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_store_review_sort_key, null, false, component);
    }

    /**
     * Reuses an existing view tree, which must come from the same layout.
     */
    public static DialogStoreReviewSortBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogStoreReviewSortBinding bind(View view, Object component) {
        // The cast fails if the binding built for this layout id is not this type.
        return (DialogStoreReviewSortBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_store_review_sort_key);
    }
}
