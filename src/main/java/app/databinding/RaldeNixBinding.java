/*
 * Gives typed access to the fragment container of LayoutIds.activity_make_office_account, created
 * either around an inflated view or by inflating that layout. The two- and three-argument entry
 * points forward a null binding component to their longer counterparts. Those counterparts pass
 * the layout id to ViewDataBinding, which returns the concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;

public abstract class RaldeNixBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView navHostContainerRaldeNix;

    /**
     * The container reference is supplied by the subclass and fixed at construction.
     */
    protected RaldeNixBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView navHostContainerRaldeNix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostContainerRaldeNix = navHostContainerRaldeNix;
    }

    @NonNull
    public static RaldeNixBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static RaldeNixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static RaldeNixBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // ViewDataBinding chooses the binding class from the layout id, and the result is then
        // cast to this type.
        return (RaldeNixBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutIds.activity_make_office_account);
    }

    @Deprecated
    @NonNull
    public static RaldeNixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RaldeNixBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_make_office_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RaldeNixBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static RaldeNixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to inflating with no parent and attachToRoot false, which leaves the new root
        // unattached.
        return (RaldeNixBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_make_office_account, null, false, component);
    }
}
