/*
 * Exposes the view_toolbar_chatlist layout's two child views, an ImageView btnClose and a TextView
 * tvTitle. The inflate overloads build the tree, and bind wraps an existing one. All of them reach
 * a ViewDataBinding helper given this layout id, which decides the binding object returned. No
 * listeners or text are set here, so callers wire both views themselves.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class ViewToolbarChatlistBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView btnClose;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Both views arrive already found by a subclass and are fixed in final fields.
     */
    protected ViewToolbarChatlistBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btnClose, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }
    
    @NonNull
    public static ViewToolbarChatlistBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ViewToolbarChatlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree comes back with no parent, so the caller adds getRoot() to one.
        return ViewDataBinding.<ViewToolbarChatlistBinding>inflateInternal(inflater, LayoutIds.view_toolbar_chatlist, null, false, component);
    }
    
    @NonNull
    public static ViewToolbarChatlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ViewToolbarChatlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewToolbarChatlistBinding>inflateInternal(inflater, LayoutIds.view_toolbar_chatlist, root, attachToRoot, component);
    }
    
    public static ViewToolbarChatlistBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static ViewToolbarChatlistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewToolbarChatlistBinding) ViewDataBinding.bind(component, view, LayoutIds.view_toolbar_chatlist);
    }

    
}
