/*
 * Binding for the view_return_to_reply_message layout that exposes no child views, only the root
 * through the inherited getRoot. The inflate overloads create the tree, and bind wraps an existing
 * one. Both go through ViewDataBinding helpers given this layout id, which decides the binding
 * object returned.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class ViewReturnToReplyMessageBinding extends ViewDataBinding {
    
    /**
     * No view fields exist, so the constructor only forwards to the superclass.
     */
    protected ViewReturnToReplyMessageBinding(Object bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    
    @NonNull
    public static ViewReturnToReplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ViewReturnToReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false: the tree is returned detached, and the caller
        // attaches getRoot() where needed.
        return ViewDataBinding.<ViewReturnToReplyMessageBinding>inflateInternal(inflater, LayoutIds.view_return_to_reply_message, null, false, component);
    }
    
    @NonNull
    public static ViewReturnToReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ViewReturnToReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewReturnToReplyMessageBinding>inflateInternal(inflater, LayoutIds.view_return_to_reply_message, root, attachToRoot, component);
    }
    
    public static ViewReturnToReplyMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static ViewReturnToReplyMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view has to be the root of this layout, since the lookup is keyed by its id and the
        // result is cast to this type.
        return (ViewReturnToReplyMessageBinding) ViewDataBinding.bind(component, view, LayoutIds.view_return_to_reply_message);
    }

    
}
