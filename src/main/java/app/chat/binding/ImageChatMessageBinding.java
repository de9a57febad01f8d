/*
 * Base type for the image chat message layout, exposing the image view, a retry view and the
 * binding of an included date layout. It keeps no variables. The static inflate and bind overloads
 * all end at layout id view_image_chat_message, passing null as the component when none is
 * supplied.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources7.LayoutIds;

public abstract class ImageChatMessageBinding extends ViewDataBinding {

    /**
     * A separate nested binding for the date layout; the subclass forwards invalidation, pending
     * checks, lifecycle owner and bind passes to it.
     */
    @NonNull
    public final MyMessageDateBinding layoutDate;

    /**
     * Held as a plain View; only View-level operations such as visibility are available without a
     * cast.
     */
    @NonNull
    public final View layoutRetry;

    @NonNull
    public final ShapeableImageView media;

    protected ImageChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyMessageDateBinding layoutDate
        , View layoutRetry
        , ShapeableImageView media
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDate = layoutDate;
        this.layoutRetry = layoutRetry;
        this.media = media;
    }

    @NonNull
    public static ImageChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ImageChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Forwards to the four-argument form detached, with no parent.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ImageChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ImageChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImageChatMessageBinding)ViewDataBinding.<ImageChatMessageBinding>inflateInternal(inflater, LayoutIds.view_image_chat_message, root, attachToRoot, component);
    }

    @NonNull
    public static ImageChatMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ImageChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the cast assumes its id resolves to this
        // type.
        return (ImageChatMessageBinding)bind(component, view, LayoutIds.view_image_chat_message);
    }
}
