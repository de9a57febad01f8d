/*
 * Builds the account-register binding from an inflated root. mapBindings fills two slots, the root
 * and the confirm button, whose tags are then cleared. The button text is set once before the
 * first rebind is requested.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_account_register: the root in slot 0, each tagged view in its slot; nothing else to bind.
 */
public class FragmentAccountRegisterBindingImpl extends FragmentAccountRegisterBinding {
    public FragmentAccountRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in 0 and the button in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentAccountRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (kr.co.prinovo.common.widget.CommonButton) bindings[1], (android.widget.LinearLayout) bindings[0]);
        this.rootView.setTag(null);
        this.btnConfirm.setTag(null);
        // The text is set only here, so a later invalidateAll does not apply it again.
        this.btnConfirm.setTextWithRes(en.R.string.common_ok);
        setRootTag(root);
        invalidateAll();
    }
}
