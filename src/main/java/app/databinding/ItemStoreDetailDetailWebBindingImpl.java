/*
 * Binds a layout whose root is itself a FloatingBottomButtonLayout, holding a WebContentView found
 * by view ID. Since the root occupies slot 0 and is passed straight to the superclass, there is no
 * separate root field. No variables exist, so the dirty flag only cycles from all ones to 1 in
 * invalidateAll and to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;
import kr.co.prinovo.common.base.WebContentView;
import kr.co.prinovo.common.widget.FloatingBottomButtonLayout;

public class ItemStoreDetailDetailWebBindingImpl extends ItemStoreDetailDetailWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 for the web view; with root slot 0 that gives the count of 2.
        viewIds.put(ViewIds.wvDetailWeb, 1);
    }

    public ItemStoreDetailDetailWebBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private ItemStoreDetailDetailWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingBottomButtonLayout) bindings[0]
            , (WebContentView) bindings[1]
            );
        // Clears the tag on the root before setRootTag writes the binding onto it, so the order of
        // these two calls matters.
        this.layoutFloatingBottomButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value discarded.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
