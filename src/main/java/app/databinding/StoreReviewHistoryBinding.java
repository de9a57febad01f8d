package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res2.LayoutIds;

import com.google.android.material.tabs.TabLayout;

import kr.co.prinovo.common.widget.LargeTitleView;

/**
 * Holds the views of fragment_store_review_history. There are no variables to set.
 */
public abstract class StoreReviewHistoryBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout layoutTab;

    @NonNull
    public final LargeTitleView ltTitle;

    @NonNull
    public final ViewPager2 vpReviewHistory;

    /**
     * Fields are assigned in the order the concrete binding passes them, so this order must match
     * it.
     */
    protected StoreReviewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, TabLayout layoutTab, LargeTitleView ltTitle, ViewPager2 vpReviewHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layoutTab = layoutTab;
        this.ltTitle = ltTitle;
        this.vpReviewHistory = vpReviewHistory;
    }

    @CheckResult
    @NonNull
    public static StoreReviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component. attachToRoot decides whether the view joins root.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static StoreReviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The result is cast to this type. That holds only while the layout id maps to this
        // binding.
        return (StoreReviewHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_store_review_history, root, attachToRoot, bindingComponent);
    }

    @CheckResult
    @NonNull
    public static StoreReviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the view comes back detached.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static StoreReviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null and false, so the view is never attached here.
        return (StoreReviewHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_store_review_history, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static StoreReviewHistoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // For views already inflated from fragment_store_review_history.
        return (StoreReviewHistoryBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragment_store_review_history);
    }

    public static StoreReviewHistoryBinding bind(@NonNull View view) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return bind(view, null);
    }
}
