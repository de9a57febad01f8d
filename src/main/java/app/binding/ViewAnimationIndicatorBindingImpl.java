/*
 * Builds the concrete binding for view_animation_indicator from one root View. It maps one slot,
 * passes it as rootView, clears that view's tag, tags the root with this binding and requests a
 * rebind. There are no variables or observed fields, so executeBindings only resets the dirty
 * flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewAnimationIndicatorBindingImpl extends ViewAnimationIndicatorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so hasPendingBindings is true before the first executeBindings; invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public ViewAnimationIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot, matched by binding tag because viewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ViewAnimationIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tag used by mapBindings is no longer needed once rootView holds the view.
        this.rootView.setTag(null);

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // Nothing is stored; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

}
