/*
 * Maps a ConstraintLayout root holding a CameraX PreviewView and a ComposeView. No data flows
 * through the binding. The constructor tags the root and marks it dirty, and executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class CardRecognitionBindingImpl extends CardRecognitionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The preview view goes to slot 1 and the compose host to slot 2. Slot 0 is the root.
        sViewsWithIds.put(ViewIds.viewFinder, 1);
        sViewsWithIds.put(ViewIds.composeView, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1. Until then
     * hasPendingBindings reports true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slots 2, 0, 1 in that order: compose view, root, preview
        // view.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[1]
        );
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables exist, but every id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
