/*
 * Binds a scrolling layout of titles, image and text rows, a list and two InputFullBoxField
 * inputs, with no data variables. The constructor maps eighteen views, clears the tags of the
 * scroll view root and the two input fields, and calls invalidateAll to schedule one pass. That
 * pass, gated by bit 0 of dirtyFlags, limits both input fields to 200 characters. Every other view
 * is only exposed through the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;
import kr.co.prinovo.common.widget.InputFullBoxField;

public class OptionContentBindingImpl extends OptionContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 3 to 17 come from these ids. Index 0 (the scroll view root) and indices 1 and 2
        // (the two input fields) are found by binding tags.
        sViewsWithIds.put(ViewIds.tvTitle, 3);
        sViewsWithIds.put(ViewIds.tvSubTitle, 4);
        sViewsWithIds.put(ViewIds.imgTimer, 5);
        sViewsWithIds.put(ViewIds.titleTimer, 6);
        sViewsWithIds.put(ViewIds.tvTimer, 7);
        sViewsWithIds.put(ViewIds.imgCaution, 8);
        sViewsWithIds.put(ViewIds.titleCaution, 9);
        sViewsWithIds.put(ViewIds.rvCaution, 10);
        sViewsWithIds.put(ViewIds.cleaningDifference, 11);
        sViewsWithIds.put(ViewIds.laundryLocationLayout, 12);
        sViewsWithIds.put(ViewIds.ivLaundryLocation, 13);
        sViewsWithIds.put(ViewIds.titleLaundryLocation, 14);
        sViewsWithIds.put(ViewIds.memoLayout, 15);
        sViewsWithIds.put(ViewIds.imgMsgToManager, 16);
        sViewsWithIds.put(ViewIds.titleMgsToManager, 17);
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public OptionContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots, 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OptionContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root found by mapBindings, is passed as the NestedScrollView instead of
        // being kept in a separate root field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (kr.co.prinovo.common.widget.InputFullBoxField) bindings[1]
            , (kr.co.prinovo.common.widget.InputFullBoxField) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.etLaundryLocation.setTag(null);
        this.etMsgToManager.setTag(null);
        // The root's tag is cleared too, because slot 0 was found through its binding tag.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so assigning 1 rather than ORing loses nothing.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted even though nothing is stored, since no variables exist.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so an invalidateAll during the view
            // updates sets a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Example: dirtyFlags is 1 after construction, and 1 & 0x1 = 1, so both
                // 200-character limits apply on the first pass. The next pass reads 0 and leaves
                // them unchanged.
                InputFullBoxField.setMaxInputLength(this.etLaundryLocation, 200);
                InputFullBoxField.setMaxInputLength(this.etMsgToManager, 200);
        }
    }
}
