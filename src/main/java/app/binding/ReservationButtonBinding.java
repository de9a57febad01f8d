/*
 * Gives typed access to four views of the view_reservation_button layout, an ImageView, a
 * MaterialButton and two TextViews, together with static factories to create the binding.
 * Inflation and binding both go through the library with LayoutIds.view_reservation_button, and
 * the result is cast to this type. Subclasses locate the views; this class only stores them in
 * final, non-null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;

public abstract class ReservationButtonBinding extends ViewDataBinding{

    /**
     * Declared as an ImageView, so code using it can rely only on ImageView and View methods.
     */
    @NonNull
    public final ImageView badgeLayout;
    @NonNull
    public final MaterialButton btn;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass must pass the four views in this exact order; swapping two TextViews would
     * compile but put each in the wrong field.
     */
    protected ReservationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeLayout
        , MaterialButton btn
        , TextView tvMessage
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLayout = badgeLayout;
        this.btn = btn;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ReservationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ReservationButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument Object overload, so the layout is inflated without a
        // parent, not attached, and with a null component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ReservationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReservationButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_reservation_button, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ReservationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false only lends layout params; with true, the
        // inflated tree is added to root.
        return (ReservationButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_reservation_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReservationButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the two-argument bind.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ReservationButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_reservation_button hierarchy, since the library's
        // result for that layout is cast to this type.
        return (ReservationButtonBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_reservation_button);
    }
}
