/*
 * Exposes the views of the item_notice_message_root layout: a post-script TextView and nested
 * bindings for an included profile view and an included notice message view. The inflate overloads
 * build the tree, and bind adopts an existing one. All of them call a ViewDataBinding helper with
 * the same layout id, which decides the binding object returned.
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
public abstract class ItemNoticeMessageBinding extends ViewDataBinding {
    
    @NonNull
    public final ViewNoticeChatMessageBinding layoutMessage;
    
    @NonNull
    public final TextView tvPostScript;
    
    @NonNull
    public final ViewProfileBinding viewProfile;
    
    /**
     * Takes the views already located by a subclass and fixes each in a final field;
     * localFieldCount sizes the superclass's table of observed child ids.
     */
    protected ItemNoticeMessageBinding(Object bindingComponent, View root, int localFieldCount,
            ViewNoticeChatMessageBinding layoutMessage, TextView tvPostScript,
            ViewProfileBinding viewProfile) {
        super(bindingComponent, root, localFieldCount);
        this.layoutMessage = layoutMessage;
        this.tvPostScript = tvPostScript;
        this.viewProfile = viewProfile;
    }
    
    @NonNull
    public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the returned tree has no parent until the caller adds
        // getRoot() somewhere.
        return ViewDataBinding.<ItemNoticeMessageBinding>inflateInternal(inflater, LayoutIds.item_notice_message_root, null, false, component);
    }
    
    @NonNull
    public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoticeMessageBinding>inflateInternal(inflater, LayoutIds.item_notice_message_root, root, attachToRoot, component);
    }
    
    public static ItemNoticeMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static ItemNoticeMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoticeMessageBinding) ViewDataBinding.bind(component, view, LayoutIds.item_notice_message_root);
    }

    
}
