/*
 * Exposes the views of the layout_store_receiver_info layout: name and phone input fields, their
 * section titles, a receiver title and a check box. Callers either inflate that layout through the
 * static inflate methods or wrap an already inflated view with bind. The forms without a component
 * pass null to the deprecated forms, which hand the layout id to ViewDataBinding.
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

public abstract class StoreReceiverInfoBinding extends ViewDataBinding {

    @NonNull
    public final kr.co.prinovo.common.widget.InputFieldFullNoClear nameInputField;
    @NonNull
    public final kr.co.prinovo.common.widget.SectionTitleView nameTitle;

    @NonNull
    public final kr.co.prinovo.common.widget.InputFieldFullNoClear phoneInputField;

    @NonNull
    public final kr.co.prinovo.common.widget.SectionTitleView phoneTitle;
    /**
     * Only the view is held here. Its checked state is read and set on the CheckBox itself, since
     * this binding declares no variable for it.
     */
    @NonNull
    public final android.widget.CheckBox receiverSameCheckBox;
    @NonNull
    public final kr.co.prinovo.common.widget.SectionTitleView receiverTitle;

    /**
     * Three SectionTitleView parameters and two InputFieldFullNoClear parameters sit side by side,
     * so callers must pass them in this exact order. The compiler cannot catch a swap among views
     * of the same type.
     */
    protected StoreReceiverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.co.prinovo.common.widget.InputFieldFullNoClear nameInputField
        , kr.co.prinovo.common.widget.SectionTitleView nameTitle
        , kr.co.prinovo.common.widget.InputFieldFullNoClear phoneInputField
        , kr.co.prinovo.common.widget.SectionTitleView phoneTitle
        , android.widget.CheckBox receiverSameCheckBox
        , kr.co.prinovo.common.widget.SectionTitleView receiverTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInputField = nameInputField;
        this.nameTitle = nameTitle;
        this.phoneInputField = phoneInputField;
        this.phoneTitle = phoneTitle;
        this.receiverSameCheckBox = receiverSameCheckBox;
        this.receiverTitle = receiverTitle;
    }

    /**
     * Even when attachToRoot is false, root may still be given to supply layout parameters for the
     * new root.
     */
    public static StoreReceiverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static StoreReceiverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreReceiverInfoBinding>inflateInternal(inflater, LayoutIds.layout_store_receiver_info, root, attachToRoot, component);
    }
    public static StoreReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static StoreReceiverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreReceiverInfoBinding>inflateInternal(inflater, LayoutIds.layout_store_receiver_info, null, false, component);
    }
    public static StoreReceiverInfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static StoreReceiverInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the superclass result to this type; the view must come from
        // layout_store_receiver_info.
        return (StoreReceiverInfoBinding)bind(component, view, LayoutIds.layout_store_receiver_info);
    }
}
