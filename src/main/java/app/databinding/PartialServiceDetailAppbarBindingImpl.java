/*
 * Concrete binding for the service-detail app bar layout, which has no bound variables or
 * expressions. The constructor uses the static id-to-slot table to map the layout's views into a
 * nine-slot array. It passes them to the superclass and then marks the binding dirty.
 * executeBindings only clears that flag, and every access to mDirtyFlags is synchronized on the
 * instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class PartialServiceDetailAppbarBindingImpl extends PartialServiceDetailAppbarBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the array built by mapBindings; slot 0 holds the root view, cast
        // to AppBarLayout below, so the table starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutCollapsingToolbar, 1);
        sViewsWithIds.put(ViewIds.imgToolbarBg, 2);
        sViewsWithIds.put(ViewIds.imgRoundedHeader, 3);
        sViewsWithIds.put(ViewIds.layoutFixedToolbar, 4);
        sViewsWithIds.put(ViewIds.btnClose, 5);
        sViewsWithIds.put(ViewIds.layoutCleaningScope, 6);
        sViewsWithIds.put(ViewIds.imgCleaningScope, 7);
        sViewsWithIds.put(ViewIds.tvCleaningScope, 8);
    }

    public PartialServiceDetailAppbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 covers the root plus the eight ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PartialServiceDetailAppbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned; for example, btnClose was put at 5, so
        // bindings[5] is cast to ImageView.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on the root view and then stores this binding on the root, so a later
        // bind on that view can find it.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and every id is reported as accepted.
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
            // No view depends on a variable, so executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
