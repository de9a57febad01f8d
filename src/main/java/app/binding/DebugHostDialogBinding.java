/*
 * Exposes the views of the debug host dialog layout: an AutoCompleteTextView, two TextViews, and
 * RelativeLayout and CoordinatorLayout containers. It also provides static factories that inflate
 * or bind that layout. The short overloads pass a null component into the deprecated inflate and
 * bind, which look up LayoutIds.dialog_debug_host through ViewDataBinding and cast the result.
 * DebugHostDialogBindingImpl supplies the instance and fills the final fields through the
 * protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DebugHostDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final RelativeLayout containerTotal;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final AutoCompleteTextView txtHost;
    protected DebugHostDialogBinding(Object bindingComponent, View root, int index
        , TextView btnOk
        , RelativeLayout containerTotal
        , CoordinatorLayout coordinator
        , TextView txtDesc
        , AutoCompleteTextView txtHost
        ) {
            super(bindingComponent, root, index);
        this.btnOk = btnOk;
        this.containerTotal = containerTotal;
        this.coordinator = coordinator;
        this.txtDesc = txtDesc;
        this.txtHost = txtHost;
    }

    /**
     * Inflates with a null component and requires a non-null root here. The inflater-only overload
     * below inflates with no parent and never attaches.
     */
    @NonNull
    public static DebugHostDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            root,
            attachToRoot,
            null
        );
    }

    @NonNull
    public static DebugHostDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            null
        );
    }

    @NonNull
    public static DebugHostDialogBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(
            root,
            null
        );
    }

    /**
     * Every inflate overload ends here. The returned binding is cast, so the layout id must stay
     * paired with this class.
     */
    @Deprecated
    @NonNull
    public static DebugHostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DebugHostDialogBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_debug_host, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DebugHostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    /**
     * Both bind overloads end here, resolving the existing root against dialog_debug_host.
     */
    @Deprecated
    public static DebugHostDialogBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (DebugHostDialogBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.dialog_debug_host);
    }

}
