/*
 * Base binding for the reply chat message view. It exposes the reply block, the reply title and
 * content texts, a divider, a retry view and the nested binding of an included date layout. Static
 * factories inflate the reply message layout or bind an existing view. The non-deprecated ones
 * pass a null component to the deprecated overloads, which give the layout id to ViewDataBinding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources7.LayoutIds;

public abstract class ViewReplyChatMessageBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only the base View API is available on the divider.
     */
    @NonNull
    public final View divider;
    /**
     * Nested binding for the included date layout. ViewReplyChatMessageImpl passes invalidation,
     * the lifecycle owner and rebinds on to it.
     */
    @NonNull
    public final MyMessageDateBinding layoutDate;
    @NonNull
    public final ConstraintLayout layoutReplyMessage;
    /**
     * Also a plain View, so any view class in the layout fits here.
     */
    @NonNull
    public final View layoutRetry;
    @NonNull
    public final TextView tvReplyMessageContent;
    @NonNull
    public final TextView tvReplyMessageTitle;

    /**
     * Parameters come in field order, not slot order. ViewReplyChatMessageImpl reorders its
     * bindings array to match.
     */
    protected ViewReplyChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , MyMessageDateBinding layoutDate
        , ConstraintLayout layoutReplyMessage
        , View layoutRetry
        , TextView tvReplyMessageContent
        , TextView tvReplyMessageTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layoutDate = layoutDate;
        this.layoutReplyMessage = layoutReplyMessage;
        this.layoutRetry = layoutRetry;
        this.tvReplyMessageContent = tvReplyMessageContent;
        this.tvReplyMessageTitle = tvReplyMessageTitle;
    }
    @NonNull
    public static ViewReplyChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ViewReplyChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ViewReplyChatMessageBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * attachToRoot true adds the view to root. False only uses root for layout parameters.
     */
    @NonNull
    @Deprecated
    public static ViewReplyChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_reply_chat_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewReplyChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_reply_chat_message, null, false, component);
    }

    /**
     * The cast holds only for a view inflated from the reply chat message layout.
     */
    @NonNull
    @Deprecated
    public static ViewReplyChatMessageBinding bind(@NonNull View root, @Nullable Object component) {
        return (ViewReplyChatMessageBinding) ViewDataBinding.bind(component, root, LayoutIds.view_reply_chat_message);
    }
}
