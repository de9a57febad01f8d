/*
 * Gives typed, non-null access to eight views of activity_toolbar, among them an AppBarLayout, a
 * Toolbar, a ToolbarMenuView, a FrameLayout and two ConstraintLayouts, along with static factories
 * to inflate or bind that layout. The root ConstraintLayout is exposed here as the public
 * rootLayout rather than hidden in the subclass. All factories end in the library's
 * inflateInternal or bind with LayoutIds.activity_toolbar, whose result is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.prinovo.common.widget.toolbar.ToolbarMenuView;

import app.resources.LayoutIds;

public abstract class ToolbarActivityBinding extends ViewDataBinding{

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView ivNavi;
    @NonNull
    public final ToolbarMenuView labelMenu;
    @NonNull
    public final ConstraintLayout layoutToolbar;
    @NonNull
    public final FrameLayout mainContent;
    /**
     * Receives the view the subclass reads from slot 0, which is the root of the inflated tree.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Two parameters share the ConstraintLayout type, so swapping layoutToolbar and rootLayout
     * would compile but mix up the fields.
     */
    protected ToolbarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView ivNavi
        , ToolbarMenuView labelMenu
        , ConstraintLayout layoutToolbar
        , FrameLayout mainContent
        , ConstraintLayout rootLayout
        , Toolbar toolbar
        , TextView toolbarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivNavi = ivNavi;
        this.labelMenu = labelMenu;
        this.layoutToolbar = layoutToolbar;
        this.mainContent = mainContent;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ToolbarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ToolbarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument Object overload: no parent, not attached, null component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ToolbarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ToolbarActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_toolbar, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ToolbarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With root non-null and attachToRoot false, root only lends layout params; with true, the
        // inflated tree is added to root.
        return (ToolbarActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarActivityBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the two-argument bind.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ToolbarActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_toolbar hierarchy, since the library's result
        // for that layout is cast to this type.
        return (ToolbarActivityBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_toolbar);
    }
}
