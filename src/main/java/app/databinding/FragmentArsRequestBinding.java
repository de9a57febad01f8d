/*
 * Exposes the request button and the phone-number text of the ARS-request layout. Static methods
 * obtain an instance either by inflating the layout or by binding a view that is already inflated.
 * Both paths pass this layout's id and a null binding component to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_ars_request that its screen reads; no variables are bound.
 */
public abstract class FragmentArsRequestBinding extends PlainViewDataBinding {
    @NonNull
    public final kr.co.prinovo.common.widget.CommonButton btnRequest;

    @NonNull
    public final android.widget.TextView tvPhoneNumber;

    /**
     * _localFieldCount goes straight to the superclass. The concrete binding passes 0.
     */
    protected FragmentArsRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, kr.co.prinovo.common.widget.CommonButton btnRequest, android.widget.TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRequest = btnRequest;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @NonNull
    public static FragmentArsRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies the layout parameters. attachToRoot decides whether the
        // new view is also added to it.
        return ViewDataBinding.<FragmentArsRequestBinding>inflateInternal(inflater, en.R.layout.fragment_ars_request, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentArsRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller adds the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentArsRequestBinding bind(@NonNull View view) {
        // The cast holds only if view is the root of a fragment_ars_request layout.
        return (FragmentArsRequestBinding) bind(null, view, en.R.layout.fragment_ars_request);
    }
}
