/*
 * Binds the square icon button layout, built from an array of root views, to one ImageView and two
 * TextViews. mapBindings fills three slots through binding tags alone, since there is no id map.
 * The constructor passes the slots up, clears the three tags, attaches the binding to the roots,
 * and marks it dirty. The binding has no variables or expressions, so executeBindings only clears
 * mDirtyFlags.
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

public class WidgetSquareIconButtonBindingImpl extends WidgetSquareIconButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starting at -1 means hasPendingBindings is true before any rebind.
     */
    private long mDirtyFlags = -1L;

    public WidgetSquareIconButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private WidgetSquareIconButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is leftIcon, slot 1 is title and slot 2 is title2. The size of 3 passed to
        // mapBindings must exceed the highest slot.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.leftIcon.setTag(null);
        this.title.setTag(null);
        this.title2.setTag(null);
        // Each root gets this binding, so bind works from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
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
            // Only resets the flags; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
}
