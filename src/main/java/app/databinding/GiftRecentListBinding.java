/*
 * Wraps the dialog_gift_recent_list layout as a typed binding that exposes its button,
 * coordinator, list and two text views as final fields. Callers get an instance in one of two
 * ways: they inflate the layout through the static inflate overloads, or they attach to an already
 * inflated view with bind. Every path uses the same layout id, and the shorter overloads pass a
 * null component to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class GiftRecentListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnMyContact;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final android.widget.TextView txtEmpty;
    @NonNull
    public final android.widget.TextView txtTitleRecent;

    /**
     * Callers supply views that have already been located. Each view is stored once and never
     * reassigned, so the references stay the same for the binding's whole lifetime.
     */
    protected GiftRecentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMyContact
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView txtEmpty
        , android.widget.TextView txtTitleRecent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyContact = btnMyContact;
        this.coordinator = coordinator;
        this.recycler = recycler;
        this.txtEmpty = txtEmpty;
        this.txtTitleRecent = txtTitleRecent;
    }

    /**
     * With attachToRoot true, the inflated root is added to root. With false, root only supplies
     * layout parameters for the new root.
     */
    public static GiftRecentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static GiftRecentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftRecentListBinding>inflateInternal(inflater, LayoutIds.dialog_gift_recent_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added somewhere.
     */
    public static GiftRecentListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static GiftRecentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GiftRecentListBinding>inflateInternal(inflater, LayoutIds.dialog_gift_recent_list, null, false, component);
    }
    /**
     * Expects a view whose hierarchy came from the same layout id. The returned binding reuses
     * those views rather than inflating new ones.
     */
    public static GiftRecentListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static GiftRecentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (GiftRecentListBinding)bind(component, view, LayoutIds.dialog_gift_recent_list);
    }
}
