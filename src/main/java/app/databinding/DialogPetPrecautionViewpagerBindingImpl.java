/*
 * Binds a dialog made of a WrapContentViewPager, a CirclePageIndicator and a TextView action under
 * a ConstraintLayout root. Nothing is bound to data, so executeBindings only clears the dirty
 * flag. The constructor fills four slots, clears the root tag, registers itself and calls
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;
import kr.co.prinovo.common.widget.viewpager.CirclePageIndicator;
import kr.co.prinovo.common.widget.viewpager.WrapContentViewPager;

public class DialogPetPrecautionViewpagerBindingImpl extends DialogPetPrecautionViewpagerBinding
{
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootView;
    private long dirtyFlags;

    static {
        includes = null;
        (viewIdMap = new SparseIntArray()).put(ViewIds.viewPager, 1);
        DialogPetPrecautionViewpagerBindingImpl.viewIdMap.put(ViewIds.indicator, 2);
        DialogPetPrecautionViewpagerBindingImpl.viewIdMap.put(ViewIds.btnAction, 3);
    }

    public DialogPetPrecautionViewpagerBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root plus three mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, DialogPetPrecautionViewpagerBindingImpl.includes, DialogPetPrecautionViewpagerBindingImpl.viewIdMap));
    }

    private DialogPetPrecautionViewpagerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass takes the views in action, indicator, pager order, which is slots 3, 2,
        // 1.
        super(bindingComponent, root, 0, (TextView)bindings[3], (CirclePageIndicator)bindings[2], (WrapContentViewPager)bindings[1]);
        // The flag gets its all-ones start only after super returns. invalidateAll then narrows it
        // to 1.
        this.dirtyFlags = -1L;
        (this.rootView = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning from inside the block still releases the lock.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only resets the flag.
            this.dirtyFlags = 0L;
        }
    }
}
