/*
 * Creates the concrete binding for view_checkbox_donut_text by mapping the roots into three slots
 * and passing the cast views to CheckboxDonutTextBinding. With viewsWithIds null, every view is
 * found through its binding tag. Each of those tags is cleared before the roots are tagged with
 * this binding. No variables or observables exist, so the dirty flag only records whether
 * executeBindings has run since the last invalidation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckboxDonutTextBindingImpl extends CheckboxDonutTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    /**
     * -1 makes hasPendingBindings true until the first executeBindings; any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1;

    static {
        includes = null;
        // Null means no view is looked up by plain id.
        viewsWithIds = null;
    }

    public CheckboxDonutTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // 3 is the slot count, one per exposed view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includes, viewsWithIds));
    }

    private CheckboxDonutTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View[] roots,
            Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each cleared tag is one that mapBindings used to locate the view; all three are cleared
        // because none was found by id.
        this.imgIcon.setTag(null);
        this.ivBadge.setTag(null);
        this.textFieldTitle.setTag(null);

        setRootTag(roots);
        // Marks the binding dirty with the value 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

}
