/*
 * Concrete binding for the address-cancel bottom dialog: it maps the root LinearLayout and three
 * text views into a four-slot array by id and passes the text views to the parent. It binds no
 * data, so executeBindings only clears the dirty flag that the constructor's invalidateAll set,
 * and hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class BottomDialogAddressCancelBindingImpl extends BottomDialogAddressCancelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots are tvTitle 1, tvClose 2 and tvCancel 3. The parent takes them in the order
        // cancel, close, title, so the constructor reads indices 3, 2, 1.
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.tvClose, 2);
        sViewsWithIds.put(ViewIds.tvCancel, 3);
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    public BottomDialogAddressCancelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: index 0 for the root and 1 to 3 for the mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomDialogAddressCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout sits in slot 0, which has no entry in sViewsWithIds.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, clearing the flag under the lock is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
