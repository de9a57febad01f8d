/*
 * Maps a three-view screen: the root ConstraintLayout at slot 0, a ViewPager at slot 1 and a
 * TabLayout at slot 2. No variables or observed fields are involved. hasPendingBindings reports
 * true from construction until the first executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.res2.ViewIds;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding with no variables; only invalidateAll sets mDirtyFlags, and executeBindings() clears it.
 */
public class ActivityPointUsedHistoryBindingImpl extends ActivityPointUsedHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container view maps to slot 1 (the ViewPager) and the tab container to slot 2 (the
        // TabLayout). The root is always slot 0.
        sViewsWithIds.put(ViewIds.containerView, 1);
        sViewsWithIds.put(ViewIds.containerTab, 2);
    }

    /**
     * -1 marks every bit, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityPointUsedHistoryBindingImpl(DataBindingComponent component, View root) {
        // 3 slots: the root plus the two mapped ids.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPointUsedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the tab layout (slot 2), then the pager (slot 1), then the
        // root (slot 0).
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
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
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to apply, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
}
