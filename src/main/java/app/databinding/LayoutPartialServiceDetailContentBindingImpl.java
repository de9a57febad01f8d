/*
 * Binds a service detail content layout whose root is a NestedScrollView. mapBindings walks the
 * root once and puts the root in slot 0. It puts each of the fifteen id-bearing views in the slot
 * given by sViewsWithIds, and the private constructor passes that array to the superclass view
 * fields. The layout has no variables or observed fields, so the single dirty bit set by
 * invalidateAll only schedules a rebind, and executeBindings clears it without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class LayoutPartialServiceDetailContentBindingImpl extends LayoutPartialServiceDetailContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots 1 to 15 must stay
     * distinct and below the count of 16 passed to mapBindings, or the constructor's casts would
     * read the wrong view or run past the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.tvSubTitle, 2);
        sViewsWithIds.put(ViewIds.imgTimer, 3);
        sViewsWithIds.put(ViewIds.titleTimer, 4);
        sViewsWithIds.put(ViewIds.tvTimer, 5);
        sViewsWithIds.put(ViewIds.imgCount, 6);
        sViewsWithIds.put(ViewIds.titleCount, 7);
        sViewsWithIds.put(ViewIds.layoutCount, 8);
        sViewsWithIds.put(ViewIds.btnMinus, 9);
        sViewsWithIds.put(ViewIds.tvCount, 10);
        sViewsWithIds.put(ViewIds.btnPlus, 11);
        sViewsWithIds.put(ViewIds.warningServiceText, 12);
        sViewsWithIds.put(ViewIds.imgCaution, 13);
        sViewsWithIds.put(ViewIds.titleCaution, 14);
        sViewsWithIds.put(ViewIds.rvCaution, 15);
    }
    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll immediately narrows it
     * to 0x1. Any nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public LayoutPartialServiceDetailContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the array length: slot 0 for the root plus the 15 mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutPartialServiceDetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty from the start, so the first scheduled pass runs
        // executeBindings once.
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

    /**
     * No layout variables exist, so any id is accepted and ignored while reporting success.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
