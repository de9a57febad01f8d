package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * Holds the views of dialog_store_review_add_complete. There are no variables, so nothing here
 * changes after inflation.
 */
public abstract class StoreReviewAddCompleteBinding extends ViewDataBinding {

    @NonNull
    public final View dividerHorizontal;

    @NonNull
    public final ImageView ivTopIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must match the order in which the concrete binding passes its views.
     */
    protected StoreReviewAddCompleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View dividerHorizontal, ImageView ivTopIcon, TextView tvDesc,
        TextView tvOk, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerHorizontal = dividerHorizontal;
        this.ivTopIcon = ivTopIcon;
        this.tvDesc = tvDesc;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @CheckResult
    @NonNull
    public static StoreReviewAddCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Passes a null component. With attachToRoot true the view is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static StoreReviewAddCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding. Any other layout fails at this cast.
        return (StoreReviewAddCompleteBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_store_review_add_complete, root, attachToRoot, bindingComponent);
    }

    @CheckResult
    @NonNull
    public static StoreReviewAddCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, detached.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static StoreReviewAddCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Neither a parent nor attaching, so the caller must add the view itself.
        return (StoreReviewAddCompleteBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_store_review_add_complete, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static StoreReviewAddCompleteBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches to an existing hierarchy, which must come from
        // dialog_store_review_add_complete.
        return (StoreReviewAddCompleteBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.dialog_store_review_add_complete);
    }

    public static StoreReviewAddCompleteBinding bind(@NonNull View view) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return bind(view, null);
    }
}
