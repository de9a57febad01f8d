/*
 * Binds a popup dialog layout with a title, a description, a confirm checkbox and its label under
 * a LinearLayout root. The constructor maps five slots, passes the four child views to the
 * superclass and keeps the root itself, then calls invalidateAll. With no variables or
 * expressions, executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class ServiceMovementDialogBindingImpl extends ServiceMovementDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.txtPopupTitle, 1);
        viewIdMap.put(ViewIds.txtPopupDesc, 2);
        viewIdMap.put(ViewIds.chkOk, 3);
        viewIdMap.put(ViewIds.txtOk, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work even before invalidateAll narrows it
     * to 0x1.
     */
    private long dirtyFlags = -1L;

    public ServiceMovementDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids mapped above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ServiceMovementDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is checkbox (3), ok label (4), description (2), title (1); the CheckBox
        // cast on slot 3 relies on chkOk being a CheckBox in the layout.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the initial all-bits value is replaced by the single bit
            // 0x1.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
