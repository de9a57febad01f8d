/*
 * Binds the section text layout from an array of root views rather than a single root. No id map
 * is supplied, so all three views are found through their binding tags. The dirty-flag cycle holds
 * one bit, and no view is updated when it is applied.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionTextBindingImpl extends SectionTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; mapBindings fills slots 0 to 2 from binding tags
     * only.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public SectionTextBindingImpl(DataBindingComponent component, @NonNull View[] roots) {
        this(component, roots, mapBindings(component, roots, 3, sIncludes, sViewsWithIds));
    }

    private SectionTextBindingImpl(DataBindingComponent component, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. Slot 0 is title, slot 1 is smallTitle and slot
        // 2 is smallRightIcon.
        super(component, roots[0], 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            );

        this.smallRightIcon.setTag(null);
        this.smallTitle.setTag(null);
        this.title.setTag(null);
        // Tags every entry of roots with this binding, not only the first.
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
