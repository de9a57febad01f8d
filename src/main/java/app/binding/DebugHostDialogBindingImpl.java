/*
 * Locates the views of the debug host dialog without binding any data. mapBindings fills a
 * five-slot array, and the constructor passes the typed views to DebugHostDialogBinding. The
 * dirty-flag methods track a single bit, and no view is updated when it is applied. The
 * CoordinatorLayout root sits in slot 0 and is stored as the coordinator field itself, so no
 * separate root field is kept.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DebugHostDialogBindingImpl extends DebugHostDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from these view ids, and mapBindings puts the root in slot 0, which gives
     * the array size of five.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.containerTotal, 1);
        sViewsWithIds.put(ViewIds.txtDesc, 2);
        sViewsWithIds.put(ViewIds.txtHost, 3);
        sViewsWithIds.put(ViewIds.btnOk, 4);
    }

    private long mDirtyFlags = -1;

    public DebugHostDialogBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private DebugHostDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[2]
            , (AutoCompleteTextView) bindings[3]
            );

        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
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
     * Only clears the flags. After the first rebind, hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and stores nothing, so a value passed here never reaches the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
