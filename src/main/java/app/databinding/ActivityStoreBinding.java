/*
 * Exposes the activity_store layout through the data binding runtime, with one
 * FragmentContainerView reference. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the activity_store layout id, and both bind overloads end in ViewDataBinding.bind with the
 * same id. The overloads without a component argument pass null for it. Being abstract, the
 * objects these calls return are instances of a subclass.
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

public abstract class ActivityStoreBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView navHostContainer;

    protected ActivityStoreBinding(Object bindingComponent, View view, int localFieldCount,
            FragmentContainerView navHostContainer) {
        super(bindingComponent, view, localFieldCount);
        this.navHostContainer = navHostContainer;
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched but not used; null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument (inflater, component) overload, so the view is inflated
        // with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the runtime maps activity_store to a subclass of this type.
        return (ActivityStoreBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.activity_store, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityStoreBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.activity_store, null, false, component);
    }

    public static ActivityStoreBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStoreBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_store);
    }
}
