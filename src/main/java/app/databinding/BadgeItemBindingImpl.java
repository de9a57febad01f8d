/*
 * Holds a badge row's icon and name views plus one Boolean variable. setVariable routes the one
 * variable id it accepts into setIsChecked, which only stores the value. executeBindings clears
 * the dirty flags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class BadgeItemBindingImpl extends BadgeItemBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // views
    private final LinearLayout rootLayout;

    /**
     * With every bit set, the binding is pending until the constructor's invalidateAll replaces
     * the value with 2. Any non-zero value counts as pending.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(ViewIds.ivIcon, 1);
        viewIdMap.put(ViewIds.txtName, 2);
    }

    public BadgeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 3 slots: slot 0 is the root LinearLayout, and slots 1 and 2 are the icon and name
        // mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private BadgeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted, and any other id returns false. A non-Boolean value for it
        // throws ClassCastException, while null is cast and stored as is.
        if (7 == variableId) {
            setIsChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsChecked(Boolean IsChecked) {
        // Stores the value without touching dirtyFlags or requesting a rebind.
        this.mIsChecked = IsChecked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
