/*
 * Binds a selected-address header: a ConstraintLayout root with an address-detail TextView and an
 * arrow ImageView, with no variables. The views' ids come straight from a common R class. The only
 * state is pendingFlags: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings resets it to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewCommerceAddressSelectedHeaderBindingImpl extends ViewCommerceAddressSelectedHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slot 1 is read back as the TextView and slot 2 as the ImageView; slot 0 is the root.
        viewIdMap.put(kr.co.prinovo.common.R.id.addressDetail, 1);
        viewIdMap.put(kr.co.prinovo.common.R.id.btnArrow, 2);
    }
    // runtime
    private long pendingFlags = -1;

    public ViewCommerceAddressSelectedHeaderBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A size of 3 holds the root and the two mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap)
        );
    }

    private ViewCommerceAddressSelectedHeaderBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass takes the text view, then the arrow, then the root, which is a different
        // order from the slot numbers.
        super(
                bindingComponent,
                root,
                0,
                (TextView)bindings[1],
                (ImageView)bindings[2],
                (ConstraintLayout)bindings[0]
        );

        // Clears the root's binding tag so that setRootTag can attach this binding.
        this.containerRoot.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
            // Assignment replaces the initial -1 with 1, so only a single bit is ever pending
            // here.
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, @Nullable Object object, int fieldId) {
        // There are no observed fields, so every field index reports no change.
        switch(fieldIndex) {
            default:
                return false;
        }
    }

}
