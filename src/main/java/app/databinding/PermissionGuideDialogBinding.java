/*
 * Binds the fragment_permission_guide_dialog layout, whose only referenced view is a ComposeView,
 * and provides static factories for it. Every inflate and bind overload ends in a ViewDataBinding
 * helper with that layout id. The helper receives the default binding component unless the caller
 * passes one to a deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class PermissionGuideDialogBinding extends ViewDataBinding {

    /**
     * This is the only view handle the binding exposes. Any content shown inside it has to be set
     * on this ComposeView by the caller.
     */
    @NonNull
    public final ComposeView composeView;

    protected PermissionGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    public static PermissionGuideDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and passes root and attachToRoot through
        // unchanged. With attachToRoot true, the inflated layout becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PermissionGuideDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (PermissionGuideDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_permission_guide_dialog,
                root, attachToRoot, bindingComponent);
    }
    public static PermissionGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PermissionGuideDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root and false give a parentless view. A dialog or fragment using this overload
        // must attach or return that view itself.
        return (PermissionGuideDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_permission_guide_dialog,
                null, false, bindingComponent);
    }
    public static PermissionGuideDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PermissionGuideDialogBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated, without inflating again. The cast succeeds only
        // when that layout id belongs to this binding type.
        return (PermissionGuideDialogBinding)bind(bindingComponent, view, LayoutIds.fragment_permission_guide_dialog);
    }
}
