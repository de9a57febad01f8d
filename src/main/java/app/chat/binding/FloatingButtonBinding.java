/*
 * Base type for the floating button layout; it exposes no views or variables, only the static
 * factories. Each inflate and bind overload ends in inflateInternal or bind with layout id
 * view_floating_button. The overloads without a component call getDefaultComponent, drop its
 * result and forward null.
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

public abstract class FloatingButtonBinding extends ViewDataBinding {

    protected FloatingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FloatingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, forwarding the given component.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FloatingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FloatingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for view_floating_button; callers reach its views through
        // getRoot, since no view fields are exposed.
        return (FloatingButtonBinding)ViewDataBinding.<FloatingButtonBinding>inflateInternal(inflater, LayoutIds.view_floating_button, root, attachToRoot, component);
    }

    @NonNull
    public static FloatingButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FloatingButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from view_floating_button; the cast assumes the layout
        // resolves to this type.
        return (FloatingButtonBinding)bind(component, view, LayoutIds.view_floating_button);
    }
}
