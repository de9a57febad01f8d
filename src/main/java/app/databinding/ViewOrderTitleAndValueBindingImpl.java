/*
 * Holds two TextViews for a layout whose roots arrive as an array, and binds nothing into them.
 * The constructor maps two slots across those roots, passes the first root to the superclass and
 * marks itself dirty. executeBindings only clears that mark, so a rebind request finishes without
 * touching either view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOrderTitleAndValueBindingImpl extends ViewOrderTitleAndValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because both TextViews are located by their binding tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    private long pendingFlags = -1;

    public ViewOrderTitleAndValueBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View[] root) {
        // Two slots: index 0 is cast as the title TextView and index 1 as the value TextView, both
        // collected from all the roots.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap)
        );
    }

    private ViewOrderTitleAndValueBindingImpl(
            DataBindingComponent bindingComponent,
            View[] root,
            Object[] bindings) {
        super(
                bindingComponent,
                root[0],
                0,
                (TextView)bindings[0],
                (TextView)bindings[1]
        );

        this.txtTitle.setTag(null);
        this.txtValue.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(pendingFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // No bit is tested here; the pass only resets the flags, so hasPendingBindings turns
        // false.
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, @Nullable Object object, int fieldId) {
        // No field indices exist, so every call falls to the default and reports no change.
        switch(fieldIndex) {
            default:
                return false;
        }
    }

}
