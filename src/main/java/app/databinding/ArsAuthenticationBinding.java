/*
 * Holds the views of the ARS authentication screen that callers read, plus the static entry points
 * that produce them. inflate builds the layout through the data binding library, and bind attaches
 * to a view that is already inflated. The concrete binding finds the views and passes them to the
 * constructor, which stores each in a final field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_ars_authentication that its screen reads; no variables are bound.
 */
public abstract class ArsAuthenticationBinding extends PlainViewDataBinding {
    @NonNull
    public final kr.co.prinovo.common.widget.CommonButton btnFinish;

    @NonNull
    public final kr.co.prinovo.common.widget.CommonButton btnReAuthentication;

    @NonNull
    public final android.widget.LinearLayout llAuthenticationFailLayout;

    @NonNull
    public final android.widget.TextView tvAuthenticationFirstNumber;

    @NonNull
    public final android.widget.TextView tvAuthenticationSecondNumber;

    /**
     * Parameters come in field-name order, not slot order. The two CommonButtons share a type, as
     * do the two TextViews, so a subclass that swaps them still compiles but wires the wrong
     * views.
     */
    protected ArsAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, kr.co.prinovo.common.widget.CommonButton btnFinish, kr.co.prinovo.common.widget.CommonButton btnReAuthentication, android.widget.LinearLayout llAuthenticationFailLayout, android.widget.TextView tvAuthenticationFirstNumber, android.widget.TextView tvAuthenticationSecondNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.btnReAuthentication = btnReAuthentication;
        this.llAuthenticationFailLayout = llAuthenticationFailLayout;
        this.tvAuthenticationFirstNumber = tvAuthenticationFirstNumber;
        this.tvAuthenticationSecondNumber = tvAuthenticationSecondNumber;
    }

    @NonNull
    public static ArsAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ArsAuthenticationBinding>inflateInternal(inflater, en.R.layout.fragment_ars_authentication, root, attachToRoot, null);
    }

    @NonNull
    public static ArsAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a view tree that is not attached to any
        // parent.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ArsAuthenticationBinding bind(@NonNull View view) {
        return (ArsAuthenticationBinding) bind(null, view, en.R.layout.fragment_ars_authentication);
    }
}
