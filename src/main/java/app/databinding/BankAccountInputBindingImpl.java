/*
 * Maps fragment_bank_account_input onto its binding, clears the mapped views' tags and labels the
 * next button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_bank_account_input: the root in slot 0, each tagged view in its slot; nothing else to bind.
 */
public class BankAccountInputBindingImpl extends BankAccountInputBinding {
    public BankAccountInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag: the root in 0, then the title, account field and next
        // button in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private BankAccountInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (kr.co.prinovo.common.widget.CommonButton) bindings[3], (kr.co.prinovo.common.widget.InputFieldFull) bindings[2], (kr.co.prinovo.common.widget.LargeTitleView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        this.etBankAccount.setTag(null);
        this.btnNext.setTag(null);
        // The label is set once here from a string resource.
        this.btnNext.setTextWithRes(en.R.string.common_next);
        // invalidateAll comes last, after the views and the root tag are set.
        setRootTag(root);
        invalidateAll();
    }
}
