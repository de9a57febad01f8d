/*
 * Binds activity_toolbar in one pass: seven ids fill slots 1 to 7, slot 0 receives the root
 * ConstraintLayout, and all eight views go to the parent constructor, the root becoming the public
 * rootLayout. A rebind writes nothing to the views; invalidateAll sets the dirty flag,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.prinovo.common.widget.toolbar.ToolbarMenuView;

import app.resources.ViewIds;

public class ToolbarActivityBindingImpl extends ToolbarActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.mainContent, 1);
        sViewsWithIds.put(ViewIds.appBar, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.layoutToolbar, 4);
        sViewsWithIds.put(ViewIds.ivNavi, 5);
        sViewsWithIds.put(ViewIds.toolbarTitle, 6);
        sViewsWithIds.put(ViewIds.labelMenu, 7);
    }

    public ToolbarActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 plus the seven registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: appBar was put in slot 2, so bindings[2] is
        // passed first, and slot 0 goes to the rootLayout parameter.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ToolbarMenuView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[3]
            , (TextView) bindings[6]
            );
        // The root's tag is cleared through the inherited public rootLayout, which the parent
        // constructor assigned just above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock, leaving one bit where the initializer set all of them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value means a rebind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
