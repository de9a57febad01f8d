/*
 * Gives typed access to a plain divider view and a TabLayout from the layout named by
 * LayoutIds.item_store_detail_tab_header, using the data binding library. Callers get this
 * abstract type only through the static methods: inflate creates the tree and bind wraps an
 * existing one. The forms without a component forward null to deprecated overloads, which call
 * ViewDataBinding and cast its result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.res2.LayoutIds;

public abstract class ItemStoreDetailTabHeaderBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    public final View divider;

    public final TabLayout layoutTab;

    protected ItemStoreDetailTabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, TabLayout layoutTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layoutTab = layoutTab;
    }

    /**
     * null selects the Object overload, so the tree gets no parent, no attachment and no binding
     * component.
     */
    @NonNull
    public static ItemStoreDetailTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemStoreDetailTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ItemStoreDetailTabHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_detail_tab_header, null, false, _bindingComponent);
    }

    /**
     * attachToRoot true adds the tree to root; false leaves it detached while root still supplies
     * its layout params.
     */
    @NonNull
    public static ItemStoreDetailTabHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemStoreDetailTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemStoreDetailTabHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_detail_tab_header, root, attachToRoot, _bindingComponent);
    }

    /**
     * view must be the root of the layout named below, since that id tells the library which
     * binding to build.
     */
    public static ItemStoreDetailTabHeaderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemStoreDetailTabHeaderBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemStoreDetailTabHeaderBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.item_store_detail_tab_header);
    }
}
