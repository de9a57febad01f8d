/*
 * Gives typed access to the item_my_message_root layout, whose one public handle is the nested
 * binding of its included chat message view. The inflate overloads create the view tree, and bind
 * wraps one that already exists. All of them go through a ViewDataBinding helper with the same
 * layout id, which decides the binding object returned.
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
public abstract class ItemMyMessageBinding extends ViewDataBinding {
    
    @NonNull
    public final MyChatMessageBinding messageLayout;
    
    /**
     * Subclasses pass the already built child binding; it is stored once in a final field.
     */
    protected ItemMyMessageBinding(Object bindingComponent, View root, int localFieldCount,
            MyChatMessageBinding messageLayout) {
        super(bindingComponent, root, localFieldCount);
        this.messageLayout = messageLayout;
    }
    
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree; the caller adds getRoot()
        // to a parent.
        return ViewDataBinding.<ItemMyMessageBinding>inflateInternal(inflater, LayoutIds.item_my_message_root, null, false, component);
    }
    
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyMessageBinding>inflateInternal(inflater, LayoutIds.item_my_message_root, root, attachToRoot, component);
    }
    
    public static ItemMyMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static ItemMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyMessageBinding) ViewDataBinding.bind(component, view, LayoutIds.item_my_message_root);
    }

    
}
