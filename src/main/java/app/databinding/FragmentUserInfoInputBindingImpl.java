/*
 * Builds the binding for fragment_user_info_input. It maps the tagged root and five views, passes
 * them to the parent, and clears their tags. It then sets the confirm button's text once and marks
 * the binding for a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_user_info_input: the root in slot 0, each tagged view in its slot; nothing else to bind.
 */
public class FragmentUserInfoInputBindingImpl extends FragmentUserInfoInputBinding {
    public FragmentUserInfoInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers slot 0 for the root plus five tagged views. No include or id map
        // is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentUserInfoInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 2, 1, 4 feed btnConfirm, tvGenderCode, tvIdNumber, tvName and tvPhoneNumber
        // in turn.
        super(bindingComponent, root, 0, (kr.co.prinovo.common.widget.CommonButton) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        this.tvIdNumber.setTag(null);
        this.tvGenderCode.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.btnConfirm.setTag(null);
        // The button text is set once, here at construction.
        this.btnConfirm.setTextWithRes(en.R.string.common_ok);
        setRootTag(root);
        invalidateAll();
    }
}
