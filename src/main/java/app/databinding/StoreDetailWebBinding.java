/*
 * Abstract data-binding base for item_reservation_store_detail_web, whose single exposed view is a
 * WebContentView. The overloads without a component fetch the default component and forward null.
 * The deprecated ones pass the layout id to ViewDataBinding.inflateInternal or to the inherited
 * bind.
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

public abstract class StoreDetailWebBinding extends ViewDataBinding {

    // views
    @NonNull
    public final kr.co.prinovo.common.base.WebContentView webContentView;

    protected StoreDetailWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , kr.co.prinovo.common.base.WebContentView webContentView
    ) {
        // The base constructor must run before the field is assigned, and afterwards
        // webContentView is final and cannot be replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.webContentView = webContentView;
    }

    
    public static StoreDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    @NonNull


    @Deprecated
    public static StoreDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreDetailWebBinding>inflateInternal(inflater, LayoutIds.item_reservation_store_detail_web, root, attachToRoot, component);
    }

    
    public static StoreDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) resolves to the two-parameter overload taking an Object
        // component, not to the ViewGroup one, which needs three arguments.
        return inflate(inflater, null);
    }

    
    @NonNull


    @Deprecated
    public static StoreDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreDetailWebBinding>inflateInternal(inflater, LayoutIds.item_reservation_store_detail_web, null, false, component);
    }

    
    public static StoreDetailWebBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The one-argument bind forwards to bind(View, Object) with null. The overload is chosen
        // by parameter count, not by the null literal.
        return bind(view, null);
    }

    
    @Nullable


    @Deprecated
    public static StoreDetailWebBinding bind(@NonNull View view, @Nullable Object component){
        return (StoreDetailWebBinding)bind(component, view, LayoutIds.item_reservation_store_detail_web);
    }
}
