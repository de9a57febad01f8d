/*
 * Gives typed handles to the views of the marketing message item layout: a post-script TextView
 * plus two nested bindings, one for an included profile view and one for an included marketing
 * message view. Instances come from the inflate overloads, which build a new view tree, or from
 * bind, which wraps a tree that already exists. Every path ends in a ViewDataBinding helper given
 * the same layout id, and that id decides which binding object comes back.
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
public abstract class ItemMarketingMessageBinding extends ViewDataBinding {
    
    @NonNull
    public final MarketingChatMessageBinding layoutMessage;
    
    @NonNull
    public final TextView tvPostScript;
    
    @NonNull
    public final ViewProfileBinding viewProfile;
    
    /**
     * Subclasses call this once the views are found; localFieldCount tells the superclass how many
     * observed child objects to reserve ids for.
     */
    protected ItemMarketingMessageBinding(Object bindingComponent, View root, int localFieldCount,
            MarketingChatMessageBinding layoutMessage, TextView tvPostScript,
            ViewProfileBinding viewProfile) {
        super(bindingComponent, root, localFieldCount);
        this.layoutMessage = layoutMessage;
        this.tvPostScript = tvPostScript;
        this.viewProfile = viewProfile;
    }
    
    @NonNull
    public static ItemMarketingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent and attachToRoot false, the new tree comes back detached, so the caller
        // must add getRoot() to a parent itself.
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemMarketingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMarketingMessageBinding>inflateInternal(inflater, LayoutIds.item_marketing_message_root, null, false, component);
    }
    
    @NonNull
    public static ItemMarketingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemMarketingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMarketingMessageBinding>inflateInternal(inflater, LayoutIds.item_marketing_message_root, root, attachToRoot, component);
    }
    
    /**
     * The view must be the root of this same layout, because the lookup is keyed by this layout id
     * and its result is cast to this type.
     */
    public static ItemMarketingMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static ItemMarketingMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMarketingMessageBinding) ViewDataBinding.bind(component, view, LayoutIds.item_marketing_message_root);
    }

    
}
