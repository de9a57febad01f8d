/*
 * Gives typed access to the views of the layout named by LayoutIds.view_cash_receipt: a constraint
 * layout, a divider view and seven text views. Callers get an instance in one of two ways: the
 * static inflate overloads inflate that layout, and bind wraps a view that is already inflated.
 * The overloads without a component call the ones that take one, passing null. Those pass the
 * layout id to the data binding library and cast its result to this type. The view fields are
 * final and set once in the constructor, so the references stay fixed for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class CashReceiptBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View line;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView titleAmount;

    @NonNull
    public final TextView titleApplicationDate;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvApplicationDate;

    @NonNull
    public final TextView tvCashReceiptDecs;

    @NonNull
    public final TextView tvCashReceiptStatus;

    protected CashReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, View line, TextView textView3, TextView titleAmount,
        TextView titleApplicationDate, TextView tvAmount, TextView tvApplicationDate,
        TextView tvCashReceiptDecs, TextView tvCashReceiptStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.line = line;
        this.textView3 = textView3;
        this.titleAmount = titleAmount;
        this.titleApplicationDate = titleApplicationDate;
        this.tvAmount = tvAmount;
        this.tvApplicationDate = tvApplicationDate;
        this.tvCashReceiptDecs = tvCashReceiptDecs;
        this.tvCashReceiptStatus = tvCashReceiptStatus;
    }

    @CheckResult
    @NonNull
    public static CashReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; with attachToRoot true and a non-null root, the
        // inflated view is added as a child of root.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static CashReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast depends on the library creating a subclass of this type for view_cash_receipt;
        // any other binding class would throw ClassCastException here.
        return (CashReceiptBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_cash_receipt, root, attachToRoot, bindingComponent);
    }

    @CheckResult
    @NonNull
    public static CashReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static CashReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CashReceiptBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_cash_receipt, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static CashReceiptBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an existing view tree instead of inflating, so the view is expected to be the root
        // of a view_cash_receipt layout.
        return (CashReceiptBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_cash_receipt);
    }

    public static CashReceiptBinding bind(@NonNull View view) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Takes the same path as the deprecated overload, with a null component.
        return bind(view, null);
    }
}
