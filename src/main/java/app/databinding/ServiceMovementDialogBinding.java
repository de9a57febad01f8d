/*
 * Gives typed access to the views of the service-movement dialog layout: a check box, an OK text,
 * and the popup's title and description texts. Static factories bind or inflate
 * LayoutIds.view_service_movement_dialog through ViewDataBinding, which creates the concrete
 * subclass that assigns these final fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ServiceMovementDialogBinding extends ViewDataBinding {
    public final CheckBox chkOk;
    public final TextView txtOk;
    public final TextView txtPopupDesc;
    public final TextView txtPopupTitle;

    protected ServiceMovementDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox chkOk, TextView txtOk, TextView txtPopupDesc,
        TextView txtPopupTitle) {
        // The base class sizes its observed-field table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.chkOk = chkOk;
        this.txtOk = txtOk;
        this.txtPopupDesc = txtPopupDesc;
        this.txtPopupTitle = txtPopupTitle;
    }

    public static ServiceMovementDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Discards the default component and hands null on as the component.
        return bind(view, null);
    }

    public static ServiceMovementDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ServiceMovementDialogBinding bind(View view, Object bindingComponent) {
        // Throws when the view's tag belongs to a different layout, so the cast sees only this
        // binding type.
        return (ServiceMovementDialogBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_service_movement_dialog);
    }

    @Deprecated
    public static ServiceMovementDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object bindingComponent) {
        // Returns the root unattached unless attachToParent is true; the parent still provides its
        // layout parameters.
        return ViewDataBinding.<ServiceMovementDialogBinding>inflateInternal(inflater, LayoutIds.view_service_movement_dialog, parent, attachToParent, bindingComponent);
    }

    public static ServiceMovementDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ServiceMovementDialogBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // No parent is given, so the root is returned detached and its own layout parameters go
        // unused.
        return ViewDataBinding.<ServiceMovementDialogBinding>inflateInternal(inflater, LayoutIds.view_service_movement_dialog, null, false, bindingComponent);
    }
}
