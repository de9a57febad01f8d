/*
 * Base binding for the reply chatting layout. It holds a close ImageView, a button text view and a
 * text view for the quoted message content. Its static factories inflate that layout or attach to
 * an existing view. The non-deprecated ones pass a null component to the deprecated overloads,
 * which hand the layout id to ViewDataBinding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources7.LayoutIds;

public abstract class ViewReplyChattingBinding extends ViewDataBinding {
    /**
     * Close icon of the reply bar. In ViewReplyChattingImpl it is found by view id in slot 3.
     */
    @NonNull
    public final ImageView ivReplyClose;
    @NonNull
    public final TextView tvReplyButtonText;
    /**
     * Message content text, found by id in slot 2 by the concrete class.
     */
    @NonNull
    public final TextView tvReplyMessageContent;

    /**
     * Parameters follow field order. ViewReplyChattingImpl passes its slots 3, 1 and 2 in that
     * order, with zero observed fields.
     */
    protected ViewReplyChattingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivReplyClose
        , TextView tvReplyButtonText
        , TextView tvReplyMessageContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReplyClose = ivReplyClose;
        this.tvReplyButtonText = tvReplyButtonText;
        this.tvReplyMessageContent = tvReplyMessageContent;
    }
    @NonNull
    public static ViewReplyChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ViewReplyChattingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ViewReplyChattingBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    @Deprecated
    public static ViewReplyChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_reply_chatting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewReplyChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_reply_chatting, null, false, component);
    }

    /**
     * The cast holds only for a view inflated from the reply chatting layout.
     */
    @NonNull
    @Deprecated
    public static ViewReplyChattingBinding bind(@NonNull View root, @Nullable Object component) {
        return (ViewReplyChattingBinding) ViewDataBinding.bind(component, root, LayoutIds.view_reply_chatting);
    }
}
