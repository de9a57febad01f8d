/*
 * Binds the recent-gift list screen: a CoordinatorLayout root with a contacts button, an
 * empty-state text, a title and a RecyclerView, and no data bound. The constructor maps five
 * views, passes them to the parent, clears the root's tag and calls invalidateAll. executeBindings
 * only zeroes the flags, so after the first pass hasPendingBindings returns false until the next
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ViewIds;

public class GiftRecentListBindingImpl extends GiftRecentListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Four views are found by id at slots 1 to 4 and the root is at slot 0, which is why
        // mapBindings is given a size of 5.
        viewsWithIds.put(ViewIds.btnMyContact, 1);
        viewsWithIds.put(ViewIds.txtEmpty, 2);
        viewsWithIds.put(ViewIds.txtTitleRecent, 3);
        viewsWithIds.put(ViewIds.recycler, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1;

    public GiftRecentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private GiftRecentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in numeric order. Each cast must
        // match the view at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root, which the parent holds as coordinator, is the only view whose tag is cleared.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0, replacing whatever was pending.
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
            // Returns true for every id while keeping nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
