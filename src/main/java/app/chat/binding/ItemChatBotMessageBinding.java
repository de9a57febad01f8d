/*
 * Base binding for the bot chat message list item. It holds the nested bindings of two included
 * layouts, a profile view and a message view, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. The plain factories pass a null component
 * to the deprecated overloads, and those hand the layout id to ViewDataBinding. Callers receive
 * the concrete subclass registered for that layout, such as ItemChatBotMessageImpl.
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

public abstract class ItemChatBotMessageBinding extends ViewDataBinding {
    /**
     * Nested binding for the included message layout. Its views are reached through this binding,
     * not as direct fields of the item.
     */
    @NonNull
    public final ChatBotMessageBinding layoutMessage;
    /**
     * Nested binding for the included profile layout, a single profile image.
     */
    @NonNull
    public final ViewProfileBinding viewProfile;

    /**
     * Only subclasses call this. _localFieldCount is the number of observed local fields: two in
     * ItemChatBotMessageImpl, one for each child binding.
     */
    protected ItemChatBotMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChatBotMessageBinding layoutMessage
        , ViewProfileBinding viewProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMessage = layoutMessage;
        this.viewProfile = viewProfile;
    }
    @NonNull
    public static ItemChatBotMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemChatBotMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemChatBotMessageBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * When attachToRoot is true the inflated view is added to root. When it is false, root only
     * supplies layout parameters and the view is returned unattached.
     */
    @NonNull
    @Deprecated
    public static ItemChatBotMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_chat_bot_message_root, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatBotMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_chat_bot_message_root, null, false, component);
    }

    /**
     * The cast holds only when the view was inflated from the bot message item layout.
     */
    @NonNull
    @Deprecated
    public static ItemChatBotMessageBinding bind(@NonNull View root, @Nullable Object component) {
        return (ItemChatBotMessageBinding) ViewDataBinding.bind(component, root, LayoutIds.item_chat_bot_message_root);
    }
}
