/*
 * Declares the view references and the one variable of the view_card_menu_dialog layout: a
 * RelativeLayout container, three TextViews and a PaymentListUi value. The getter returns the
 * stored field, while the setter is abstract, so a subclass decides how a new value is stored and
 * applied to the views. Instances come from inflate or bind, which go through ViewDataBinding with
 * the view_card_menu_dialog layout id and pass a null component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feature.payment.PaymentListUi;
import app.res2.LayoutIds;

public abstract class ViewCardMenuDialogBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass's setter can write it; getPaymentListUi reads it directly, so
     * it returns only what that setter stored.
     */
    protected PaymentListUi mPaymentListUi;

    @NonNull
    public final RelativeLayout llSelectCancelDialog;

    @NonNull
    public final TextView tvChangeMainPayment;

    @NonNull
    public final TextView tvRemovePayment;

    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is passed to the superclass, which sizes its storage for field listeners
     * with it.
     */
    protected ViewCardMenuDialogBinding(Object bindingComponent, View view, int localFieldCount,
            RelativeLayout llSelectCancelDialog, TextView tvChangeMainPayment,
            TextView tvRemovePayment, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.llSelectCancelDialog = llSelectCancelDialog;
        this.tvChangeMainPayment = tvChangeMainPayment;
        this.tvRemovePayment = tvRemovePayment;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewCardMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes to the (inflater, component) overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    public static ViewCardMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ViewCardMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ViewCardMenuDialogBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.view_card_menu_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewCardMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewCardMenuDialogBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.view_card_menu_dialog, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from view_card_menu_dialog; nothing is inflated
     * here.
     */
    public static ViewCardMenuDialogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewCardMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCardMenuDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.view_card_menu_dialog);
    }

    @Nullable
    public PaymentListUi getPaymentListUi() {
        return mPaymentListUi;
    }

    public abstract void setPaymentListUi(
            @Nullable PaymentListUi paymentListUi);
}
