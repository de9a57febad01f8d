/*
 * Maps the save confirmation card and its check icon, and keeps one dirty bit. The slider screen
 * invalidates it and runs it as a child binding. On its own, a pass just clears the bit.
 */
package app.imagepreview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.ResourceIds;

public class LayoutImageSaveSuccessBindingImpl extends LayoutImageSaveSuccessBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The check icon takes slot 1; slot 0 is the card root.
        sViewsWithIds.put(ResourceIds.imgCheck, 1);
    }

    private long mDirtyFlags = -1;
    // views
    private final CardView mRootView;
    @SuppressWarnings("this-escape")
    public LayoutImageSaveSuccessBindingImpl(DataBindingComponent bindingComponent,
            View view) {
        // Two slots are mapped: the card and the check icon.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
                sIncludes, sViewsWithIds));
    }
    private LayoutImageSaveSuccessBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The root is cast to CardView here, unlike the ConstraintLayout roots of the other
        // layouts, so this cast has to match the layout's root view type.
        this.mRootView = (CardView) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit over the starting -1.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also read by the slider screen's hasPendingBindings, through its
            // layoutImageSaveSuccess field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and every id reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reached through the slider screen's executeBindingsOn; clearing the bit is all the
            // pass does.
            mDirtyFlags = 0;
        }
    }
}
