/*
 * Instances come either from inflating view_week_item through ViewDataBinding.inflateInternal or
 * from binding an existing root with bind. Both paths end in the deprecated overloads that take a
 * component, which the shorter overloads fill with null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * Base binding for view_week_item, exposing only the week name text view. WeekItemBindingImpl fills it
 * from slot 1.
 */
public abstract class WeekItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView txtWeekName;

    protected WeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView txtWeekName
    ) {
        // The base class receives the component, root and number of watched fields, and
        // txtWeekName is then stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtWeekName = txtWeekName;
    }

    
    public static WeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    @NonNull


    @Deprecated
    public static WeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false lets the item's layout attributes resolve
        // against that parent without adding the item to it.
        return ViewDataBinding.<WeekItemBinding>inflateInternal(inflater, LayoutIds.view_week_item, root, attachToRoot, component);
    }

    
    public static WeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    
    @NonNull


    @Deprecated
    public static WeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WeekItemBinding>inflateInternal(inflater, LayoutIds.view_week_item, null, false, component);
    }

    
    public static WeekItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    
    @Nullable


    @Deprecated
    public static WeekItemBinding bind(@NonNull View view, @Nullable Object component){
        // The inherited bind helper is given view_week_item as the expected layout. A null result
        // passes through the cast unchanged, which matches the @Nullable return.
        return (WeekItemBinding)bind(component, view, LayoutIds.view_week_item);
    }
}
