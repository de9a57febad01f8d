/*
 * Base type for the floating message layout, exposing the message text view, an arrow image and
 * the binding of an included profile layout as final fields. The nested ViewProfileBinding is a
 * separate binding object, so its own views are reached through viewProfile rather than directly
 * here. The static factories all resolve to layout id view_floating_message, passing null as the
 * component when none is given.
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

public abstract class FloatingMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView imageArrowDrop;

    /**
     * Owned by this binding: the subclass registers it as a contained binding and forwards
     * invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final ViewProfileBinding viewProfile;

    protected FloatingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , ImageView imageArrowDrop
        , ViewProfileBinding viewProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imageArrowDrop = imageArrowDrop;
        this.viewProfile = viewProfile;
    }

    @NonNull
    public static FloatingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FloatingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FloatingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FloatingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_floating_message through the library, which builds the concrete binding;
        // the cast assumes that layout resolves to this type.
        return (FloatingMessageBinding)ViewDataBinding.<FloatingMessageBinding>inflateInternal(inflater, LayoutIds.view_floating_message, root, attachToRoot, component);
    }

    @NonNull
    public static FloatingMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FloatingMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FloatingMessageBinding)bind(component, view, LayoutIds.view_floating_message);
    }
}
