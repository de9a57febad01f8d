/*
 * Holds typed references to the views of the common dialog layout, with static factories that
 * either inflate that layout or attach to an already inflated view. Every public overload ends in
 * the deprecated four-argument inflate or the two-argument bind. These resolve the layout through
 * LayoutIds.dialog_common and cast the library's result to this type. The concrete instance comes
 * from CommonDialogBindingImpl, which fills the final view fields through the protected
 * constructor; they are set once there and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import kr.co.prinovo.common.widget.LeftIconTextView;

public abstract class CommonDialogBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierDialog;
    @NonNull
    public final MaterialButton btnNegative;
    @NonNull
    public final MaterialButton btnPositive;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LeftIconTextView tvWarning;
    /**
     * Receives views already located in the inflated tree; the index argument is forwarded
     * unchanged to ViewDataBinding.
     */
    protected CommonDialogBinding(Object bindingComponent, View root, int index
        , Barrier barrierDialog
        , MaterialButton btnNegative
        , MaterialButton btnPositive
        , TextView tvDescription
        , TextView tvTitle
        , LeftIconTextView tvWarning
        ) {
            super(bindingComponent, root, index);
        this.barrierDialog = barrierDialog;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
    }

    /**
     * Inflates with a null binding component. When attachToRoot is true the dialog root is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            root,
            attachToRoot,
            null
        );
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            null
        );
    }

    /**
     * Wraps an existing view rather than inflating one. root must come from the dialog_common
     * layout, because the two-argument bind casts the result to this type.
     */
    @NonNull
    public static CommonDialogBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(
            root,
            null
        );
    }

    @Deprecated
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommonDialogBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_common, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    public static CommonDialogBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (CommonDialogBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.dialog_common);
    }

}
