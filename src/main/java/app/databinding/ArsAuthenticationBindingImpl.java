/*
 * Creates the ARS authentication binding from a root view, clears the binding tags on the mapped
 * views, and fills in the two button labels.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_ars_authentication: the root in slot 0, each tagged view in its slot; nothing else to bind.
 */
public class ArsAuthenticationBindingImpl extends ArsAuthenticationBinding {
    public ArsAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so all six slots come from binding tags: the root in 0, then the
        // fail layout, the two number fields and the two buttons in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ArsAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (kr.co.prinovo.common.widget.CommonButton) bindings[4], (kr.co.prinovo.common.widget.CommonButton) bindings[5], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.llAuthenticationFailLayout.setTag(null);
        this.tvAuthenticationFirstNumber.setTag(null);
        this.tvAuthenticationSecondNumber.setTag(null);
        this.btnFinish.setTag(null);
        this.btnReAuthentication.setTag(null);
        // The button labels are written once, at construction, from string resources.
        this.btnFinish.setTextWithRes(en.R.string.common_complete);
        this.btnReAuthentication.setTextWithRes(en.R.string.txt_ars_retry);
        setRootTag(root);
        invalidateAll();
    }
}
