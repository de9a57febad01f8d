/*
 * Declares the abstract binding for the item_video_message_root layout, holding two nested
 * bindings: the message content and the profile. The static inflate and bind overloads use that
 * layout id and cast the result. Those without a component argument pass null after fetching the
 * default component and ignoring it.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class VideoMessageBinding extends ViewDataBinding {
    public final LayoutMessageBinding layoutMessage;
    public final ViewProfileBinding viewProfile;

    /**
     * localFieldCount is the count of observed includes, and VideoChatMessageBinding passes 2.
     */
    protected VideoMessageBinding(Object bindingComponent, View root, int localFieldCount, LayoutMessageBinding layoutMessage, ViewProfileBinding viewProfile) {
        super(bindingComponent, root, localFieldCount);
        this.layoutMessage = layoutMessage;
        this.viewProfile = viewProfile;
    }

    @Deprecated
    public static VideoMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return (VideoMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_video_message_root, root, attachToRoot, bindingComponent);
    }

    public static VideoMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component fetched here is unused.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VideoMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent.
        return (VideoMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_video_message_root, null, false, bindingComponent);
    }

    public static VideoMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static VideoMessageBinding bind(View view, Object bindingComponent) {
        // Binds an existing view instead of inflating one.
        return (VideoMessageBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_video_message_root);
    }

    public static VideoMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
