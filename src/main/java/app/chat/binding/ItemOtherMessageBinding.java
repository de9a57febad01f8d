/*
 * Exposes the views of the item_other_message_root layout as two nested bindings: one for an
 * included profile view and one for an included message view typed ViewOtherChatMessageBinding.
 * The inflate overloads build the tree, and bind adopts an existing one. Each calls a
 * ViewDataBinding helper with the same layout id, which decides the binding object returned.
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
public abstract class ItemOtherMessageBinding extends ViewDataBinding {
    
    @NonNull
    public final ViewOtherChatMessageBinding layoutMessage;
    
    @NonNull
    public final ViewProfileBinding viewProfile;
    
    protected ItemOtherMessageBinding(Object bindingComponent, View root, int localFieldCount,
            ViewOtherChatMessageBinding layoutMessage, ViewProfileBinding viewProfile) {
        // Subclasses pass both child bindings already built; each is kept in a final field.
        super(bindingComponent, root, localFieldCount);
        this.layoutMessage = layoutMessage;
        this.viewProfile = viewProfile;
    }
    
    @NonNull
    public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The tree is returned without a parent, so the caller must attach getRoot() to one.
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemOtherMessageBinding>inflateInternal(inflater, LayoutIds.item_other_message_root, null, false, component);
    }
    
    @NonNull
    public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOtherMessageBinding>inflateInternal(inflater, LayoutIds.item_other_message_root, root, attachToRoot, component);
    }
    
    public static ItemOtherMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static ItemOtherMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout: the lookup uses this layout id and the
        // result is cast to this type.
        return (ItemOtherMessageBinding) ViewDataBinding.bind(component, view, LayoutIds.item_other_message_root);
    }

    
}
