/*
 * Holds the views of the layout named by LayoutIds.view_input_field, a container with an EditText,
 * three TextViews and two ImageViews, and makes them available through the data binding library.
 * inflate creates the tree and bind wraps one that already exists. The forms without a component
 * pass null to deprecated overloads, which call ViewDataBinding and cast its result to this
 * abstract type. The protected constructor fills each final field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * The fields only reference the views: nothing here connects imgDelete to inputField or fills the
 * count and error texts, so that behavior must be set up by whoever holds the binding.
 */
public abstract class ViewInputFieldBinding extends ViewDataBinding {
    public final ConstraintLayout containerInputField;

    public final ImageView imgDelete;

    public final ImageView imgError;

    public final EditText inputField;

    public final TextView inputFieldCount;

    public final TextView inputFieldError;

    public final TextView inputFieldTitle;

    /**
     * The first three arguments go to ViewDataBinding; the view arguments must keep the same order
     * as the fields they fill.
     */
    protected ViewInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerInputField, ImageView imgDelete, ImageView imgError,
            EditText inputField, TextView inputFieldCount, TextView inputFieldError,
            TextView inputFieldTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerInputField = containerInputField;
        this.imgDelete = imgDelete;
        this.imgError = imgError;
        this.inputField = inputField;
        this.inputFieldCount = inputFieldCount;
        this.inputFieldError = inputFieldError;
        this.inputFieldTitle = inputFieldTitle;
    }

    /**
     * null resolves to the Object overload, so the field is inflated with no parent, detached, and
     * with a null component.
     */
    @NonNull
    public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ViewInputFieldBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_input_field, null, false, _bindingComponent);
    }

    /**
     * attachToRoot true adds the new tree to root; false keeps it detached, and root only supplies
     * layout params.
     */
    @NonNull
    public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ViewInputFieldBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_input_field, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps an already inflated tree; view must be the root of the layout named below.
     */
    public static ViewInputFieldBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewInputFieldBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast narrows the ViewDataBinding that the library builds for this layout id.
        return (ViewInputFieldBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.view_input_field);
    }
}
