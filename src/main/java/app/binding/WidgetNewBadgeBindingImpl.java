/*
 * Concrete binding for the new-badge widget with three bound views and no variables or observed
 * fields. Construction maps the root views into three slots, assigns them to the superclass
 * fields, clears their tags and invalidates, leaving a rebind pending. executeBindings then only
 * clears mDirtyFlags, since there are no expressions to apply, and every read and write of the
 * flag happens under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetNewBadgeBindingImpl extends WidgetNewBadgeBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public WidgetNewBadgeBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 3 is the count of views to map; includes and viewsWithIds stay null, so no included
        // layouts or id-only views are mapped.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, includes, viewsWithIds));
    }

    private WidgetNewBadgeBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 goes to the menu icon, slot 2 to the badge image and slot 1 to the name text, so
        // the badge and name are not in slot order.
        super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit, so the binding starts fully dirty; invalidateAll below replaces it
        // with 1.
        this.mDirtyFlags = -1;
        this.iconMenu.setTag(null);
        this.imgNewBadge.setTag(null);
        this.txtMenuName.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings first runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable fields exist, so every id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
