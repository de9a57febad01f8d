/*
 * Gives typed access to the tab strip, pager and root container of the layout named by
 * LayoutIds.activity_point_used_history. The static inflate and bind methods follow one path: the
 * forms without a component pass null to deprecated overloads, which ask ViewDataBinding for an
 * instance of this abstract type and cast the result. The protected constructor stores the three
 * views in final fields, each set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.res2.LayoutIds;

public abstract class ActivityPointUsedHistoryBinding extends ViewDataBinding {
    /**
     * The TabLayout and the ViewPager are kept side by side, and nothing here links them; pairing
     * tabs to pages is left to whoever holds the binding.
     */
    public final TabLayout containerTab;

    public final ViewPager containerView;

    public final ConstraintLayout rootLayout;

    protected ActivityPointUsedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout containerTab, ViewPager containerView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTab = containerTab;
        this.containerView = containerView;
        this.rootLayout = rootLayout;
    }

    /**
     * Calling inflate with null selects the Object overload, so the tree is built with no parent,
     * no attachment and a null component.
     */
    @NonNull
    public static ActivityPointUsedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityPointUsedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ActivityPointUsedHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_point_used_history, null, false, _bindingComponent);
    }

    /**
     * attachToRoot true adds the new tree to root; false leaves it detached, but root still
     * supplies its layout params.
     */
    @NonNull
    public static ActivityPointUsedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityPointUsedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityPointUsedHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_point_used_history, root, attachToRoot, _bindingComponent);
    }

    /**
     * Binds to a tree that already exists rather than inflating one; view must be the root of the
     * layout named below.
     */
    public static ActivityPointUsedHistoryBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPointUsedHistoryBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ActivityPointUsedHistoryBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.activity_point_used_history);
    }
}
