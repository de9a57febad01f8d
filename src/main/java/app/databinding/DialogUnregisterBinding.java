/*
 * Exposes the dialog_unregister layout as typed fields: cancel and OK text buttons, a checkbox, a
 * RelativeLayout holding them, a title and a warning message. Static inflate methods build the
 * view tree from LayoutIds.dialog_unregister, and bind methods wrap a tree that already exists.
 * Each convenience overload ends in a @Deprecated variant that takes a binding component and calls
 * the matching ViewDataBinding helper. A subclass resolves the six views and hands them to the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class DialogUnregisterBinding extends ViewDataBinding
{
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView warningMessage;

    /**
     * The order of the view parameters is fixed, and a subclass must pass them in exactly this
     * order.
     */
    protected DialogUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnOk, CheckBox checkbox, RelativeLayout content,
            TextView title, TextView warningMessage)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.checkbox = checkbox;
        this.content = content;
        this.title = title;
        this.warningMessage = warningMessage;
    }

    @NonNull
    public static DialogUnregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // getDefaultComponent's result is ignored, and null is forwarded as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogUnregisterBinding inflate(@NonNull LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        // Because null is passed, overload resolution picks inflate(LayoutInflater, Object),
        // giving an unattached tree.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DialogUnregisterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component)
    {
        // inflateInternal inflates dialog_unregister under the given root and attaches only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogUnregisterBinding>inflateInternal(inflater, LayoutIds.dialog_unregister, root, attachToRoot, component);
    }

    @Nullable
    public static DialogUnregisterBinding bind(@NonNull View view)
    {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @Nullable
    public static DialogUnregisterBinding bind(@NonNull View view,
            @Nullable Object component)
    {
        // The bind helper receives the layout id so that it can produce a DialogUnregisterBinding
        // for this view.
        return (DialogUnregisterBinding)bind(component, view, LayoutIds.dialog_unregister);
    }

    @Deprecated
    @NonNull
    public static DialogUnregisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component)
    {
        return ViewDataBinding.<DialogUnregisterBinding>inflateInternal(inflater, LayoutIds.dialog_unregister, null, false, component);
    }
}
