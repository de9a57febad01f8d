/*
 * Constructs the view_rounded_icon_textfield binding from one or more root views with no id table,
 * so mapBindings fills all four slots from view tags. A rebind writes nothing to the views and
 * only cycles a dirty flag through set, report and clear.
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

public class RoundedIconTextfieldBindingImpl extends RoundedIconTextfieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: each of the four slots has to be filled from a tagged view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 has every bit set; invalidateAll in the constructor brings it down to 1.
     */
    private long mDirtyFlags = -1L;

    public RoundedIconTextfieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private RoundedIconTextfieldBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // imgLeft is slot 0 and btn slot 3, but btn is the parent's first parameter, so
        // bindings[3] comes first.
        super(bindingComponent, roots[0], 0,
                (ImageView)bindings[3],
                (ImageView)bindings[0],
                (TextView)bindings[2],
                (TextView)bindings[1]);
        // Clears each view's mapping tag now that all four are held in fields.
        this.btn.setTag(null);
        this.imgLeft.setTag(null);
        this.tvEnd.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to every root in the array.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the lock, so a reader on another thread sees the change.
            mDirtyFlags = 1;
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
