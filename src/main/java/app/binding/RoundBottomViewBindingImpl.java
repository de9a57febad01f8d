/*
 * Binds view_round_bottom_view in one pass over the inflated tree: nine ids are registered to
 * slots 1 to 9, slot 0 receives the ConstraintLayout root, and the ten-slot result feeds the
 * parent constructor. The root is kept in a private field and its tag cleared. A rebind writes
 * nothing to the views; invalidateAll sets the dirty flag, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class RoundBottomViewBindingImpl extends RoundBottomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.reservedExplainLayout, 1);
        sViewsWithIds.put(ViewIds.warningMessage, 2);
        sViewsWithIds.put(ViewIds.priceOrTimeLayout, 3);
        sViewsWithIds.put(ViewIds.priceOrTimeImage, 4);
        sViewsWithIds.put(ViewIds.tvPriceOrTime, 5);
        sViewsWithIds.put(ViewIds.daySelectionLayout, 6);
        sViewsWithIds.put(ViewIds.ivDaySelection, 7);
        sViewsWithIds.put(ViewIds.tvDaySelection, 8);
        sViewsWithIds.put(ViewIds.button, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RoundBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 for the root plus slots 1 to 9 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoundBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: warningMessage was put in slot 2, so
        // bindings[2] is the last argument, matching the parent's final parameter.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag below then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last so that the rebind it requests finds every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock, replacing the all-bits initial value with a single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag value means a rebind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire rebind, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
