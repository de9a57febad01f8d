/*
 * Binds a layout whose root is a FloatingBottomButtonLayout holding a Lottie animation view;
 * neither view receives values, so the binding only tracks a dirty flag. Construction maps the
 * tree into a two-slot array and passes the root and the animation view to the superclass. It then
 * clears the root's tag, registers the binding on the root and schedules a first pass through
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import kr.co.prinovo.common.widget.FloatingBottomButtonLayout;

public class StoreDetailLottieBindingImpl extends StoreDetailLottieBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The animation view has no binding tag, so it is found by its id and placed in slot 1;
        // the root falls in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lottieDetail, 1);
    }

    /**
     * Every bit is set from creation so the binding starts dirty; invalidateAll then replaces this
     * with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreDetailLottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreDetailLottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingBottomButtonLayout)bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
        // Only the root's tag is cleared; the animation view was matched by id, not by tag.
        this.layoutFloatingBottomButton.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // There are no expressions, so a pass just clears the flag and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
