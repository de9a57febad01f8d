/*
 * Maps nine views under a ConstraintLayout root: labels, values, a description, a status text and
 * a divider line. No data is bound to them. The constructor pulls all ten views out of one
 * mapBindings pass, passes nine to the base class and keeps the root privately. It then requests a
 * first rebind, and executeBindings only clears the dirty flag, so none of the texts are written
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class CashReceiptBindingImpl extends CashReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are assigned by id. Slot 0 is left for the root, which is why mapBindings
        // is asked for 10 slots.
        sViewsWithIds.put(ViewIds.tvCashReceiptDecs, 1);
        sViewsWithIds.put(ViewIds.constraintLayout, 2);
        sViewsWithIds.put(ViewIds.textView3, 3);
        sViewsWithIds.put(ViewIds.titleAmount, 4);
        sViewsWithIds.put(ViewIds.tvAmount, 5);
        sViewsWithIds.put(ViewIds.titleApplicationDate, 6);
        sViewsWithIds.put(ViewIds.tvApplicationDate, 7);
        sViewsWithIds.put(ViewIds.tvCashReceiptStatus, 8);
        sViewsWithIds.put(ViewIds.line, 9);
    }


    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps the binding pending until invalidateAll sets the value to 1.
     */
    private long dirtyFlags = -1L;
    public CashReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CashReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order differs from slot order: 2, 9, 3, 4, 6, 5, 7, 1, 8. A change
        // to the id map must be mirrored here, or a cast fails or two views land in the wrong
        // fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (View) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
        );
        // The root is kept in this class because the base constructor takes no argument for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id; no variable exists.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag.
            this.dirtyFlags = 0;
        }
    }

}
