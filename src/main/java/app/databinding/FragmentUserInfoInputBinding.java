/*
 * Holds the five views of fragment_user_info_input as final public fields, which the concrete
 * subclass fills through the protected constructor. Each static factory inflates or binds with
 * that layout id and a null component. ViewDataBinding then picks the concrete class for the
 * layout, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_user_info_input that its screen reads; no variables are bound.
 */
public abstract class FragmentUserInfoInputBinding extends PlainViewDataBinding {
    @NonNull
    public final kr.co.prinovo.common.widget.CommonButton btnConfirm;

    @NonNull
    public final android.widget.TextView tvGenderCode;

    @NonNull
    public final android.widget.TextView tvIdNumber;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPhoneNumber;

    /**
     * The parameter order, not the slot order, decides which view lands in which field, so a
     * subclass must pass its slots in this order.
     */
    protected FragmentUserInfoInputBinding(Object _bindingComponent, View _root, int _localFieldCount, kr.co.prinovo.common.widget.CommonButton btnConfirm, android.widget.TextView tvGenderCode, android.widget.TextView tvIdNumber, android.widget.TextView tvName, android.widget.TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvGenderCode = tvGenderCode;
        this.tvIdNumber = tvIdNumber;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @NonNull
    public static FragmentUserInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params. When it is true, the new
        // view is added to root.
        return ViewDataBinding.<FragmentUserInfoInputBinding>inflateInternal(inflater, en.R.layout.fragment_user_info_input, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentUserInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentUserInfoInputBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_user_info_input.
        return (FragmentUserInfoInputBinding) bind(null, view, en.R.layout.fragment_user_info_input);
    }
}
