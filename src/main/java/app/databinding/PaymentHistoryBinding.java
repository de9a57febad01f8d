/*
 * Exposes a RecyclerView and an empty-message TextView from the activity_payment_history layout
 * and provides static factories to inflate it or bind to it. Convenience overloads take the
 * default component, drop it, and forward a null component to the deprecated overloads, which call
 * ViewDataBinding with the layout id. Both fields are set once by the protected constructor, which
 * a subclass calls with the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class PaymentHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPaymentHistory;
    @NonNull
    public final TextView tvEmptyMessage;
    /**
     * Stores the list and the empty-message view as given. The superclass keeps the root view and
     * the count of observed fields.
     */
    protected PaymentHistoryBinding(Object component, View rootView,
            int invalidateViewsLength, RecyclerView rvPaymentHistory, TextView tvEmptyMessage) {
        super(component, rootView, invalidateViewsLength);
        this.rvPaymentHistory = rvPaymentHistory;
        this.tvEmptyMessage = tvEmptyMessage;
    }

    public static PaymentHistoryBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    /**
     * With attachToParent false and a non-null root, root only provides layout parameters.
     */
    public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    public static PaymentHistoryBinding bind(@NonNull View rootView, @Nullable Object component) {
        return (PaymentHistoryBinding) ViewDataBinding.bind(component, rootView, LayoutIds.activity_payment_history);
    }

    @Deprecated
    public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (PaymentHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_payment_history, root, attachToParent, component);
    }

    /**
     * Inflates with no parent, leaving attachment to the caller.
     */
    public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PaymentHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_payment_history, null, false, component);
    }
}
