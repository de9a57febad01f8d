/*
 * Gives typed access to the views of the layout named by LayoutIds.activity_credit_card_input
 * through the data binding library. Callers get an instance only from the static methods: inflate
 * creates a new view tree, while bind wraps a tree that already exists. Each form without a
 * component passes null to a deprecated overload, and that overload asks ViewDataBinding for the
 * binding and casts the result to this abstract type. The protected constructor stores each view
 * in a final field, so callers read views directly instead of looking them up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.user.presentation.widget.WidgetCreditCardInput;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.res2.LayoutIds;

/**
 * Abstract, so the object that inflate and bind return is a subtype built through ViewDataBinding
 * and narrowed here by a cast; every view field is public, final and assigned once in the
 * constructor.
 */
public abstract class ActivityCreditCardInputBinding extends ViewDataBinding {
    public final Button btnOk;

    public final MaterialButton btnScan;

    public final ExpandableLayout elPassword;

    public final CheckBox imgCompanyCardCheck;

    /**
     * Four fields share the WidgetCreditCardInput type; each refers to a different view in the
     * layout, so the field, not the type, decides which input a caller touches.
     */
    public final WidgetCreditCardInput layoutBirth;

    public final ConstraintLayout layoutButton;

    public final WidgetCreditCardInput layoutExpireDate;

    public final WidgetCreditCardInput layoutNumberInput;

    public final WidgetCreditCardInput layoutPassword;

    public final ConstraintLayout rootLayout;

    public final ScrollView scroll;

    public final TextView textView6;

    /**
     * The first three arguments go to ViewDataBinding, which keeps the component and root view;
     * the view arguments must arrive in the same order as the fields they fill.
     */
    protected ActivityCreditCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnOk, MaterialButton btnScan, ExpandableLayout elPassword,
            CheckBox imgCompanyCardCheck, WidgetCreditCardInput layoutBirth,
            ConstraintLayout layoutButton, WidgetCreditCardInput layoutExpireDate,
            WidgetCreditCardInput layoutNumberInput, WidgetCreditCardInput layoutPassword,
            ConstraintLayout rootLayout, ScrollView scroll, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btnScan = btnScan;
        this.elPassword = elPassword;
        this.imgCompanyCardCheck = imgCompanyCardCheck;
        this.layoutBirth = layoutBirth;
        this.layoutButton = layoutButton;
        this.layoutExpireDate = layoutExpireDate;
        this.layoutNumberInput = layoutNumberInput;
        this.layoutPassword = layoutPassword;
        this.rootLayout = rootLayout;
        this.scroll = scroll;
        this.textView6 = textView6;
    }

    /**
     * Passing null to the two-argument overload resolves to its Object parameter, so the layout is
     * inflated with no parent, not attached, and with a null binding component.
     */
    @NonNull
    public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // With a null parent, the inflater has no parent to build LayoutParams from, so the
        // layout_ attributes on the layout's root element are not applied to the returned view.
        return (ActivityCreditCardInputBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_credit_card_input, null, false, _bindingComponent);
    }

    /**
     * When attachToRoot is true, the new tree is added to root; when false, it stays detached and
     * root only supplies layout params for its top view.
     */
    @NonNull
    public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityCreditCardInputBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_credit_card_input, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a tree that is already inflated instead of creating one; view must be the root of the
     * layout named below.
     */
    public static ActivityCreditCardInputBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCreditCardInputBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The layout id tells the library which binding to build for this view, and the cast
        // narrows its ViewDataBinding result to this type.
        return (ActivityCreditCardInputBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.activity_credit_card_input);
    }
}
