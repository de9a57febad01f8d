/*
 * Builds the ARS-request binding from an inflated root. mapBindings fills three slots, and each
 * tag is cleared once its view is placed. The button text is set once, before the first rebind is
 * requested.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_ars_request: the root in slot 0, each tagged view in its slot; nothing else to bind.
 */
public class FragmentArsRequestBindingImpl extends FragmentArsRequestBinding {
    public FragmentArsRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0, the phone-number text in 1 and the button in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentArsRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 2 but is passed first, because arguments follow the
        // superclass parameter order rather than slot order. The root has no field, so its tag is
        // cleared through a plain View cast.
        super(bindingComponent, root, 0, (kr.co.prinovo.common.widget.CommonButton) bindings[2], (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.btnRequest.setTag(null);
        // Set only in the constructor, so a later invalidateAll does not apply it again.
        this.btnRequest.setTextWithRes(en.R.string.txt_ars_request);
        setRootTag(root);
        invalidateAll();
    }
}
