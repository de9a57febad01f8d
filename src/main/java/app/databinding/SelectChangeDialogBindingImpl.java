/*
 * Binds a dialog layout with a LinearLayout root and three text views to their fields, with no
 * variables or expressions. The constructor finds the views once through mapBindings and then
 * marks the binding dirty. executeBindings only clears that mark, so hasPendingBindings stays true
 * until the first bindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class SelectChangeDialogBindingImpl extends SelectChangeDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdsByIndex;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll; 0 means nothing is left to bind.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // The numbers are slots in the array mapBindings fills; slot 0 is the root, hence the 4
        // slots requested below.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(ViewIds.title, 1);
        viewIdsByIndex.put(ViewIds.txtOnedaySchedule, 2);
        viewIdsByIndex.put(ViewIds.txtAllSchedule, 3);
    }

    public SelectChangeDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsByIndex));
    }

    private SelectChangeDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @Nullable Object[] object) {
        // Slots follow the superclass parameter order, so slot 3 (txtAllSchedule) comes before
        // slot 2 (txtOnedaySchedule); the 0 reserves no observable fields.
        super(bindingComponent, root, 0, (LinearLayout) object[0], (TextView) object[1], (TextView) object[3], (TextView) object[2]);
        this.llSelectCancelDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were reserved, so every id falls to default and no change asks for a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
