package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

/**
 * Holds the views of view_used_history. Instances come from the static inflate and bind methods,
 * which pick the concrete class by layout id.
 */
public abstract class ViewUsedHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerRoot;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline lineCenter;

    @NonNull
    public final RecyclerView rvHistories;

    @NonNull
    public final TextView titleEmptyPoint;

    /**
     * Binding of an included layout, not a plain view.
     */
    @NonNull
    public final ItemPointBottomBinding viewEmptyBottom;

    protected ViewUsedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerRoot, View divider, Guideline lineCenter,
        RecyclerView rvHistories, TextView titleEmptyPoint, ItemPointBottomBinding viewEmptyBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRoot = containerRoot;
        this.divider = divider;
        this.lineCenter = lineCenter;
        this.rvHistories = rvHistories;
        this.titleEmptyPoint = titleEmptyPoint;
        this.viewEmptyBottom = viewEmptyBottom;
    }

    @CheckResult
    @NonNull
    public static ViewUsedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the inflated view is added to root. A null component is passed
        // on.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static ViewUsedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only while this layout id maps to this binding type.
        return (ViewUsedHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_used_history, root, attachToRoot, bindingComponent);
    }

    @CheckResult
    @NonNull
    public static ViewUsedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // With no parent, the view is inflated detached.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static ViewUsedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Never attached, since root is null and attachToRoot is false.
        return (ViewUsedHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_used_history, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static ViewUsedHistoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view hierarchy that already exists. The view must have been inflated from
        // view_used_history.
        return (ViewUsedHistoryBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_used_history);
    }

    public static ViewUsedHistoryBinding bind(@NonNull View view) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Same as the two-argument form with a null component.
        return bind(view, null);
    }
}
