/*
 * Binds a swipe-to-refresh layout that holds one RecyclerView, with no variables and no
 * expressions to evaluate. The public constructor gathers both views through mapBindings and
 * passes them to the superclass. It then calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings only clears the flag, so hasPendingBindings stays true until
 * that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res2.ViewIds;

public class StoreReviewHistoryTabBindingImpl extends StoreReviewHistoryTabBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The RecyclerView's id goes to slot 1; mapBindings puts the root SwipeRefreshLayout in
        // slot 0.
        viewIdMap.put(ViewIds.rvReviewHistory, 1);
    }

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x1.
     */
    private long dirtyFlags = -1;


    public StoreReviewHistoryTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 2 covers exactly slot 0 for the root and slot 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private StoreReviewHistoryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        // Clears the binding tag on the root before setRootTag attaches this binding to it.
        layoutSwipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Under the same lock that invalidateAll and executeBindings use, so a flag written on
            // one thread is seen here.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on any data, so the pass only resets the flag that
            // hasPendingBindings reads.
            dirtyFlags = 0;
        }
    }
}
