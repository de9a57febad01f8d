/*
 * Builds the concrete binding for view_base_web by mapping the inflated roots into five slots and
 * handing them to BaseWebBinding's constructor. Four views are located by id through viewsWithIds
 * and slot 0 by its binding tag. After the fields are set, the tag on failedLayout is cleared, the
 * roots are tagged with this binding, and a rebind is requested. With no variables or observed
 * fields, the dirty flag is the only state, and executeBindings merely resets it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseWebBindingImpl extends BaseWebBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1;

    static {
        includes = null;
        // Slot numbers here must match the casts in the private constructor. For example, btnRetry
        // goes to slot 4, which is cast to MaterialButton and passed as btnRetry; tvTitle goes to
        // slot 2 and tvContent to slot 3.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(app.resources.ViewIds.ivNetworkFailed, 1);
        viewsWithIds.put(app.resources.ViewIds.tvTitle, 2);
        viewsWithIds.put(app.resources.ViewIds.tvContent, 3);
        viewsWithIds.put(app.resources.ViewIds.btnRetry, 4);
    }

    public BaseWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // The 5 is the slot count: slot 0 plus the four ids in viewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, includes, viewsWithIds));
    }

    private BaseWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View[] roots,
            Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view; the four id-mapped views need no
        // such step.
        this.failedLayout.setTag(null);

        setRootTag(roots);
        // Sets the dirty flag to 1 and schedules executeBindings through requestRebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable fields exist, so nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

}
