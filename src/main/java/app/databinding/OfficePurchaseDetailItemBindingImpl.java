/*
 * Binds a purchase detail item laid out as a ConstraintLayout holding an image and two text views.
 * It binds no variables or observable fields, so its binding pass only clears the dirty flags. The
 * public constructor asks mapBindings for 4 slots: slot 0 is the root, and slots 1 to 3 come from
 * the id table. The private constructor casts those slots into the parent's fields, clears the
 * root tag, records this binding on the view, and calls invalidateAll to schedule one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class OfficePurchaseDetailItemBindingImpl extends OfficePurchaseDetailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value stored for each id is its slot in the bindings array; slot 0 is left for the
        // root layout.
        sViewsWithIds.put(ViewIds.imageView, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvPrice, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * -1L has every bit set, so the binding counts as pending until executeBindings runs for the
     * first time.
     */
    private long dirtyFlags = -1L;

    public OfficePurchaseDetailItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock only guards the read; for example, flags of 0x1 after invalidateAll make
            // this return true.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so a pass only resets the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 before requestRebind makes hasPendingBindings true until the
            // scheduled pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field change leads to a rebind.
        return false;
    }

    private OfficePurchaseDetailItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so slot 3 (tvPrice in the
        // id table) comes before slot 2 (tvTitle).
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already found the root, so its tag can be cleared.
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so the view can be mapped back to it
        // later.
        setRootTag(view);
        invalidateAll();
    }

}
