/*
 * Binds a layout that inflates to several top-level views, so the constructors take a View array
 * and roots[0] becomes the binding's root. mapBindings fills seven slots. Slots 5 and 6 come from
 * the id table below; slots 0 to 4 are the five views whose tags the constructor clears. No
 * variables or observed fields feed the layout, so a single dirty bit only records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class ViewInputFieldBindingImpl extends ViewInputFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are taken by the tagged views, so these two ids take slots 5 and 6, and
        // mapBindings is asked for 7 slots.
        sViewsWithIds.put(ViewIds.inputField, 5);
        sViewsWithIds.put(ViewIds.imgDelete, 6);
    }

    /**
     * -1L has every bit set, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public ViewInputFieldBindingImpl(DataBindingComponent component, View[] roots) {
        this(component, roots, mapBindings(component, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewInputFieldBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root given to ViewDataBinding, so the array must hold at least one
        // view.
        super(bindingComponent, roots[0], 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[0]
            );
        // Only the tagged views are cleared; imgDelete and inputField were found by id and carry
        // no such tag.
        this.containerInputField.setTag(null);
        this.imgError.setTag(null);
        this.inputFieldCount.setTag(null);
        this.inputFieldError.setTag(null);
        this.inputFieldTitle.setTag(null);
        // Tags every root, not just the first, so a lookup from any top-level view finds this
        // binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; requestRebind schedules executeBindings, which resets it
                // to 0.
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
        // Reports every variable id as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
