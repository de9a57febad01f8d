/*
 * Gives typed access to the views of the tab item layout: two ImageViews, a title TextView and a
 * badge count TextView. Static factories inflate view_tab_item or bind to an existing root. The
 * short overloads pass a null component to the deprecated variants, which call ViewDataBinding and
 * cast the result. TabItemBindingImpl supplies the concrete instance through the protected
 * constructor, after which the four final fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TabItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final ImageView ivTab;
    @NonNull
    public final TextView tvBadgeCount;
    @NonNull
    public final TextView tvTitle;
    protected TabItemBinding(Object bindingComponent, View root, int index
        , ImageView ivNew
        , ImageView ivTab
        , TextView tvBadgeCount
        , TextView tvTitle
        ) {
            super(bindingComponent, root, index);
        this.ivNew = ivNew;
        this.ivTab = ivTab;
        this.tvBadgeCount = tvBadgeCount;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses a null component. With attachToRoot false, the parent only guides layout parameters and
     * the caller must add the returned root itself.
     */
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            root,
            attachToRoot,
            null
        );
    }

    /**
     * Inflates with no parent, so the item is never attached and the caller must add it.
     */
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            null
        );
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(
            root,
            null
        );
    }

    /**
     * Every inflate path ends here, and the cast relies on view_tab_item being paired with this
     * class.
     */
    @Deprecated
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TabItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_tab_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    public static TabItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (TabItemBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.view_tab_item);
    }

}
