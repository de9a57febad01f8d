/*
 * Binds the store screen: a root ConstraintLayout at slot 0 and a FragmentContainerView at slot 1,
 * found by the nav host container id. No data is bound. The flag only tracks whether a pass is
 * pending, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.ViewIds;

public class ActivityStoreBindingImpl extends ActivityStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nav host container is the only view found by id. Slot 0 is the root.
        sViewsWithIds.put(ViewIds.navHostContainer, 1);
    }
    /**
     * This class keeps its own reference to the root because the base constructor receives only
     * the fragment container.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 marks everything pending until invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityStoreBindingImpl(@NonNull final DataBindingComponent component,
            @NonNull final View root) {
        // 2 slots: the root and the container.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityStoreBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (FragmentContainerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are bound, so the pass only resets the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
