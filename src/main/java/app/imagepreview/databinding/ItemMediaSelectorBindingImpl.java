/*
 * Binds a layout whose only view is its root text view, and keeps a single dirty bit. Nothing is
 * bound or observed, so a pass only clears the bit that invalidateAll sets.
 */
package app.imagepreview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMediaSelectorBindingImpl extends ItemMediaSelectorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root needs an id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    @SuppressWarnings("this-escape")
    public ItemMediaSelectorBindingImpl(DataBindingComponent bindingComponent,
            View view) {
        // One slot, which holds the root text view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1,
                sIncludes, sViewsWithIds));
    }
    private ItemMediaSelectorBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 0 is both the root and tvSelector, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the layout tag that mapBindings read, which here sits on the root text view.
        this.tvSelector.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit replaces the starting -1.
            mDirtyFlags = 1;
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
        // Stores nothing and reports success for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
