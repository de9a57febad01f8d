/*
 * Binds a store-address header: a ConstraintLayout root holding a message, an empty-state text, an
 * arrow ImageView and an input MaterialButton, with no variables. A single dirty flag tracks
 * pending work. invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
 * The private constructor, placed last, casts the five slots and passes them to the superclass in
 * its own parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class ViewHeaderStoreAddressBindingImpl extends ViewHeaderStoreAddressBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 4; the private constructor reads them back as message, empty text,
        // arrow and button, and slot 0 is the root.
        sViewsWithIds.put(ViewIds.tvMessage, 1);
        sViewsWithIds.put(ViewIds.tvEmpty, 2);
        sViewsWithIds.put(ViewIds.btnArrow, 3);
        sViewsWithIds.put(ViewIds.btnInput, 4);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 1.
     */
    private long dirtyFlags = -1L;
    public ViewHeaderStoreAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewHeaderStoreAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the arrow (3), button (4), root (0), empty text (2) and message
        // (1), in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's binding tag before setRootTag attaches this binding.
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
