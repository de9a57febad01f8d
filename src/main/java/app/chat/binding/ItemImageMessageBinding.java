/*
 * Base binding for the image message list item. It holds the nested bindings of an included
 * profile layout and an included image message layout. Static factories either inflate the item
 * layout or bind an existing view. The non-deprecated ones pass a null component to the deprecated
 * overloads, which give the layout id to ViewDataBinding.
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

public abstract class ItemImageMessageBinding extends ViewDataBinding {
    /**
     * Nested binding for the included image message layout.
     */
    @NonNull
    public final ImageChatMessageBinding layoutMessage;
    /**
     * Nested binding for the included profile layout.
     */
    @NonNull
    public final ViewProfileBinding viewProfile;

    /**
     * Called by subclasses such as ItemImageMessageImpl, which observe two local fields, one for
     * each child binding.
     */
    protected ItemImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageChatMessageBinding layoutMessage
        , ViewProfileBinding viewProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMessage = layoutMessage;
        this.viewProfile = viewProfile;
    }
    @NonNull
    public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemImageMessageBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * When attachToRoot is true the view is added to root. Otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_image_message_root, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_image_message_root, null, false, component);
    }

    /**
     * The cast holds only for a view inflated from the image message item layout.
     */
    @NonNull
    @Deprecated
    public static ItemImageMessageBinding bind(@NonNull View root, @Nullable Object component) {
        return (ItemImageMessageBinding) ViewDataBinding.bind(component, root, LayoutIds.item_image_message_root);
    }
}
