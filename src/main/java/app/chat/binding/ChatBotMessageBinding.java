/*
 * Declares the abstract binding for the view_chat_bot_chat_message layout, holding its image,
 * content card, button list, message text and nested date binding. Every static inflate and bind
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * casts the result to this type. The forms without a component argument pass null.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class ChatBotMessageBinding extends ViewDataBinding {
    public final ImageView image;
    public final MaterialCardView layoutMessageContent;
    public final RecyclerView rvButtons;
    public final TextView tvMessageContent;
    /**
     * This is a nested binding for the date include, not a plain view.
     */
    public final MessageDateBinding viewMessageDate;

    /**
     * id is passed to ViewDataBinding as the count of local fields the subclass observes.
     */
    protected ChatBotMessageBinding(Object bindingInterface, View root, int id, ImageView image, MaterialCardView layoutMessageContent, RecyclerView rvButtons, TextView tvMessageContent, MessageDateBinding viewMessageDate) {
        super(bindingInterface, root, id);
        this.image = image;
        this.layoutMessageContent = layoutMessageContent;
        this.rvButtons = rvButtons;
        this.tvMessageContent = tvMessageContent;
        this.viewMessageDate = viewMessageDate;
    }

    @Deprecated
    public static ChatBotMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingInterface) {
        // Inflates the layout under root and returns its binding cast to this type.
        return (ChatBotMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_chat_bot_chat_message, root, attachToRoot, bindingInterface);
    }

    public static ChatBotMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its value is ignored, and null goes to the
        // four-argument form.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ChatBotMessageBinding inflate(LayoutInflater inflater, Object bindingInterface) {
        // Inflates with no parent and without attaching.
        return (ChatBotMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_chat_bot_chat_message, null, false, bindingInterface);
    }

    public static ChatBotMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ChatBotMessageBinding bind(View view, Object bindingInterface) {
        // Binds an already inflated view rather than inflating a new one.
        return (ChatBotMessageBinding) ViewDataBinding.bind(bindingInterface, view, LayoutIds.view_chat_bot_chat_message);
    }

    public static ChatBotMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Uses the same null-component delegation as the inflate overloads.
        return bind(view, null);
    }
}
