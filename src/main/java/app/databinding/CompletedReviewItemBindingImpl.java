/*
 * Binds a completed-review list item. The ConstraintLayout root includes a display-info layout as
 * a child binding in slot 1, and slots 2–8 are views found by id. The child takes part in
 * invalidation, pending checks, the lifecycle owner and execution. A change it reports through
 * onFieldChange sets bit 0x1 and triggers a rebind. executeBindings writes no views itself: it
 * clears the flags and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public class CompletedReviewItemBindingImpl extends CompletedReviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: slot 0 for the root, slot 1 for the included layout, and slots 2–8
        // for the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_display_info_in_review"},
            new int[] {1},
            new int[] {LayoutIds.layout_display_info_in_review});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivMore, 2);
        sViewsWithIds.put(ViewIds.layoutMyReview, 3);
        sViewsWithIds.put(ViewIds.ivSatisfaction, 4);
        sViewsWithIds.put(ViewIds.tvReviewInfo, 5);
        sViewsWithIds.put(ViewIds.tvContent, 6);
        sViewsWithIds.put(ViewIds.layoutBlockReview, 7);
        sViewsWithIds.put(ViewIds.tvBlockReason, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A fieldId of 0 means the whole child changed. Only then is bit 0x1 set and true returned, so
     * the library schedules a rebind.
     */
    private boolean onChangeLayoutDisplay(app.databinding.DisplayInfoBinding LayoutDisplay, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public CompletedReviewItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CompletedReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single observable local field, the included binding at local id
        // 0. The arguments follow the base constructor's order, not slot order; for example, slot
        // 4 (ivSatisfaction) is passed second.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (app.databinding.DisplayInfoBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the child as contained routes its rebind requests through this parent.
        setContainedBinding(this.layoutDisplay);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. Bit 0x1 stays clear because the child is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutDisplay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDisplay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDisplay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDisplay((app.databinding.DisplayInfoBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this binding depends on the flags, so they are cleared without being
            // read.
            mDirtyFlags = 0;
        }
        // This runs on every pass, so the child rebinds whether or not bit 0x1 was set.
        executeBindingsOn(layoutDisplay);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDisplay
        flag 1 (0x2L): null
    flag mapping end*/
}
