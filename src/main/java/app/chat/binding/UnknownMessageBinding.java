/*
 * Declares the abstract binding for the item_unknown_message_root layout, holding a chat-button
 * include, the message layout, the content card, the message text, a date include and a profile
 * include. ButtonMessageBinding is its concrete form. Every static inflate and bind overload uses
 * that layout id and casts the result. Overloads without a component argument pass null after
 * fetching the default component without using it.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class UnknownMessageBinding extends ViewDataBinding {
    /**
     * Three of these fields are nested bindings rather than views: btnUpdate, viewMessageDate and
     * viewProfile. The subclass forwards its rebinds to them.
     */
    public final ItemChatButtonBinding btnUpdate;
    public final ConstraintLayout layoutMessage;
    public final MaterialCardView layoutMessageContent;
    public final TextView tvMessageContent;
    public final MessageDateBinding viewMessageDate;
    public final ViewProfileBinding viewProfile;

    /**
     * localFieldCount is how many child bindings the subclass observes, and ButtonMessageBinding
     * passes 3.
     */
    protected UnknownMessageBinding(Object bindingComponent, View root, int localFieldCount, ItemChatButtonBinding btnUpdate, ConstraintLayout layoutMessage, MaterialCardView layoutMessageContent, TextView tvMessageContent, MessageDateBinding viewMessageDate, ViewProfileBinding viewProfile) {
        super(bindingComponent, root, localFieldCount);
        this.btnUpdate = btnUpdate;
        this.layoutMessage = layoutMessage;
        this.layoutMessageContent = layoutMessageContent;
        this.tvMessageContent = tvMessageContent;
        this.viewMessageDate = viewMessageDate;
        this.viewProfile = viewProfile;
    }

    @Deprecated
    public static UnknownMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true.
        return (UnknownMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_unknown_message_root, root, attachToRoot, bindingComponent);
    }

    public static UnknownMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null and discards the fetched default component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static UnknownMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (UnknownMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_unknown_message_root, null, false, bindingComponent);
    }

    public static UnknownMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static UnknownMessageBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from that layout.
        return (UnknownMessageBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_unknown_message_root);
    }

    public static UnknownMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
