/*
 * Holds the views of the bank account input screen (a title, an account field and a next button),
 * with static inflate and bind entry points that return the binding for
 * fragment_bank_account_input. The constructor stores each view once in a final field. The
 * concrete binding supplies the views after finding them by tag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_bank_account_input that its screen reads; no variables are bound.
 */
public abstract class BankAccountInputBinding extends PlainViewDataBinding {
    @NonNull
    public final kr.co.prinovo.common.widget.CommonButton btnNext;

    @NonNull
    public final kr.co.prinovo.common.widget.InputFieldFull etBankAccount;

    @NonNull
    public final kr.co.prinovo.common.widget.LargeTitleView tvTitle;

    /**
     * The three parameters have distinct types, so a view passed in the wrong slot fails its cast
     * at run time rather than silently binding the wrong view.
     */
    protected BankAccountInputBinding(Object _bindingComponent, View _root, int _localFieldCount, kr.co.prinovo.common.widget.CommonButton btnNext, kr.co.prinovo.common.widget.InputFieldFull etBankAccount, kr.co.prinovo.common.widget.LargeTitleView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etBankAccount = etBankAccount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BankAccountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BankAccountInputBinding>inflateInternal(inflater, en.R.layout.fragment_bank_account_input, root, attachToRoot, null);
    }

    @NonNull
    public static BankAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static BankAccountInputBinding bind(@NonNull View view) {
        return (BankAccountInputBinding) bind(null, view, en.R.layout.fragment_bank_account_input);
    }
}
