/*
 * Gives typed access to the four TextView of the dialog_pet_precaution layout and provides static
 * inflate and bind factories for it. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with dialog_pet_precaution and cast the
 * result.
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

public abstract class PetPrecautionDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView tvPetPrecaution1;
    @NonNull
    public final TextView tvPetPrecautionImo;
    public final TextView txtModifyPetPrecaution;

    protected PetPrecautionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnOk
        , TextView tvPetPrecaution1
        , TextView tvPetPrecautionImo
        , TextView txtModifyPetPrecaution
    ) {
        // The superclass is set up first. The four TextView references are then stored by name,
        // including txtModifyPetPrecaution, which may arrive as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvPetPrecaution1 = tvPetPrecaution1;
        this.tvPetPrecautionImo = tvPetPrecautionImo;
        this.txtModifyPetPrecaution = txtModifyPetPrecaution;
    }

    public static PetPrecautionDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component. When attachToRoot is false, root is used only for layout
        // parameters and the dialog view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PetPrecautionDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (PetPrecautionDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_pet_precaution,
                root, attachToRoot, bindingComponent);
    }
    public static PetPrecautionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PetPrecautionDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root, the inflated dialog view has no parent layout parameters, so its outer
        // size is decided wherever the caller places it.
        return (PetPrecautionDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_pet_precaution,
                null, false, bindingComponent);
    }
    public static PetPrecautionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PetPrecautionDialogBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // Binds an existing dialog_pet_precaution hierarchy instead of creating one. A layout id
        // tied to a different binding type would make this cast throw ClassCastException.
        return (PetPrecautionDialogBinding)bind(bindingComponent, view, LayoutIds.dialog_pet_precaution);
    }
}
