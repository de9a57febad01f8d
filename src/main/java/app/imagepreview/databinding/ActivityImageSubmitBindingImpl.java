/*
 * Resolves the submit screen's root and picture view from the inflated tree and keeps a one-bit
 * dirty flag. The screen has no expressions and no child bindings, so invalidateAll sets the flag
 * and requests a pass, and executeBindings only clears it again.
 */
package app.imagepreview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.ResourceIds;

public class ActivityImageSubmitBindingImpl extends ActivityImageSubmitBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The picture view takes slot 1; slot 0 is the root.
        sViewsWithIds.put(ResourceIds.imgPicture, 1);
    }

    private long mDirtyFlags = -1;
    // views
    private final ConstraintLayout mRootLayout;
    @SuppressWarnings("this-escape")
    public ActivityImageSubmitBindingImpl(DataBindingComponent bindingComponent,
            View view) {
        // Two slots are mapped: the root and the picture view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
                sIncludes, sViewsWithIds));
    }
    private ActivityImageSubmitBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The root has no entry in the id map, so it is held in this private field rather than a
        // public one.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit that overwrites the starting -1.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports success for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
