/*
 * Binds the title-value layout from an array of root views. No id map exists, so both TextViews
 * are found by binding tag: slot 0 becomes txtTitle and slot 1 becomes txtValue. The one dirty bit
 * set in the constructor is cleared by executeBindings, which applies nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleValueBindingImpl extends TitleValueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public TitleValueBindingImpl(DataBindingComponent component, @NonNull View[] roots) {
        this(component, roots, mapBindings(component, roots, 2, sIncludes, sViewsWithIds));
    }

    private TitleValueBindingImpl(DataBindingComponent component, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root, but setRootTag below still tags every entry of
        // roots.
        super(component, roots[0], 0
            , (TextView) bindings[0]
            , (TextView) bindings[1]
            );

        this.txtTitle.setTag(null);
        // Clears the tags that mapBindings used to find the two TextViews before the binding
        // registers itself.
        this.txtValue.setTag(null);
        setRootTag(roots);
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
