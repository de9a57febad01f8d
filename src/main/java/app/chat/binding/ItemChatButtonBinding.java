/*
 * Base binding for the chat button list item. It exposes the item's one MaterialButton and static
 * factories that inflate the layout or bind an existing view. The plain factories pass a null
 * component to the deprecated overloads, which give the layout id to ViewDataBinding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources7.LayoutIds;

public abstract class ItemChatButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;

    /**
     * Subclasses supply the button found in the inflated tree. _localFieldCount is zero in
     * ItemChatButtonImpl because nothing is observed.
     */
    protected ItemChatButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    @NonNull
    public static ItemChatButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemChatButtonBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemChatButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_chat_button, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_chat_button, null, false, component);
    }

    /**
     * The cast holds only when the view was inflated from the chat button layout.
     */
    @NonNull
    @Deprecated
    public static ItemChatButtonBinding bind(@NonNull View root, @Nullable Object component) {
        return (ItemChatButtonBinding) ViewDataBinding.bind(component, root, LayoutIds.item_chat_button);
    }
}
