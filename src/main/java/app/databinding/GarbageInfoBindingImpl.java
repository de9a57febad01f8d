/*
 * Maps the view_garbage_info views into a six-slot array, hands them to GarbageInfoBinding and
 * keeps the root ConstraintLayout in its own field. The constructor ends with invalidateAll, which
 * sets flag 0x1 and asks for a rebind. executeBindings then only zeroes the flags, and that is
 * what makes hasPendingBindings return false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for view_garbage_info. It declares no variables, so executeBindings only clears the dirty flags.
 */
public class GarbageInfoBindingImpl extends GarbageInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the included empty-message view is looked up by id. Slots 0 to 4 are filled from
        // view tags.
        sViewsWithIds.put(app.res2.ViewIds.tvEmptyGuideMsg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public GarbageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, and 5 is the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GarbageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. If slot 5 is empty, null is
        // passed instead of an EmptyMessageBinding.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (bindings[5] != null) ? app.databinding.EmptyMessageBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[3]
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used for mapping are cleared on the tagged views once they sit in fields.
        this.mboundView0.setTag(null);
        this.rvtvGarbageList.setTag(null);
        this.tvContent.setTag(null);
        this.tvGarbageGuide.setTag(null);
        this.tvSectionTitle.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, since the layout has no variables.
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
}
