/*
 * Binds an item layout of a RelativeLayout root, two ImageViews and four TextViews located by ID,
 * with no variables or expressions. The constructor maps the views, then calls invalidateAll,
 * which marks bit 0 dirty and schedules a rebind; executeBindings later only resets the flags, so
 * hasPendingBindings turns false after that first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.ViewIds;

public class ItemFreeServiceOptionBindingImpl extends ItemFreeServiceOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow these puts; slot 0 is the root, giving mapBindings its count of 7.
        sViewsWithIds.put(ViewIds.ivServiceImg, 1);
        sViewsWithIds.put(ViewIds.tvServiceTitle, 2);
        sViewsWithIds.put(ViewIds.tvServiceGuide, 3);
        sViewsWithIds.put(ViewIds.titleLaundryLocation, 4);
        sViewsWithIds.put(ViewIds.laundryLocation, 5);
        sViewsWithIds.put(ViewIds.ivCheck, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    public ItemFreeServiceOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFreeServiceOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 6 first, then 1, 5, 4, 3 and 2, matching its parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
