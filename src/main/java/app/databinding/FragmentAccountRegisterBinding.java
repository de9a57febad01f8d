/*
 * Exposes two views of the account-register layout, the confirm button and the root layout. Static
 * methods obtain an instance either by inflating the layout or by binding a view that is already
 * inflated. Both paths pass this layout's id and a null binding component to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_account_register that its screen reads; no variables are bound.
 */
public abstract class FragmentAccountRegisterBinding extends PlainViewDataBinding {
    @NonNull
    public final kr.co.prinovo.common.widget.CommonButton btnConfirm;

    @NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * _localFieldCount is passed through unchanged. The concrete binding passes 0.
     */
    protected FragmentAccountRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, kr.co.prinovo.common.widget.CommonButton btnConfirm, android.widget.LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies the layout parameters. attachToRoot decides whether the
        // new view is also added to it.
        return ViewDataBinding.<FragmentAccountRegisterBinding>inflateInternal(inflater, en.R.layout.fragment_account_register, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentAccountRegisterBinding bind(@NonNull View view) {
        // The cast holds only if view is the root of a fragment_account_register layout.
        return (FragmentAccountRegisterBinding) bind(null, view, en.R.layout.fragment_account_register);
    }
}
