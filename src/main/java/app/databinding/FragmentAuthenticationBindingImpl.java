/*
 * Builds the authentication binding from an inflated root. mapBindings fills three slots, each tag
 * is cleared, and invalidateAll requests the first rebind. Unlike the two bindings before it, this
 * one sets no text in its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_authentication: the root in slot 0, each tagged view in its slot; nothing else to bind.
 */
public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding {
    public FragmentAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0, the title in 1 and the button in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 2 is passed before the title in slot 1, following the superclass
        // parameter order. The root has no field of its own, so its tag is cleared through a plain
        // View cast.
        super(bindingComponent, root, 0, (kr.co.prinovo.common.widget.CommonButton) bindings[2], (kr.co.prinovo.common.widget.LargeTitleView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        this.btnMove.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
