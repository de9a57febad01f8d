/*
 * Binds a tab header item with a ConstraintLayout root, a TabLayout and a divider View located by
 * view ID. Nothing is bound from data; the constructor's invalidateAll marks bit 0 and schedules a
 * rebind, and executeBindings simply clears mDirtyFlags, all under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import com.google.android.material.tabs.TabLayout;

public class ItemStoreDetailTabHeaderBindingImpl extends ItemStoreDetailTabHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutTab, 1);
        // With root slot 0 these two IDs give mapBindings its count of 3.
        sViewsWithIds.put(ViewIds.divider, 2);
    }

    private final ConstraintLayout tabRootLayout;

    /**
     * All bits set at first; hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemStoreDetailTabHeaderBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreDetailTabHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider in slot 2 is passed before the TabLayout in slot 1, following the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.tabRootLayout = (ConstraintLayout) bindings[0];
        this.tabRootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so changes are never reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
