/*
 * Base type for the marketing chat message layout, exposing an image, a CardView wrapping the
 * message, a RecyclerView for buttons, the message text view and the binding of an included date
 * layout. It holds no variables, and every field is final and set once by the subclass
 * constructor. The static inflate and bind overloads all end at layout id
 * view_marketing_chat_message. They pass null as the component when none is supplied and discard
 * the getDefaultComponent result.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources7.LayoutIds;

public abstract class MarketingChatMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView layoutMessageContent;

    /**
     * Only the view is exposed; nothing in this type sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvButtons;

    @NonNull
    public final TextView tvMessageContent;

    /**
     * A nested binding of its own, not a view; its views are reached through its fields.
     */
    @NonNull
    public final MessageDateBinding viewMessageDate;

    protected MarketingChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , CardView layoutMessageContent
        , RecyclerView rvButtons
        , TextView tvMessageContent
        , MessageDateBinding viewMessageDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutMessageContent = layoutMessageContent;
        this.rvButtons = rvButtons;
        this.tvMessageContent = tvMessageContent;
        this.viewMessageDate = viewMessageDate;
    }

    @NonNull
    public static MarketingChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MarketingChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, forwarding the given component.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MarketingChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MarketingChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarketingChatMessageBinding)ViewDataBinding.<MarketingChatMessageBinding>inflateInternal(inflater, LayoutIds.view_marketing_chat_message, root, attachToRoot, component);
    }

    @NonNull
    public static MarketingChatMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static MarketingChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view_marketing_chat_message resolves to this type.
        return (MarketingChatMessageBinding)bind(component, view, LayoutIds.view_marketing_chat_message);
    }
}
