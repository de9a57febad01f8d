/*
 * Binds a dialog layout whose LinearLayout root holds three text views, mapped to slots 1 to 3 and
 * passed to the superclass in the order 2, 3, 1. The layout has no variables or bound expressions,
 * so its only state is a dirty flag that invalidateAll sets and executeBindings clears.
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

public class NotAvailableChangingDialogBindingImpl extends NotAvailableChangingDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdsByIndex;

    /**
     * Stays at -1 until the constructor's invalidateAll sets it to 1; a nonzero value means a pass
     * is still owed.
     */
    private long dirtyFlags = -1L;

    /**
     * The root is kept here because the superclass receives only the three text views.
     */
    @NonNull
    private final LinearLayout layoutRoot;

    static {
        includedLayouts = null;
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(ViewIds.tvTopDialog, 1);
        viewIdsByIndex.put(ViewIds.tvAnotherDate, 2);
        viewIdsByIndex.put(ViewIds.tvClose, 3);
    }

    public NotAvailableChangingDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsByIndex));
    }

    private NotAvailableChangingDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @Nullable Object[] object) {
        // Argument order follows the superclass: slot 2, then slot 3, then slot 1.
        super(bindingComponent, root, 0, (TextView) object[2], (TextView) object[3], (TextView) object[1]);
        this.layoutRoot = (LinearLayout) object[0];
        this.layoutRoot.setTag(null);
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
        // No observed fields exist, so every change notification is rejected.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
