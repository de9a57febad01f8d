/*
 * Abstract data-binding base for the view_office_pwd_exit layout, exposing three
 * CheckboxDonutTextView options and one ExpandableInputField as public final fields. Inflation
 * goes through ViewDataBinding.inflateInternal with that layout id, and attaching to an existing
 * view goes through bind. The overloads without a component pass null to their deprecated
 * counterparts.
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

public abstract class OfficePwdExitBinding extends ViewDataBinding {

    // views
    @NonNull
    public final kr.co.prinovo.common.widget.CheckboxDonutTextView checkOptionContact;
    @NonNull
    public final kr.co.prinovo.common.widget.CheckboxDonutTextView checkOptionEtc;
    @NonNull
    public final kr.co.prinovo.common.widget.ExpandableInputField checkOptionEtcInputFiled;
    @NonNull
    public final kr.co.prinovo.common.widget.CheckboxDonutTextView checkOptionNone;

    /**
     * _localFieldCount is the number of observable fields watched. OfficePwdExitBindingImpl passes 0.
     */
    protected OfficePwdExitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , kr.co.prinovo.common.widget.CheckboxDonutTextView checkOptionContact
            , kr.co.prinovo.common.widget.CheckboxDonutTextView checkOptionEtc
            , kr.co.prinovo.common.widget.ExpandableInputField checkOptionEtcInputFiled
            , kr.co.prinovo.common.widget.CheckboxDonutTextView checkOptionNone
    ) {
        // The super call has to come first in Java. The four views are then stored in parameter
        // order, so a subclass that passes two of the three same-typed checkbox views in swapped
        // order would still compile but expose the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkOptionContact = checkOptionContact;
        this.checkOptionEtc = checkOptionEtc;
        this.checkOptionEtcInputFiled = checkOptionEtcInputFiled;
        this.checkOptionNone = checkOptionNone;
    }

    
    public static OfficePwdExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    @NonNull


    @Deprecated
    public static OfficePwdExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout parameters. A null root leaves the layout root's layout attributes
        // unresolved.
        return ViewDataBinding.<OfficePwdExitBinding>inflateInternal(inflater, LayoutIds.view_office_pwd_exit, root, attachToRoot, component);
    }

    
    public static OfficePwdExitBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    
    @NonNull


    @Deprecated
    public static OfficePwdExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached, and its layout attributes
        // are not applied until it is added somewhere.
        return ViewDataBinding.<OfficePwdExitBinding>inflateInternal(inflater, LayoutIds.view_office_pwd_exit, null, false, component);
    }

    
    public static OfficePwdExitBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    
    @Nullable


    @Deprecated
    public static OfficePwdExitBinding bind(@NonNull View view, @Nullable Object component){
        return (OfficePwdExitBinding)bind(component, view, LayoutIds.view_office_pwd_exit);
    }
}
