/*
 * Exposes the move button and the large title of the authentication layout. Static methods obtain
 * an instance either by inflating the layout or by binding a view that is already inflated. Both
 * paths pass this layout's id and a null binding component to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_authentication that its screen reads; no variables are bound.
 */
public abstract class FragmentAuthenticationBinding extends PlainViewDataBinding {
    @NonNull
    public final kr.co.prinovo.common.widget.CommonButton btnMove;

    @NonNull
    public final kr.co.prinovo.common.widget.LargeTitleView tvTitle;

    /**
     * _localFieldCount goes straight to the superclass. The concrete binding passes 0.
     */
    protected FragmentAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, kr.co.prinovo.common.widget.CommonButton btnMove, kr.co.prinovo.common.widget.LargeTitleView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMove = btnMove;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies the layout parameters. attachToRoot decides whether the
        // new view is also added to it.
        return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, en.R.layout.fragment_authentication, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller adds the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentAuthenticationBinding bind(@NonNull View view) {
        // The cast holds only if view is the root of a fragment_authentication layout.
        return (FragmentAuthenticationBinding) bind(null, view, en.R.layout.fragment_authentication);
    }
}
