/*
 * Gives the store detail fragment typed access to its views: an app bar, a collapsing toolbar, a
 * toolbar, three image views, two Compose host views, a constraint layout, a page indicator, a
 * view pager, a detail list, a tooltip bubble and an included tab header. The tab header is
 * exposed as a nested binding, so its views are reached through that object. An instance comes
 * from an inflate overload or from bind on a view inflated from the same layout, and every path
 * resolves the layout by one id. All fields are final and assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kr.co.prinovo.common.widget.TooltipBubble;
import kr.co.prinovo.common.widget.viewpager.CirclePageIndicator;

import app.res2.LayoutIds;

public abstract class StoreDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView btnGoUp;

    @NonNull
    public final ImageView btnHome;

    @NonNull
    public final ImageView btnNavi;

    /**
     * One of two Compose host views of the same type. The constructor does not check which is
     * which, so cartView and composeView must be passed in their own slots.
     */
    @NonNull
    public final ComposeView cartView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CirclePageIndicator indicator;

    /**
     * A CoordinatorLayout held under the name rootLayout. getRoot() is the way to get the
     * binding's top-level view; this field is whatever view the constructor receives under this
     * name.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final RecyclerView rvDetailInfo;

    /**
     * Nested binding for an included tab header. Its views are fields of that object, not of this
     * one.
     */
    @NonNull
    public final ItemStoreDetailTabHeaderBinding tabHeader;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TooltipBubble tooltip;

    @NonNull
    public final ViewPager viewPagerStoreDetail;

    /**
     * Parameters are in alphabetical field-name order, and several share a type (three ImageViews,
     * two ComposeViews). A subclass passing them by position can therefore swap views without a
     * compile error.
     */
    protected StoreDetailFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppBarLayout appBar, @NonNull ImageView btnGoUp,
            @NonNull ImageView btnHome, @NonNull ImageView btnNavi, @NonNull ComposeView cartView,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ComposeView composeView,
            @NonNull ConstraintLayout constraintLayout, @NonNull CirclePageIndicator indicator,
            @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView rvDetailInfo,
            @NonNull ItemStoreDetailTabHeaderBinding tabHeader, @NonNull MaterialToolbar toolbar,
            @NonNull TooltipBubble tooltip, @NonNull ViewPager viewPagerStoreDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnGoUp = btnGoUp;
        this.btnHome = btnHome;
        this.btnNavi = btnNavi;
        this.cartView = cartView;
        this.collapsingToolbar = collapsingToolbar;
        this.composeView = composeView;
        this.constraintLayout = constraintLayout;
        this.indicator = indicator;
        this.rootLayout = rootLayout;
        this.rvDetailInfo = rvDetailInfo;
        this.tabHeader = tabHeader;
        this.toolbar = toolbar;
        this.tooltip = tooltip;
        this.viewPagerStoreDetail = viewPagerStoreDetail;
    }

    @NonNull
    public static StoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the overload that calls inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static StoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // provides layout parameters and may be null.
        return ViewDataBinding.<StoreDetailFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_store_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static StoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the returned view itself.
        return ViewDataBinding.<StoreDetailFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_store_detail, null, false, bindingComponent);
    }

    public static StoreDetailFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from this layout instead of creating new views.
        return bind(view, null);
    }

    @Deprecated
    public static StoreDetailFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning this type for this layout id.
        return (StoreDetailFragmentBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragment_store_detail);
    }
}
