/*
 * Binds the expandable input field layout from an array of root views and applies fixed settings
 * to the input field. mapBindings walks the roots and fills two slots: slot 0 is the
 * ExpandableLayout and slot 1 is the InputFullBoxField. The constructor then clears their tags and
 * marks the binding dirty. When the rebind runs, executeBindings copies and clears mDirtyFlags
 * under the lock. If bit 0x1 was set, it calls setMaxInputLength with 200 and isVisibleTextCount
 * with true on the input field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.InputFullBoxField;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ViewExpandableInputFieldBindingImpl extends ViewExpandableInputFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so both views are located through their binding tags alone.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ViewExpandableInputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewExpandableInputFieldBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so the array must hold at least one view.
        super(bindingComponent, roots[0], 0
            , (InputFullBoxField) bindings[1]
            , (ExpandableLayout) bindings[0]
            );
        this.etInput.setTag(null);
        this.expandLayout.setTag(null);
        // Attaches this binding to each root, so bind can find it from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside the lock keeps any flag that invalidateAll sets
            // during this pass for the next rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only flag, and only invalidateAll sets it. For example, flags of 0x1 run both
        // calls and flags of 0 run neither.
        if ((dirtyFlags & 0x1L) != 0) {
            InputFullBoxField.setMaxInputLength(this.etInput, 200);
            InputFullBoxField.isVisibleTextCount(this.etInput, true);
        }
    }
}
