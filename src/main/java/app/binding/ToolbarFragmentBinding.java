/*
 * Gives typed access to the toolbar fragment layout: an AppBarLayout, a Toolbar, two
 * ConstraintLayouts, a navigation ImageView, a title TextView, a ToolbarMenuView and a FrameLayout
 * for main content. Static factories inflate LayoutIds.fragment_toolbar or bind an existing root.
 * The short overloads pass a null component to the deprecated variants, which call ViewDataBinding
 * and cast to this type. ToolbarFragmentBindingImpl supplies the instance through the protected
 * constructor.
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

import app.resources.LayoutIds;
import kr.co.prinovo.common.widget.toolbar.ToolbarMenuView;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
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
     * The same view as the binding's root, filled from slot 0 by ToolbarFragmentBindingImpl.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    protected ToolbarFragmentBinding(Object bindingComponent, View root, int index
        , AppBarLayout appBar
        , ImageView ivNavi
        , ToolbarMenuView labelMenu
        , ConstraintLayout layoutToolbar
        , FrameLayout mainContent
        , ConstraintLayout rootView
        , Toolbar toolbar
        , TextView toolbarTitle
        ) {
            super(bindingComponent, root, index);
        this.appBar = appBar;
        this.ivNavi = ivNavi;
        this.labelMenu = labelMenu;
        this.layoutToolbar = layoutToolbar;
        this.mainContent = mainContent;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Unlike the three-argument inflate of the other layouts, root may be null here. With null
     * there is no parent to attach to or take layout parameters from, so attachToRoot has no
     * effect.
     */
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            root,
            attachToRoot,
            null
        );
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            null
        );
    }

    @NonNull
    public static ToolbarFragmentBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(
            root,
            null
        );
    }

    /**
     * Every inflate path ends here, and the cast relies on fragment_toolbar being paired with this
     * class.
     */
    @Deprecated
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ToolbarFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_toolbar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    /**
     * Both bind overloads end here, looking up the existing root against fragment_toolbar.
     */
    @Deprecated
    public static ToolbarFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ToolbarFragmentBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.fragment_toolbar);
    }

}
