/*
 * Describes the activity_notification_center layout: an AppBarLayout with a
 * CollapsingToolbarLayout, an image for the new-notification indicator, a ConstraintLayout for the
 * empty state, a SwipeRefreshLayout and the RecyclerView that lists notifications. Callers get an
 * instance by inflating the layout or by binding an already inflated root. Every public factory
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds.activity_notification_center, with either a null or an explicit binding component. The
 * protected constructor only stores the views a subclass passes in, after handing the component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res2.LayoutIds;

public abstract class NotificationCenterBinding extends ViewDataBinding
{
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView ivNewNotification;

    @NonNull
    public final ConstraintLayout layoutEmpty;

    @NonNull
    public final SwipeRefreshLayout layoutSwipeRefresh;

    @NonNull
    public final RecyclerView rvNotificationCenter;

    /**
     * Parameter order must match the field order expected by the subclass; all six views are
     * required.
     */
    protected NotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
            ImageView ivNewNotification, ConstraintLayout layoutEmpty,
            SwipeRefreshLayout layoutSwipeRefresh, RecyclerView rvNotificationCenter)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.ivNewNotification = ivNewNotification;
        this.layoutEmpty = layoutEmpty;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.rvNotificationCenter = rvNotificationCenter;
    }

    @NonNull
    public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // The default component is fetched but not kept; the call continues with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        // No inflate(LayoutInflater, ViewGroup) exists, so null selects inflate(LayoutInflater,
        // Object) and the screen is inflated without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // attachToRoot decides whether the inflated tree is added to root; with a null root
        // nothing is attached.
        return ViewDataBinding.<NotificationCenterBinding>inflateInternal(inflater, LayoutIds.activity_notification_center, root, attachToRoot, component);
    }

    @Nullable
    public static NotificationCenterBinding bind(@NonNull View view)
    {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @Nullable
    public static NotificationCenterBinding bind(@NonNull View view,
            @Nullable Object component)
    {
        // Returns null when bind yields no binding for the view, as the @Nullable return allows.
        return (NotificationCenterBinding)bind(component, view, LayoutIds.activity_notification_center);
    }

    @Deprecated
    @NonNull
    public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component)
    {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<NotificationCenterBinding>inflateInternal(inflater, LayoutIds.activity_notification_center, null, false, component);
    }
}
