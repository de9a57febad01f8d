/*
 * Binds a recent-gift row made of a root LinearLayout and name and phone text views, with no data
 * bound. The constructor maps three views, passes them to the parent, clears the root's tag and
 * calls invalidateAll. The rebind that follows only zeroes the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class GiftRecentItemBindingImpl extends GiftRecentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        // The name and phone views go to slots 1 and 2 and the root to slot 0, which is why
        // mapBindings gets a size of 3.
        sparseViewIds.put(ViewIds.txtName, 1);
        sparseViewIds.put(ViewIds.txtPhone, 2);
    }
    /**
     * Starts as all bits set. The constructor's invalidateAll narrows this to 0x1 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public GiftRecentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseViewIds));
    }
    private GiftRecentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the root first, as layoutRoot, followed by the two text views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Of the three views, only the root has its tag cleared here.
        this.layoutRoot.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any id without storing anything, since the class has no variable
        // fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views; clearing the flags is enough to end the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
