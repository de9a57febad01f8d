/*
 * Binds a gift-card screen that has no bound values. It maps 13 views, with the root
 * RelativeLayout at index 0 and twelve id-only views at 1 to 12, and hands them to the superclass.
 * executeBindings only clears the dirty flag. invalidateAll and hasPendingBindings still track
 * that flag, so the rebind cycle the constructor starts runs to completion and then reports
 * nothing pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.ViewIds;

public class FragmentGiftCardBindingImpl extends FragmentGiftCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is given a fixed index so mapBindings places the view where the private
        // constructor's casts expect it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.btnNext, 1);
        sViewsWithIds.put(ViewIds.scrollView, 2);
        sViewsWithIds.put(ViewIds.layoutRoot, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.guideLine, 5);
        sViewsWithIds.put(ViewIds.layoutContent, 6);
        sViewsWithIds.put(ViewIds.rvCard, 7);
        sViewsWithIds.put(ViewIds.layoutNote, 8);
        sViewsWithIds.put(ViewIds.editCard, 9);
        sViewsWithIds.put(ViewIds.tvCount, 10);
        sViewsWithIds.put(ViewIds.layoutBigCard, 11);
        sViewsWithIds.put(ViewIds.ivBigCard, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public FragmentGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not index order; for example the
        // lined edit text at index 9 is the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (kr.co.prinovo.common.widget.LinedEditText) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the other views are located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
            // With nothing to write, clearing the flag is the whole pass, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
