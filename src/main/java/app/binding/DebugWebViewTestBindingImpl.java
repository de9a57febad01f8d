/*
 * Binds the debug web view test layout, which has a LinearLayout root and holds no variables or
 * expressions. mapBindings fills two slots: slot 0 is the root and slot 1 is the EditText, found
 * by its id. The constructor passes the EditText up, keeps the root, and marks the binding dirty.
 * invalidateAll sets mDirtyFlags and schedules a rebind. executeBindings only clears the flags,
 * because there is nothing to write to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DebugWebViewTestBindingImpl extends DebugWebViewTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the EditText into slot 1 of the bindings array. The size 2 given to mapBindings
        // must stay above the highest slot used.
        sViewsWithIds.put(ViewIds.tvWebViewAddress, 1);
    }
    // views
    @NonNull
    private final LinearLayout mContainer;
    /**
     * Starts as -1, with all bits set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DebugWebViewTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DebugWebViewTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            );
        this.mContainer = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root. setRootTag then attaches
        // this binding to the root so that bind can find it again.
        this.mContainer.setTag(null);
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
            // Any set bit means a rebind is still owed. Reading under the same lock as the writers
            // keeps the check consistent.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and a change notice never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there is no expression to apply to a view.
            mDirtyFlags = 0;
        }
    }
}
