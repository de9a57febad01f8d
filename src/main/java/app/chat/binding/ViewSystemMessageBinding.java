/*
 * Exposes the view_system_message layout's one child, a TextView named tvSystemMessage, next to
 * the inherited root. The inflate overloads build the tree, and bind wraps an existing one. Each
 * goes through a ViewDataBinding helper with this layout id, which decides the binding object
 * returned.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class ViewSystemMessageBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView tvSystemMessage;
    
    /**
     * The TextView arrives already found by a subclass and is fixed in a final field.
     */
    protected ViewSystemMessageBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvSystemMessage) {
        super(bindingComponent, root, localFieldCount);
        this.tvSystemMessage = tvSystemMessage;
    }
    
    @NonNull
    public static ViewSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ViewSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching: the caller gets a detached tree and must add getRoot() to a
        // parent.
        return ViewDataBinding.<ViewSystemMessageBinding>inflateInternal(inflater, LayoutIds.view_system_message, null, false, component);
    }
    
    @NonNull
    public static ViewSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ViewSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSystemMessageBinding>inflateInternal(inflater, LayoutIds.view_system_message, root, attachToRoot, component);
    }
    
    public static ViewSystemMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static ViewSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSystemMessageBinding) ViewDataBinding.bind(component, view, LayoutIds.view_system_message);
    }

    
}
