/*
 * Binds the used-history view: it maps the root container, viewEmptyBottom, titleEmptyPoint, a
 * divider, a guideline and the rvHistories list. viewEmptyBottom is wrapped in its own
 * ItemPointBottomBinding. The dirty word only records that a rebind is pending, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ViewIds;

public class ViewUsedHistoryBindingImpl extends ViewUsedHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewEmptyBottom, 1);
        sViewsWithIds.put(ViewIds.titleEmptyPoint, 2);
        sViewsWithIds.put(ViewIds.divider, 3);
        sViewsWithIds.put(ViewIds.lineCenter, 4);
        // Slots 1 to 5 follow these entries and the root takes slot 0, so mapBindings is asked for
        // six.
        sViewsWithIds.put(ViewIds.rvHistories, 5);
    }



    private long mDirtyFlags = -1L;
    public ViewUsedHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewUsedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (Guideline) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , bindings[1] != null ? ItemPointBottomBinding.bind((View) bindings[1]) : null
        );
        // containerRoot is the superclass field set from slot 0, so the root's mapping tag is
        // cleared through it, with no separate field here.
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
