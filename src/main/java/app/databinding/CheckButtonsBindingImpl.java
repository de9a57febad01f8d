/*
 * Maps two buttons, a description text and an error text under a ConstraintLayout, and binds no
 * data. Its view ids come from another module's R class rather than ViewIds. The constructor tags
 * the root and requests a first pass. executeBindings only clears pendingFlags, so
 * hasPendingBindings is true from construction or any invalidateAll until the next pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckButtonsBindingImpl extends CheckButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slots 1 to 4 come from these ids, leaving slot 0 for the root, so 5 slots are mapped.
        viewIdMap.put(kr.co.prinovo.common.R.id.txtDesc, 1);
        viewIdMap.put(kr.co.prinovo.common.R.id.txtError, 2);
        viewIdMap.put(kr.co.prinovo.common.R.id.btnCheck, 3);
        viewIdMap.put(kr.co.prinovo.common.R.id.btnUnCheck, 4);
    }
    // runtime
    private long pendingFlags = -1;

    public CheckButtonsBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap)
        );
    }

    private CheckButtonsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The base constructor takes the buttons from slots 3 and 4, the texts from 1 and 2, then
        // the root from 0.
        super(
                bindingComponent,
                root,
                0,
                (Button)bindings[3],
                (Button)bindings[4],
                (TextView)bindings[1],
                (TextView)bindings[2]
                , (ConstraintLayout)bindings[0]
        );

        // view1 is the root ConstraintLayout taken from slot 0. Its tag is cleared after mapping.
        this.view1.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(pendingFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for any id though no variable exists.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, @Nullable Object object, int fieldId) {
        // There are no observed fields, so every index falls to default and returns false. A false
        // result requests no rebind.
        switch(fieldIndex) {
            default:
                return false;
        }
    }

}
