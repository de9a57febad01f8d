/*
 * Exposes the question button and the two text views of the dialog_manager_change_success layout
 * as final fields, and provides static factories to inflate that layout or bind an existing view
 * of it. Every convenience overload fetches the default component, ignores it, and delegates with
 * a null component to a deprecated overload. That overload calls ViewDataBinding with the layout
 * id. A subclass passes the located views into the protected constructor.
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

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.RoundIconButton;

public abstract class ChangeSuccessDialogBinding extends ViewDataBinding {

    @NonNull
    public final RoundIconButton btnQuestion;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    /**
     * Callers are subclasses that have already located the three views. The constructor only
     * stores them, after the superclass has set up the root view and the observed-field count.
     */
    protected ChangeSuccessDialogBinding(Object component, View rootView,
            int invalidateViewsLength, RoundIconButton btnQuestion, TextView tvDescription,
            TextView tvTitle) {
        super(component, rootView, invalidateViewsLength);
        this.btnQuestion = btnQuestion;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static ChangeSuccessDialogBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    /**
     * Delegates to the four-argument overload. Root may be null, in which case the view is
     * inflated without a parent.
     */
    @NonNull
    public static ChangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    public static ChangeSuccessDialogBinding bind(@NonNull View rootView,
            @Nullable Object component) {
        return (ChangeSuccessDialogBinding) ViewDataBinding.bind(component, rootView, LayoutIds.dialog_manager_change_success);
    }

    @Deprecated
    @NonNull
    public static ChangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ChangeSuccessDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_manager_change_success, root, attachToParent, component);
    }

    /**
     * In this single-argument form the resulting view is neither parented nor attached.
     */
    @NonNull
    public static ChangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ChangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ChangeSuccessDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_manager_change_success, null, false, component);
    }
}
