/*
 * Binds a header for a picked address: a RelativeLayout root holding title, message and
 * empty-state TextViews, an arrow ImageView and an input MaterialButton, all found by id. It has
 * no variables or observed fields. Binding state is a single dirty mask that starts with all bits
 * set, is narrowed to 0x1 by the constructor's invalidateAll, and is cleared by executeBindings
 * without any view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PickedAddressHeaderBindingImpl extends PickedAddressHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five ids fill slots 1 to 5. The root is slot 0, which the superclass receives as
        // containerRoot.
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.tvMessage, 2);
        sViewsWithIds.put(ViewIds.btnArrow, 3);
        sViewsWithIds.put(ViewIds.tvEmpty, 4);
        sViewsWithIds.put(ViewIds.btnInput, 5);
    }

    /**
     * All bits set is the same as -1L, so work is pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PickedAddressHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PickedAddressHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is arrow, button, root, empty text, message, title, so
        // the slot indexes are passed as 3, 5, 0, 4, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // Only the root carries a binding tag, and it is cleared after mapping.
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 discards the earlier mask and marks one pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
