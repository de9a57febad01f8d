/*
 * Concrete data binding for a cell layout with four bound views (a divider, a button layout and
 * two text views) and no variables or observed fields. The constructor maps the root views into a
 * bindings array, hands the views to the superclass in a fixed slot order, clears their tags and
 * marks the binding dirty. Because no expressions are bound, a rebind only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MultipleTitleCellBindingImpl extends MultipleTitleCellBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public MultipleTitleCellBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings scans the roots for 4 views; with includes and viewsWithIds both null, no
        // included layouts or id-only views are looked up.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, includes, viewsWithIds));
    }

    private MultipleTitleCellBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is the divider, 3 the button layout, 2
        // the subtitle and 1 the title.
        super(bindingComponent, roots[0], 0, (View) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.divider.setTag(null);
        this.layoutBtnConsulting.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // Replaces the -1 set above with 1 and requests a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 set in the constructor.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
