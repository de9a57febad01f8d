/*
 * Concrete binding for the store detail image item. It maps the inflated tree once, hands the root
 * and the detail image view to its parent type, and keeps a dirty flag that the base class checks.
 * The layout has no variables or observed fields, so a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.FloatingBottomButtonLayout;
import app.res2.ViewIds;

public class ItemStoreDetailImageBindingImpl extends ItemStoreDetailImageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. ivDetailImage goes to slot 1; slot 0 holds the
     * root, which the constructor casts to FloatingBottomButtonLayout.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ivDetailImage, 1);
    }
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemStoreDetailImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 2 covers both slots. includes is null because the layout pulls in no
        // other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ItemStoreDetailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FloatingBottomButtonLayout) bindings[0]
            );
        // Clears the tag left on the root from mapping. setRootTag then stores this binding on the
        // root view so it can be looked up later.
        this.layoutFloatingBottomButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Any nonzero flag means a rebind is pending. requestRebind schedules executeBindings,
        // which sets the flag back to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
