/*
 * Data-binding class for the item_office_schedule layout, exposing a spacer view and two text
 * views. Every static bind and inflate overload ends in a ViewDataBinding helper that receives the
 * item_office_schedule id. The overloads without a component argument pass null as the component.
 * The constructor only stores the views the library resolved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

// 날짜, 회차 표시하는 레이아웃
public abstract class ItemOfficeScheduleBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only generic View operations are available without a cast.
     */
    public final View space;

    public final TextView txtDate;

    public final TextView txtRound;

    protected ItemOfficeScheduleBinding(Object bindingComponent, View root, int localFieldCount,
            View space, TextView txtDate, TextView txtRound) {
        // localFieldCount is handed to ViewDataBinding, which sizes its observer tracking for
        // bound fields by it.
        super(bindingComponent, root, localFieldCount);
        this.space = space;
        this.txtDate = txtDate;
        this.txtRound = txtRound;
    }

    public static ItemOfficeScheduleBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static ItemOfficeScheduleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // With a null root nothing is attached even when attachToRoot is true, and the caller gets
        // a detached view.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemOfficeScheduleBinding bind(View root, Object bindingComponent) {
        return (ItemOfficeScheduleBinding) bind(bindingComponent, root, LayoutIds.item_office_schedule);
    }

    @Deprecated
    public static ItemOfficeScheduleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (ItemOfficeScheduleBinding) inflateInternal(inflater, LayoutIds.item_office_schedule, root,
                attachToRoot, bindingComponent);
    }

    public static ItemOfficeScheduleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemOfficeScheduleBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates without a parent, so the returned root is never attached and its layout_
        // attributes get no parent to build layout params from.
        return (ItemOfficeScheduleBinding) inflateInternal(inflater, LayoutIds.item_office_schedule, null, false,
                bindingComponent);
    }
}
